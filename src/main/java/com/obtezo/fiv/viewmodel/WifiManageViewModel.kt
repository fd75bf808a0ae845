/*
 * Drives the Wi-Fi page. initUI copies the network name and signal percentage into the bound
 * VelocityBean. getNetSpeed runs a timed download on a background thread, and its per-second byte
 * counts reach observers as LiveData. The started call is kept so cancelDownload can stop it.
 */
package com.obtezo.fiv.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtezo.fiv.R
import com.obtezo.fiv.data.VelocityBean
import com.obtezo.fiv.okhttp.OkHttpUtils
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.NetWorkUtil
import okhttp3.Call
import okhttp3.Request
import java.io.IOException
import kotlin.concurrent.thread

class WifiManageViewModel : ViewModel() {
    val data = VelocityBean()
    private var call: Call? = null

    fun initUI() {
        data.ssid.set(NetWorkUtil.wifiName())
        data.level.set("${NetWorkUtil.level()}%")
    }

    /**
     * Emits the bytes received in each second of a download of at most 10 s, then -1; a failed
     * request emits 0 and -1. Each value is its own main-thread post, so none is coalesced; after
     * cancelDownload nothing more is delivered.
     */
    fun getNetSpeed(): LiveData<Long> {
        val speed = MutableLiveData<Long>()
        val handler = Handler(Looper.getMainLooper())
        val url = AppConfig.getValue("speed_test_url", AppConfig.application.getString(R.string.speed_test_url))!!
        val call = OkHttpUtils.client.newCall(Request.Builder().url(url).build())
        // Only the latest call is kept, so cancelDownload stops the most recent test.
        this.call = call
        // The cancel check runs on the main thread when the post is handled, so values already
        // queued when cancel happens are dropped too.
        val post = { v: Long -> handler.post { if (!call.isCanceled()) speed.value = v } }
        thread {
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val input = response.body!!.byteStream()
                    val buffer = ByteArray(16 * 1024)
                    val start = System.nanoTime()
                    var mark = start
                    var bytes = 0L
                    var samples = 0
                    while (System.nanoTime() - start < 10_000_000_000L) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        bytes += n
                        // The check only runs after a read returns, so a slow read stretches a
                        // window past 1 s. A body that ends at 2.5 s gives samples at about 1 s
                        // and 2 s, then the 0.5 s remainder, then -1.
                        if (System.nanoTime() - mark >= 1_000_000_000L) {
                            post(bytes)
                            samples++
                            bytes = 0
                            mark = System.nanoTime()
                        }
                    }
                    // A body shorter than 1 s still reports its total once.
                    if (bytes > 0 || samples == 0) post(bytes)
                }
            } catch (e: IOException) {
                // A cancel makes the blocking call throw here too, but the posted 0 and -1 are
                // then dropped by the check in post.
                post(0)
            }
            post(-1)
        }
        return speed
    }

    fun cancelDownload() {
        call?.cancel()
    }
}
