/*
 * Robolectric tests for AnimationFinishView placed in a fresh activity: the two titles, the finish
 * callback after the Lottie animation ends, and the visibility of the ad area under isPlayAd and
 * the stored hide switch.
 */
package com.lorvaria.cleaner.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

import java.time.Duration

import unnamed.AdStatusUtils
import unnamed.PrefsStore

@RunWith(RobolectricTestRunner::class)
class AnimationFinishViewTest {

    private lateinit var view: AnimationFinishView
    /**
     * Counts calls of the finish callback that show passes in.
     */
    private var callbacks = 0

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built with an empty attribute set, as if inflated from XML with no attributes.
        view = AnimationFinishView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
    }

    private fun show(isPlayAd: Boolean) = view.showFinishAnimation({ callbacks++ }, "加速完成", "已释放内存", isPlayAd)

    private fun adVisibility() = view.findViewById<View>(R.id.ll_play_ad).visibility

    @Test
    fun showsTitlesAndPlaysAnimationToCallback() {
        // 帧只随时钟推进，才能看到动画结束之前
        ShadowChoreographer.setPaused(true)
        show(true)
        assertEquals("加速完成", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("已释放内存", view.findViewById<TextView>(R.id.tv_sub_title).text.toString())

        val lottie = view.findViewById<LottieAnimationView>(R.id.lottieview_finish)
        // The composition loads asynchronously, so the test sleeps and drains the main looper
        // until it is set; frames can only be advanced after that.
        while (lottie.composition == null) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // At 500 ms the animation hasn't ended, so no callback yet; two more seconds, 2.5 s in
        // all, reach the end, and the callback runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, callbacks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, callbacks)
    }

    @Test
    fun adAreaFollowsIsPlayAdAndAdSwitch() {
        show(true)
        assertEquals(View.VISIBLE, adVisibility())
        show(false)
        assertEquals(View.GONE, adVisibility())

        // Written to the same preferences file AdStatusUtils reads; with it set, even isPlayAd
        // true leaves the ad area gone.
        PrefsStore.putBoolean(AdStatusUtils.KEY_HIDE_AD, true)
        show(true)
        assertEquals(View.GONE, adVisibility())
    }
}
