/*
 * One instance is made per call, so start belongs to that call, while the timings land in
 * companion fields shared by every call.
 */
package com.obtezo.fiv.util

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * Times each call from callStart to responseHeadersEnd, in ms.
 */
class HttpEventListener : EventListener() {
    private var start = 0L

    override fun callStart(call: Call) {
        start = System.nanoTime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        currentMs = (System.nanoTime() - start) / 1_000_000
        // timed makes the first result set minMs even though minMs starts at 0.
        if (!timed || currentMs < minMs) minMs = currentMs
        timed = true
    }

    companion object {
        @JvmField
        var currentMs = 0L

        @JvmField
        var minMs = 0L
        private var timed = false
    }
}
