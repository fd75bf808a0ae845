/*
 * Shows a step-by-step WiFi security check. The SSID is read as in the optimisation screen, and
 * each list emitted by SecurityViewModel fills the RecyclerView and starts a one-second
 * CountDownTimer. Each tick settles one row's status, scrolls to that row and refreshes it;
 * onFinish settles the row at the current index and picks the summary. A nonzero error count
 * switches the status bar and GIF to their red variants. The timer field is shared with onDestroy,
 * which cancels it.
 */
package com.obtezo.fiv.ui.velocity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.obtezo.fiv.R
import com.obtezo.fiv.adapter.CommonAdapter
import com.obtezo.fiv.data.Security
import com.obtezo.fiv.data.SecurityRootBean
import com.obtezo.fiv.databinding.ActivitySecurityBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.NetWorkUtil
import com.obtezo.fiv.viewmodel.SecurityViewModel

class SecurityActivity : BaseBindingActivity<ActivitySecurityBinding, SecurityViewModel>() {
    lateinit var countDownTimer: CountDownTimer
    val time = 1000L
    var securityAdapter = CommonAdapter<Security>(this, R.layout.item_security, 1)
    val data = SecurityRootBean()
    /**
     * Counts rows set to status 3 during ticks; onFinish reads it to choose the failure or success
     * summary.
     */
    var error = 0

    override fun initData() {
        setHead(R.string.security_check, true)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.security_check), 0)
        Glide.with(this).asGif().load(R.mipmap.security_anim).into(binding.ivAnim)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = securityAdapter

        val wifiManager =
            AppConfig.application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.connectionInfo.ssid == "<unknown ssid>") {
            data.wifiName.set("")
        } else {
            data.wifiName.set(wifiManager.connectionInfo.ssid.replace("\"", ""))
        }

        vm.getList().observe(this, Observer {
            // Connectivity is sampled once per emission, so every status-4 row in one run gets the
            // same outcome.
            val online = NetWorkUtil.isOnline()
            var size = it.size
            var index = 0
            securityAdapter.setNewData(it)
            // With 5 items the timer runs 4000 ms; if four ticks handle rows 0 to 3, onFinish
            // handles row 4 and index ends at 5, the count shown in the success text.
            countDownTimer = object : CountDownTimer(time * (size - 1), time) {
                override fun onTick(millisUntilFinished: Long) {
                    // size drops by one for each handled row, which stops ticks from indexing once
                    // every row has been stepped.
                    if (size >= 1) {
                        // Only status-4 rows depend on connectivity: online gives 2, offline gives
                        // 3 plus one error; any other status becomes 2.
                        if (securityAdapter.list[index].status.get() == 4) {
                            if (online) {
                                securityAdapter.list[index].status.set(2)
                            } else {
                                securityAdapter.list[index].status.set(3)
                                error++
                            }
                        } else {
                            securityAdapter.list[index].status.set(2)
                        }
                        binding.rv.scrollToPosition(index)
                        securityAdapter.notifyItemChanged(index)
                        size--
                        index++
                    }
                }

                override fun onFinish() {
                    // The final row is set to 2 without the connectivity check.
                    if (size >= 1) {
                        securityAdapter.list[index].status.set(2)
                        binding.rv.scrollToPosition(index)
                        securityAdapter.notifyItemChanged(index)
                        size--
                        index++
                        if (error > 0) {
                            data.status.set("该WiFi安全状态异常")
                            data.num.set("未通过${error}项安全检测")
                            data.isError.set(true)
                            //会变换成红色
                            StatusBarUtil.setColor(
                                this@SecurityActivity,
                                ContextCompat.getColor(this@SecurityActivity, R.color.error_security_check),
                                0
                            )
                            Glide.with(this@SecurityActivity).asGif().load(R.mipmap.security_anin_red)
                                .into(binding.ivAnim)
                        } else {
                            data.status.set("该WiFi安全状态良好")
                            data.num.set("已通过${index}项安全检测")
                            data.isError.set(false)
                        }
                    }
                    data.checkOk.set(true)
                    // Rebinding after the summary fields change pushes the final state to the
                    // layout.
                    binding.data = data
                }
            }.start()

        })

        binding.data = data

    }

    /**
     * Guards against onDestroy running before any list has been emitted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }
}
