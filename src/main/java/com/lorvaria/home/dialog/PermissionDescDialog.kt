/*
 * Shows a dialog, which can't be cancelled, that explains a permission request, with one button
 * that runs the grant callback and one text view that runs the cancel callback. Views are bound
 * once during construction, show() logs a display event, and each click logs a click event and
 * invokes the matching optional callback before dismissing. Every click is then reported to the
 * analytics helper.
 */
package com.lorvaria.home.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lorvaria.base.view.dialog.BaseDialog
import com.lorvaria.home.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.EventTracker

class PermissionDescDialog(activityContext: Context, val onGrantCallback: (() -> Unit)? = null, val onCancelCallback: (() -> Unit)? = null) : BaseDialog(activityContext), View.OnClickListener {

    var requestPermissionButton: Button? = null
    var noRequestPermissionView: TextView? = null

    init {
        setContentView(R.layout.dialog_permission_desc_layout)
        // The back key and outside touches cannot close it, so the user has to choose one of the
        // two views.
        setCancelable(false)
        bindViews()
    }

    fun bindViews() {
        requestPermissionButton = findViewById(R.id.tv_request_permission)
        noRequestPermissionView = findViewById(R.id.tv_no_request_permission)

        requestPermissionButton?.setOnClickListener(this)
        noRequestPermissionView?.setOnClickListener(this)
    }

    override fun show() {
        super.show()

        EventTracker.track("pop_show", "pop_title", "获取权限")
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so no callback runs and the dialog stays
        // open.
        when (v?.id) {
            R.id.tv_request_permission -> {
                EventTracker.track("pop_click", "pop_title", "获取权限", "ck_module", "开启权限")
                // The callback runs before dismiss(), while the dialog is still showing.
                onGrantCallback?.invoke()
                dismiss()
            }
            R.id.tv_no_request_permission -> {
                EventTracker.track("pop_click", "pop_title", "获取权限", "ck_module", "以后再说")
                onCancelCallback?.invoke()
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        println("i will go to cinema but not a kfc")
    }


}
