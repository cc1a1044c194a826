/*
 * Keeps the running Application in a static field set in onCreate, which must run before
 * getInstance is called, and initializes utilcode with it.
 */
package com.lorvaria.base

import android.app.Application

import com.blankj.utilcode.util.Utils

open class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        // 清单未合并，需手动初始化 utilcode
        Utils.init(this)
    }

    fun getApplication(): Application = this

    companion object {
        private lateinit var app: CommonApp

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned app.
         */
        fun getInstance(): CommonApp = app
    }
}
