/*
 * Tools page on the main screen: the first resume in the process launches SpeedUpActivity, and
 * later resumes load the successful-item list for the shared num count into a RecyclerView. The
 * again button starts another run only while num is above zero; otherwise it shows a short toast.
 */
package com.obtezo.fiv.ui.util

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.fiv.R
import com.obtezo.fiv.adapter.CommonAdapter
import com.obtezo.fiv.data.SpeedUp
import com.obtezo.fiv.databinding.FragmentUtilBinding
import com.obtezo.fiv.ui.base.BaseBindingFragment
import com.obtezo.fiv.viewmodel.SpeedUpViewModel

/**
 * @Description: 主页上的第二页面，实用工具指示器
 */
class UtilFragment : BaseBindingFragment<FragmentUtilBinding, SpeedUpViewModel>() {

    lateinit var successAdapter: CommonAdapter<SpeedUp>

    companion object {
        // These companion values live for the whole process: num starts at 2 or 3 and is shared
        // with SpeedUpActivity, and first makes the first resume launch a run automatically.
        var num = (2..3).random()
        var first = true
    }


    override fun initData() {
        Log.i("appdebug", UtilFragment::class.java.name)
        //标题栏标题
        setHead(getString(R.string.main_navigation_text_2))

        // The adapter is created here, and onResume checks whether it is initialized before
        // filling it.
        successAdapter = CommonAdapter(requireContext(), R.layout.item_util_speed_success, 1)

        //初始化列表
        binding?.let {//it引用绑定对象，相当于binding

            it.rv.layoutManager = LinearLayoutManager(requireContext())
            it.rv.adapter = successAdapter

            //点击再次加速
            it.zaijiasu.setOnClickListener {
                //加速结束
                if (num <= 0) {
                    Toast.makeText(requireContext(), "没有可加速的", Toast.LENGTH_SHORT).show()
                } else {
                    toSpeed()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (first) {
            toSpeed()
            first = false
        } else {
            // num can reach 0 after the last run; 0 still loads the list, while a negative value
            // skips it.
            if (num >= 0) {
                val success = vm?.getListSuccess(num)
                success?.observe(this, { t ->
                    success.removeObservers(this)
                    if (::successAdapter.isInitialized) {
                        successAdapter.setNewData(t)
                    }
                })
            }
        }
    }


    private fun toSpeed() {
        // Returning from SpeedUpActivity triggers onResume again, which reloads the list with the
        // updated num.
        startActivity(Intent(requireContext(), SpeedUpActivity::class.java))
    }
}
