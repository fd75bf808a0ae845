/*
 * Holds a single observable flag for bindings, false when created.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class UtilBean {
    var tab1 = ObservableField<Boolean>(false)//选中
}
