/*
 * On each widget update, refreshes the shown cache size through the shared helper instance, then
 * starts that helper's periodic timer.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

class WidgetClearBoostBatteryProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val util = WidgetClearBoostBatteryUpdateUtil.instance
        util.refreshWidget(context)
        util.startUpdateTimer()
    }
}
