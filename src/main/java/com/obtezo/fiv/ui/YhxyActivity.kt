/*
 * Screen with no view model of its own, whose only setup is setting the header title, with
 * setHead's flag true.
 */
package com.obtezo.fiv.ui

import androidx.lifecycle.ViewModel
import com.obtezo.fiv.databinding.ActivityYhxyBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity

class YhxyActivity : BaseBindingActivity<ActivityYhxyBinding, ViewModel>() {
    override fun initData() {
        setHead("用户协议", true)
    }
}
