/*
 * An observable name and status for binding, where the status starts with no value.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class Security {
    var name = ObservableField("") //wifi的名字
    var status = ObservableField<Int>() //wifi的状态
}
