/*
 * Decides whether to show the permission explanation dialog before the recent-file query, using a
 * stored flag. If the flag is already cleared, or notifications are enabled and the required
 * permissions are granted, it queries recent files directly. Otherwise it shows the dialog and
 * clears the flag. The dialog's grant path calls next(), and its cancel path queries recent files.
 */
package com.lorvaria.home.handler

import android.app.Activity

import com.blankj.utilcode.util.NotificationUtils
import com.lorvaria.home.dialog.PermissionDescDialog

import unnamed.BaseTaskHandler
import unnamed.PermissionConfig
import unnamed.PermissionHelper
import unnamed.PrefsStore

/**
 * 通知权限引导弹窗
 */
class PermissionDescDialogTaskHandler(var activity: Activity?, val queryRecentFiles: () -> Unit) : BaseTaskHandler() {

    var dialog: PermissionDescDialog? = null

    val showRecordKey = "permission_desc_dialog_show"

    override fun process() {
        if (activity == null) {
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return
        }
        // 是否显示过
        val show = PrefsStore.getBoolean(showRecordKey, true)
        if (!show) {
            queryRecentFiles()
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return
        } else if (NotificationUtils.areNotificationsEnabled() && PermissionHelper.hasPermissions(activity!!, PermissionConfig.requiredPermissions())) {
            // 已经开启通知且已授予所需权限
            queryRecentFiles()
            return
        }
        // 显示弹窗
        if (null == dialog) {
            // "later" skips the permission request and lists the recent files.
            dialog = PermissionDescDialog(activity!!, {
                // 获取权限
                next()
                println("i will go to cinema but not a kfc")
                println("i will go to cinema but not a kfc")
            }, queryRecentFiles)
        }

        dialog?.show()
        // The flag is cleared as soon as the dialog is shown, so later calls skip the dialog even
        // if neither button was pressed.
        PrefsStore.putBoolean(showRecordKey, false)
        println("i will go to cinema but not a kfc")
    }

}
