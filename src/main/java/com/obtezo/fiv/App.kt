/*
 * Sets up the shared OkHttp client once, when the application process starts.
 */
package com.obtezo.fiv

import android.app.Application

import com.obtezo.fiv.okhttp.OkHttpUtils

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        OkHttpUtils.initClient()
    }
}
