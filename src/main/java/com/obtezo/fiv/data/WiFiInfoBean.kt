/*
 * Observable details of the current Wi-Fi connection for data binding, mostly strings that start
 * empty.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class WiFiInfoBean {
    var wifiLevel = ObservableField("") //wifi的信号强度dbm
    /**
     * Both counts start at 1 rather than 0.
     */
    var num_equipment = ObservableField(1) //wifi局域网下的设备数量
    var num = ObservableField(1) //防护风险数量
    var mac = ObservableField("") //路由器mac地址
    var encrypt = ObservableField("") //wifi的加密方式
    var ip = ObservableField("") //本机ip
    var gateWay = ObservableField("") //网关
    var mask = ObservableField("") //子网掩码
    var dns1 = ObservableField("") //dns地址
    var dns2 = ObservableField("") //第二个dns地址
}
