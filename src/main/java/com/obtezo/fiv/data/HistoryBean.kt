/*
 * Holds one history record: a numeric timestamp plus text fields, all empty at the start.
 */
package com.obtezo.fiv.data

import androidx.databinding.BaseObservable

class HistoryBean : BaseObservable() {
    var time: Long = 0//时间戳
    var time1 = ""
    var time2 = ""
    var speed = ""//网速
    var speedDown = ""
    var speedUp = ""
    var doudong = ""//抖动
}
