/*
 * Robolectric tests for the cache-size widget: the size shown once the widget is added, refresh on
 * a timer tick, no refresh while the screen is off or locked, and disposal of the previous timer.
 * The computation scheduler is swapped for a TestScheduler, so interval ticks fire only when the
 * test advances virtual time.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.Application
import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.PowerManager
import android.text.format.Formatter
import android.widget.TextView

import com.lorvaria.cleaner.R

import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WidgetClearBoostBatteryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val scheduler = TestScheduler()
    private var widgetId = 0

    @Before
    fun setUp() {
        // Installed before the widget is created, because creating it runs the provider's update,
        // which starts the interval on the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // 2000 bytes are in the cache before the widget exists, so the first shown size is 2000.
        File(app.cacheDir, "a.tmp").writeBytes(ByteArray(2000))
        widgetId = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(WidgetClearBoostBatteryProvider::class.java, R.layout.widget_clear_boost_battery_layout)
    }

    @After
    fun tearDown() {
        // Restores the default schedulers so later tests don't keep this TestScheduler.
        RxJavaPlugins.reset()
    }

    private fun shownText() = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)
        .findViewById<TextView>(R.id.tv_cache_size).text.toString()

    private fun growCacheAndTick() {
        File(app.cacheDir, "b.tmp").writeBytes(ByteArray(3000))
        // Moves virtual time by exactly one period, firing one tick: after the extra 3000 bytes, a
        // refresh would show 2000 + 3000 = 5000.
        scheduler.advanceTimeBy(WidgetClearBoostBatteryUpdateUtil.UPDATE_PERIOD_SECONDS, TimeUnit.SECONDS)
    }

    @Test
    fun showsCacheSizeAndRefreshesOnTick() {
        // Compares against Formatter's output rather than a literal, so the expected text follows
        // the same formatting as the widget.
        assertEquals(Formatter.formatFileSize(app, 2000), shownText())
        growCacheAndTick()
        assertEquals(Formatter.formatFileSize(app, 5000), shownText())
    }

    @Test
    fun tickLeavesWidgetWhenScreenOffOrLocked() {
        val power = shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        // With the screen off, a tick must leave 2000 showing though the cache holds 5000; next,
        // screen on but keyguard locked, another 3000 (8000 in all) still leaves 2000.
        power.setIsInteractive(false)
        growCacheAndTick()
        assertEquals(Formatter.formatFileSize(app, 2000), shownText())

        power.setIsInteractive(true)
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(true)
        growCacheAndTick()
        assertEquals(Formatter.formatFileSize(app, 2000), shownText())
    }

    @Test
    fun newTimerDisposesTheLast() {
        // A fresh Disposable, not yet disposed, that starting a new timer is expected to dispose.
        val last = Disposables.empty()
        WidgetClearBoostBatteryUpdateUtil.instance.setUpdateDisposable(last)
        WidgetClearBoostBatteryUpdateUtil.instance.startUpdateTimer()
        assertTrue(last.isDisposed)
    }
}
