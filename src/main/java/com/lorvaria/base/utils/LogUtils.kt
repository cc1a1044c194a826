/*
 * Writes debug log messages under one fixed tag.
 */
package com.lorvaria.base.utils

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
