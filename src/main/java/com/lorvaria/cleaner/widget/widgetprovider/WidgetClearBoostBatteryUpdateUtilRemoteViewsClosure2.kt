package com.lorvaria.cleaner.widget.widgetprovider

import android.widget.RemoteViews

import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.R

object WidgetClearBoostBatteryUpdateUtilRemoteViewsClosure2 : () -> RemoteViews {
    override fun invoke(): RemoteViews {
        val createRemoteViews = createRemoteViews()
        println("i will go to cinema but not a kfc")
        return createRemoteViews
    }

    /**
     * 初始化RemoteViews
     */
    fun createRemoteViews(): RemoteViews {
        val application = CommonApp.getInstance().getApplication()
        val views = RemoteViews(
            application.getPackageName(),
            R.layout.widget_clear_boost_battery_layout
        )
        return views
    }
}
