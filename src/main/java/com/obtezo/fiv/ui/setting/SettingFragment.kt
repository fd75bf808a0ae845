/*
 * Settings screen: it sets the header title and wires three taps, one sending the user to rate
 * this package in an app market, one sharing a link built from a share address string plus the
 * package name, and one opening YstkActivity.
 */
package com.obtezo.fiv.ui.setting

import android.content.Intent
import android.util.Log
import com.obtezo.fiv.R
import com.obtezo.fiv.databinding.FragmentSettingBinding
import com.obtezo.fiv.ui.YstkActivity
import com.obtezo.fiv.ui.base.BaseBindingFragment
import com.obtezo.fiv.util.ShareUtil
import androidx.lifecycle.ViewModel

/**
 * @Description: 设置页面
 */
class SettingFragment : BaseBindingFragment<FragmentSettingBinding, ViewModel>() {

    override fun initData() {
        Log.i("appdebug", SettingFragment::class.java.name)

        setHead(getString(R.string.main_navigation_text_4))
        // binding is nullable in this fragment base, so the listeners are only attached when it is
        // present.
        binding?.let {//it引用绑定对象，相当于binding

            //跳转应用市场好评
            it.toScore.setOnClickListener {
                ShareUtil.toScore(requireContext(), requireContext().packageName)
            }
            //分享
            it.toShare.setOnClickListener {
                ShareUtil.toShareApp(
                    requireContext(),
                    getString(R.string.share_address) + requireContext().packageName
                )
            }
            it.ystk.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        YstkActivity::class.java
                    )
                )
            }
        }
    }
}
