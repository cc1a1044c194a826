/*
 * Robolectric tests for HomeActivity's start flow. The permission description dialog shows once
 * and records that in preferences, and no dialog appears when the permissions are already granted.
 * The later button lists Downloads without a permission request. The grant button requests exactly
 * PermissionConfig's permissions.
 */
package com.lorvaria.home

import android.app.Application
import android.os.Environment

import com.lorvaria.home.dialog.PermissionDescDialog

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

import unnamed.PermissionConfig
import unnamed.PrefsStore

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Null when no dialog was shown since the last reset; a dialog of another type makes the cast
     * throw.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as PermissionDescDialog?

    @Test
    fun firstStartShowsDialogOnceThenRecentFilesNewestFirst() {
        start()
        assertTrue(shownDialog()!!.isShowing)
        // Default true is passed, so only a stored false passes the check.
        assertFalse(PrefsStore.getBoolean("permission_desc_dialog_show", true))

        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        download.mkdirs()
        // Modification times of 1,000,000 and 2,000,000 ms make new.apk the newer, so it is listed
        // first.
        File(download, "old.txt").apply { writeText("a"); setLastModified(1_000_000) }
        File(download, "new.apk").apply { writeText("b"); setLastModified(2_000_000) }
        // Clears the recorded dialog so shownDialog reflects only the second start.
        ShadowDialog.reset()
        val home = start()
        assertNull(shownDialog())
        assertEquals("new.apk\nold.txt", home.recentFilesView.text.toString())
    }

    @Test
    fun noDialogWhenNotificationsOnAndPermissionsGranted() {
        shadowOf(app).grantPermissions(*PermissionConfig.requiredPermissions())
        start()
        assertNull(shownDialog())
    }

    @Test
    fun grantAsksForPermissionsAndLaterListsRecentFilesWithoutAsking() {
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        download.mkdirs()
        File(download, "a.txt").writeText("a")
        val later = start()
        shownDialog()!!.noRequestPermissionView!!.performClick()
        // Choosing later sends no permission request yet still fills the list with a.txt.
        assertNull(shadowOf(later).lastRequestedPermission)
        assertEquals("a.txt", later.recentFilesView.text.toString())

        // Sets the flag back so the next start shows the dialog again.
        PrefsStore.putBoolean("permission_desc_dialog_show", true)
        val grant = start()
        shownDialog()!!.requestPermissionButton!!.performClick()
        val request = shadowOf(grant).lastRequestedPermission
        // Contents and order must match, including POST_NOTIFICATIONS on API 33 and later.
        assertArrayEquals(PermissionConfig.requiredPermissions(), request.requestedPermissions)
    }
}
