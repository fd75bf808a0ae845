/*
 * Fills a WiFiInfoBean once in initData with the current network's encryption, MAC, gateway, wlan0
 * mask, local IP, signal level and DNS servers, then binds it; nothing refreshes these values
 * later.
 */
package com.obtezo.fiv.ui.velocity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.obtezo.fiv.data.WiFiInfoBean
import com.obtezo.fiv.databinding.ActivityWifiinfoBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.util.MacUtil
import com.obtezo.fiv.util.NetWorkUtil

@SuppressLint("SetTextI18n")
class WiFiInfoActivity : BaseBindingActivity<ActivityWifiinfoBinding, ViewModel>() {
    private val wiFiInfoBean = WiFiInfoBean()
    override fun initData() {
        setHead(NetWorkUtil.wifiName(), true)
        val ma = MacUtil()
        wiFiInfoBean.encrypt.set(NetWorkUtil.getEncrypt())
        wiFiInfoBean.mac.set(NetWorkUtil.mac)
        wiFiInfoBean.gateWay.set(NetWorkUtil.getGateWay())
        wiFiInfoBean.mask.set(NetWorkUtil.getIpAddrMaskForInterfaces("wlan0"))
        wiFiInfoBean.ip.set(MacUtil.getLocalInetAddress()!!.hostAddress)
        // The level is shown as a percentage string, so 70 becomes "70%".
        wiFiInfoBean.wifiLevel.set("${NetWorkUtil.level()}%")
        val dnslist = ma.getDnsFromIp(this)
        // Both DNS fields are set only when exactly two servers come back; otherwise they stay
        // unset.
        if (dnslist.size == 2) {
            wiFiInfoBean.dns1.set(dnslist[0])
            wiFiInfoBean.dns2.set(dnslist[1])
        }
        binding.data = wiFiInfoBean
    }
}
