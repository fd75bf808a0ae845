/*
 * One observable entry with a success flag, two texts, and an icon id that starts unset.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class SpeedUp {
    var isSuccess = ObservableField(false)
    var name1 = ObservableField("") //详情
    var name2 = ObservableField("") //名字
    var icon = ObservableField<Int>()
}
