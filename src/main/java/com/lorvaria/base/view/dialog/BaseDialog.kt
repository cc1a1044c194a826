/*
 * Open Dialog subclass built from a Context that declares nothing of its own.
 */
package com.lorvaria.base.view.dialog

import android.app.Dialog
import android.content.Context

open class BaseDialog(context: Context) : Dialog(context)
