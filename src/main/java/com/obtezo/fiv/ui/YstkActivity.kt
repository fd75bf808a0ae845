/*
 * Screen whose only setup beyond its binding is the header title, passed to setHead with the flag
 * true.
 */
package com.obtezo.fiv.ui

import androidx.lifecycle.ViewModel
import com.obtezo.fiv.databinding.ActivityYsitkBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity

class YstkActivity : BaseBindingActivity<ActivityYsitkBinding, ViewModel>() {
    override fun initData() {
        setHead("隐私条款", true)
    }
}
