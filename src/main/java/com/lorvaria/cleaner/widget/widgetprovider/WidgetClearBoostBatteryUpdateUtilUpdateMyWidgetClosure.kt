package com.lorvaria.cleaner.widget.widgetprovider

object WidgetClearBoostBatteryUpdateUtilUpdateMyWidgetClosure : (Long, Boolean) -> Unit {
    override fun invoke(cacheSize: Long, existDangerousFlag: Boolean) {
        WidgetClearBoostBatteryUpdateUtil.instance.setCacheSize(cacheSize)
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

}
