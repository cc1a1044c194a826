/*
 * Measures the app's cache and pushes it into every instance of the clear-boost-battery widget,
 * and runs an interval for later refreshes. One shared instance holds the current timer
 * subscription and the cache size shown on the widget. screenInteractive and keyguardLocked read
 * device state through the application kept by CommonApp, so that must exist first.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.PowerManager
import android.text.format.Formatter

import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class WidgetClearBoostBatteryUpdateUtil {

    private var updateDisposable: Disposable? = null
    private var cacheSize = 0L

    /**
     * Null when the power service can't be obtained; otherwise whether the screen is interactive.
     */
    val screenInteractive: Boolean?
        get() = (CommonApp.getInstance().getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isInteractive

    val keyguardLocked: Boolean?
        get() = (CommonApp.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)?.isKeyguardLocked

    // 新的定时器取代旧的，保证只有一个在运行
    fun setUpdateDisposable(disposable: Disposable) {
        // Disposing before replacing keeps an earlier timer from ticking on after it is dropped.
        updateDisposable?.dispose()
        updateDisposable = disposable
    }

    fun setCacheSize(size: Long) {
        cacheSize = size
    }

    fun startUpdateTimer() {
        // Runs on the computation scheduler, with the first tick one period after subscribing,
        // e.g. at 10 s, 20 s, 30 s.
        Observable.interval(UPDATE_PERIOD_SECONDS, TimeUnit.SECONDS).subscribe(BatteryUpdateObserver())
    }

    fun refreshWidget(context: Context) {
        // listOfNotNull skips a missing external cache; walk reaches files at any depth, e.g.
        // files of 2000 and 3000 bytes sum to 5000.
        val size = listOfNotNull(context.cacheDir, context.externalCacheDir)
            .sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        WidgetClearBoostBatteryUpdateUtilUpdateMyWidgetClosure(size, false)
        val views = WidgetClearBoostBatteryUpdateUtilRemoteViewsClosure2()
        // Shows the stored cacheSize field formatted as a human-readable size.
        views.setTextViewText(R.id.tv_cache_size, Formatter.formatFileSize(context, cacheSize))
        val manager = AppWidgetManager.getInstance(context)
        // Every widget id bound to this provider receives the same views.
        val ids = manager.getAppWidgetIds(ComponentName(context, WidgetClearBoostBatteryProvider::class.java))
        manager.updateAppWidget(ids, views)
    }

    companion object {
        const val UPDATE_PERIOD_SECONDS = 10L

        val instance = WidgetClearBoostBatteryUpdateUtil()
    }
}
