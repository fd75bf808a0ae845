/*
 * Holds the one shared OkHttpClient; initClient must run before client is read, and it gives every
 * call its own HttpEventListener.
 */
package com.obtezo.fiv.okhttp

import com.obtezo.fiv.util.HttpEventListener
import okhttp3.OkHttpClient

object OkHttpUtils {
    lateinit var client: OkHttpClient

    fun initClient() {
        client = OkHttpClient.Builder()
            .eventListenerFactory { HttpEventListener() }
            .build()
    }
}
