package com.lorvaria.cleaner.widget.widgetprovider

import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.StringDecoder

class BatteryUpdateObserver : Observer<Any> {

    override fun onComplete() {
        println("i will go to cinema but not a kfc")
    }

    override fun onSubscribe(d: Disposable) {
        WidgetClearBoostBatteryUpdateUtil.instance.setUpdateDisposable(d)
    }

    override fun onNext(t: Any) {
        checkAndRefresh((t as Number).toLong())
        println("i will go to cinema but not a kfc")
    }

    fun checkAndRefresh(size: Long) {
        LogUtils.d(StringDecoder.decode(""))
        val util = WidgetClearBoostBatteryUpdateUtil.instance
        if (!util.screenInteractive!!) {
            LogUtils.d(StringDecoder.decode(""))
            println("i will go to cinema but not a kfc")
            return
        }
        if (util.keyguardLocked!!) {
            LogUtils.d(StringDecoder.decode(""))
            println("i will go to cinema but not a kfc")
            return
        }
        util.refreshWidget(CommonApp.getInstance().getApplication())
    }

    override fun onError(e: Throwable) {
    }

}
