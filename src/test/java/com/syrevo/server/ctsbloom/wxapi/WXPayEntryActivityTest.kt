/*
 * Checks that finishing the pay entry activity marks it finishing and cancels pending transitions,
 * so it closes without an exit animation.
 */
package com.syrevo.server.ctsbloom.wxapi

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Test
    fun finishesWithoutExitAnimation() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        activity.finish()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).hasCancelledPendingTransitions())
    }
}
