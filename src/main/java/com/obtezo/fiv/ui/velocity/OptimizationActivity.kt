/*
 * Runs a timed network-optimisation animation. initData shows the connected SSID, then a
 * one-second CountDownTimer adds one animated row per step label to llCheck, finishing the
 * previous row before each new one appears. When the timer ends, the last row is finished and the
 * completion text, a random figure and checkOk are written to the bound SecurityRootBean. The
 * ripple view starts in onStart and stops in onPause, and onDestroy cancels the timer.
 */
package com.obtezo.fiv.ui.velocity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.jaeger.library.StatusBarUtil
import com.obtezo.fiv.R
import com.obtezo.fiv.data.SecurityRootBean
import com.obtezo.fiv.databinding.ActivityOptimizationBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.util.AppConfig

class OptimizationActivity : BaseBindingActivity<ActivityOptimizationBinding, ViewModel>() {

    lateinit var countDownTimer: CountDownTimer
    val time = 1000L
    val data = SecurityRootBean()
    private var mLastView: View? = null
    /**
     * Step labels shown in order; their count also sets the timer's total length, 4 × 1000 ms.
     */
    private val lists = arrayOf("正在检查WiFi模块配置", "正在选择最优配置", "正在为您校准信号", "正在优化网络连接")

    @SuppressLint("SetTextI18n")
    override fun initData() {

        setHead(R.string.enhance_sign, true)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.security_check), 0)

        val wifiManager =
            AppConfig.application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // WifiManager reports "<unknown ssid>" when no SSID is available, so an empty name is
        // shown instead.
        if (wifiManager.connectionInfo.ssid == "<unknown ssid>") {
            data.wifiName.set("")
        } else {
            // Android wraps a UTF-8 SSID in double quotes, so a reported "Home" in quotes is shown
            // as Home.
            data.wifiName.set(wifiManager.connectionInfo.ssid.replace("\"", ""))
        }

        var index = 0

        countDownTimer = object : CountDownTimer(time * lists.size, time) {
            override fun onTick(millisUntilFinished: Long) {

                // Null only on the first tick; after that, the row added by the previous tick is
                // finished before the next one appears.
                if (mLastView != null) {
                    checkDone()
                }
                val itemView = layoutInflater.inflate(R.layout.item_optimization, null)
                val iv = itemView.findViewById<ImageView>(R.id.iv_indicator)
                val tv = itemView.findViewById<TextView>(R.id.tv_item)
                (iv.drawable as AnimationDrawable).start()
                tv.text = lists[index]
                index++
                binding.llCheck.addView(itemView)
                mLastView = itemView
            }

            override fun onFinish() {
                checkDone()
                data.status.set("网络优化完成")
                // random() on 80..99 picks an integer from 80 to 99 inclusive, placed on a second
                // line under the message.
                data.num.set("信号已增强\n${(80..99).random()}")
                data.checkOk.set(true)
            }
        }.start()
        binding.data = data
    }

    override fun onPause() {
        super.onPause()
        binding.rb.stopRippleAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.rb.startRippleAnimation()
    }

    /**
     * Stops the spinning indicator of the newest row, swaps in the done image and lightens its
     * text.
     */
    private fun checkDone() {
        mLastView?.let {
            val iv = it.findViewById<ImageView>(R.id.iv_indicator)
            val tv = it.findViewById<TextView>(R.id.tv_item)
            (iv.drawable as AnimationDrawable).stop()
            iv.setImageResource(R.mipmap.indicator_done)
            tv?.setTextColor(ContextCompat.getColor(this, R.color.white_color_light))
        }
    }
}
