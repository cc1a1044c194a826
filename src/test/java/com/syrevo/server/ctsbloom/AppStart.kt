/*
 * Resolves the launcher activity from the package's launch intent and starts it with that intent.
 * It prints each non-empty text under the showing dialog if there is one, otherwise under the
 * activity window, then creates the widget and prints its texts. printTexts walks the view tree
 * depth first in child order.
 */
package com.syrevo.server.ctsbloom

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryProvider

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of starting the app: the launcher opens the manifest's launcher activity and
 * adds the home-screen widget; this prints what the screen and the widget show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Throws NullPointerException when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        println("== screen: ${launcher.simpleName}")
        // Only a dialog still showing is printed; a dismissed latest dialog falls back to the
        // activity's window.
        printTexts(if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView)

        val widgetId = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(WidgetClearBoostBatteryProvider::class.java, R.layout.widget_clear_boost_battery_layout)
        println("== widget")
        printTexts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId))
    }

    private fun printTexts(view: View) {
        if (view is TextView) {
            // Views that are neither TextView nor ViewGroup print nothing, and empty texts are
            // skipped.
            if (view.text.isNotEmpty()) println(view.text)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printTexts(view.getChildAt(i))
            }
        }
    }
}
