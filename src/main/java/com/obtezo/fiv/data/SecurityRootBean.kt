/*
 * Observable fields for a binding layout. The four text fields start empty and both flags start
 * false.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class SecurityRootBean {
    var wifiName = ObservableField("") //wifi的名字
    var status = ObservableField("") //wifi的状态，优，良，中，差
    var num = ObservableField("")
    var icon = ObservableField("")
    var isError = ObservableField(false)
    var checkOk = ObservableField(false)
}
