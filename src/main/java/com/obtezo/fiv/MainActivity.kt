/*
 * Hosts four fragments in a ViewPager2 with swiping turned off, so the page changes through the
 * four tab clicks or toUtil. Every page selection runs setBottomBtnStatus, which updates the one
 * MainTabBean instance that the layout binds as its tab variable. The pager, adapter and listeners
 * are built once per activity instance, guarded by the lateinit list. The AppConfig privacy-policy
 * call runs on every initData call.
 */
package com.obtezo.fiv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2

import com.obtezo.fiv.adapter.MainFragmentAdapter
import com.obtezo.fiv.data.MainTabBean
import com.obtezo.fiv.databinding.ActivityMainBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.ui.history.HistoryFragment
import com.obtezo.fiv.ui.setting.SettingFragment
import com.obtezo.fiv.ui.util.UtilFragment
import com.obtezo.fiv.ui.velocity.VelocityFragment
import com.obtezo.fiv.util.AppConfig

class MainActivity : BaseBindingActivity<ActivityMainBinding,ViewModel>() {
    /**
     * Kept as one instance for the activity's life, so the binding and setBottomBtnStatus share
     * the same flags.
     */
    private var mainTab = MainTabBean()
    private lateinit var lists: MutableList<Fragment>
    private lateinit var fragmentAdapter:MainFragmentAdapter


    override fun initData() {
        // This guard stops a repeated initData call from rebuilding the fragments and registering
        // a second page callback.
        if (!::lists.isInitialized){
            lists = ArrayList()
            lists.add(VelocityFragment())
            lists.add(UtilFragment())
            lists.add(HistoryFragment())
            lists.add(SettingFragment())
            fragmentAdapter = MainFragmentAdapter(this,lists)
            binding.apply {
                viewPager.apply {
                    isUserInputEnabled = false
                    adapter = fragmentAdapter
                    // ViewPager2 also reports currentItem changes made in code, so the tab flags
                    // follow both tab clicks and toUtil.
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            setBottomBtnStatus(position)
                        }
                    })
                }
                tab1.setOnClickListener {
                    viewPager.currentItem = 0
                }
                tab2.setOnClickListener {
                    viewPager.currentItem = 1
                }
                tab3.setOnClickListener {
                    viewPager.currentItem = 2
                }
                tab4.setOnClickListener {
                    viewPager.currentItem = 3
                }
                tab = mainTab
            }
        }
        // Sits outside the guard, so it runs on each initData call.
        AppConfig.isPrivacyPolicy(this)
    }

    /**
     * Index 1 is the UtilFragment, the second fragment added in initData.
     */
    fun toUtil(){
        binding.viewPager.currentItem = 1
    }

    /**
     * Sets the selected position's flag to false and the other three to true. For example,
     * position 2 gives tab1 true, tab2 true, tab3 false and tab4 true. Positions outside 0..3
     * leave every flag unchanged.
     */
    private fun setBottomBtnStatus(selectPosition:Int) {
        when (selectPosition) {
            0 -> {
                mainTab.tab1.set(false)
                mainTab.tab2.set(true)
                mainTab.tab3.set(true)
                mainTab.tab4.set(true)
            }
            1 -> {
                mainTab.tab1.set(true)
                mainTab.tab2.set(false)
                mainTab.tab3.set(true)
                mainTab.tab4.set(true)
            }
            2 -> {
                mainTab.tab1.set(true)
                mainTab.tab2.set(true)
                mainTab.tab3.set(false)
                mainTab.tab4.set(true)
            }
            3 -> {

                mainTab.tab1.set(true)
                mainTab.tab2.set(true)
                mainTab.tab3.set(true)
                mainTab.tab4.set(false)
            }
        }
    }

}
