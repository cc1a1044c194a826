/*
 * Robolectric tests for PermissionDescDialog and its generated view binding: back press leaves it
 * showing, each button runs only its own callback and dismisses, and binding a layout with views
 * removed fails by naming the first missing id.
 */
package com.lorvaria.home

import android.app.Activity
import android.view.LayoutInflater

import com.lorvaria.home.databinding.DialogPermissionDescLayoutBinding
import com.lorvaria.home.dialog.PermissionDescDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionDescDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * grants and cancels count calls of the grant and later callbacks, summed over every dialog in
     * one test.
     */
    private var grants = 0
    private var cancels = 0

    private fun showDialog() = PermissionDescDialog(activity, { grants++ }, { cancels++ }).apply { show() }

    @Test
    fun backDoesNotCancel() {
        val dialog = showDialog()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun eachButtonRunsItsOwnCallbackAndDismisses() {
        val grantDialog = showDialog()
        grantDialog.requestPermissionButton!!.performClick()
        // The grant click gives grants 1, cancels 0; the later click on a second dialog then makes
        // it 1 to 1.
        assertEquals(1 to 0, grants to cancels)
        assertFalse(grantDialog.isShowing)

        val laterDialog = showDialog()
        laterDialog.noRequestPermissionView!!.performClick()
        assertEquals(1 to 1, grants to cancels)
        assertFalse(laterDialog.isShowing)
    }

    @Test
    fun bindingBindsAllViewsAndNamesTheFirstMissing() {
        val binding = DialogPermissionDescLayoutBinding.inflate(LayoutInflater.from(activity))
        assertEquals(R.id.tv_request_permission, binding.tvRequestPermission.id)
        // Eight distinct ids show that each binding field points to a different view.
        assertEquals(8, listOf(binding.ivIconNotification, binding.ivIconStorage, binding.tvNoRequestPermission,
            binding.tvNotificationSubTitle, binding.tvNotificationTitle, binding.tvRequestPermission,
            binding.tvStorageSubTitle, binding.tvStorageTitle).map { it.id }.toSet().size)

        val root = binding.root
        // Both views are removed, yet the test expects tv_no_request_permission in the error, so
        // that id must be checked before tv_storage_title.
        root.removeView(binding.tvStorageTitle)
        root.removeView(binding.tvNoRequestPermission)
        val error = assertThrows(NullPointerException::class.java) { DialogPermissionDescLayoutBinding.bind(root) }
        // The message ends with the resource name of the missing id.
        assertTrue(error.message!!.endsWith("id/tv_no_request_permission"))
    }
}
