/*
 * Observable state for a speed screen: operator, SSID, transfer figures and quality figures, all
 * held as strings that layouts bind to. isVelocity and enabled both start true.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class VelocityBean {
    var operatorName = ObservableField("") //运营商名字
    var ssid = ObservableField("")
    var downSecond = ObservableField("")//下载第二
    var download = ObservableField("")//下载量
    var up = ObservableField("")//上传量
    var isVelocity = ObservableField(true)//是否速度
    var doudong = ObservableField("")//抖动
    var yanchi = ObservableField("")//延迟
    /**
     * diubao starts at "0", while the other text fields start empty.
     */
    var diubao = ObservableField("0")//丢包
    var level = ObservableField("")//等级
    var enabled = ObservableField(true)
}
