/*
 * Four observable tab flags, where tab1 starts false and the other three start true.
 */
package com.obtezo.fiv.data

import androidx.databinding.ObservableField

class MainTabBean {
    var tab1 = ObservableField(false)
    var tab2 = ObservableField(true)
    var tab3 = ObservableField(true)
    var tab4 = ObservableField(true)
}
