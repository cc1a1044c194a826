/*
 * Shows the names of files in the public Downloads directory, newest first, in a single TextView.
 * On create it builds a two-link chain: the first handler is given queryRecentFiles, and its next
 * link requests the configured permissions. Whatever the user answers, the result for that request
 * code lists the files again.
 */
package com.lorvaria.home

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.widget.TextView

import com.lorvaria.home.handler.PermissionDescDialogTaskHandler

import unnamed.BaseTaskHandler
import unnamed.PermissionConfig

class HomeActivity : Activity() {

    lateinit var recentFilesView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recentFilesView = TextView(this)
        setContentView(recentFilesView)

        val handler = PermissionDescDialogTaskHandler(this, ::queryRecentFiles)
        // Reached only through next; asks the system for every permission from PermissionConfig
        // under REQUEST_PERMISSIONS.
        handler.nextHandler = object : BaseTaskHandler() {
            override fun process() {
                requestPermissions(PermissionConfig.requiredPermissions(), REQUEST_PERMISSIONS)
            }
        }
        handler.process()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSIONS) {
            // grantResults isn't checked, so the list is rebuilt after any answer to this request.
            queryRecentFiles()
        }
    }

    // 最近文件：下载目录中的文件，按修改时间从新到旧
    fun queryRecentFiles() {
        // listFiles returns null for a missing or unreadable directory; orEmpty turns that into
        // empty text. Files modified at 2,000,000 and 1,000,000 ms give "new.apk\nold.txt".
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()
        recentFilesView.text = files.orEmpty()
            .sortedByDescending { it.lastModified() }
            .joinToString("\n") { it.name }
    }

    companion object {
        const val REQUEST_PERMISSIONS = 1
    }
}
