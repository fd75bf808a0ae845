/*
 * Speed-up screen: on each resume it loads the SpeedUp list from the view model into a
 * RecyclerView, then runs a one-second countdown that flags items as done from the last one
 * upward. When the countdown finishes, if an item is still left, it flags it, plays the rocket
 * translate-then-fade animation and decrements UtilFragment.num, the shared count of remaining
 * runs. The end of that animation returns result 100 and closes the activity.
 */
package com.obtezo.fiv.ui.util

import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.fiv.R
import com.obtezo.fiv.adapter.CommonAdapter
import com.obtezo.fiv.data.SpeedUp
import com.obtezo.fiv.databinding.ActivitySpeedupBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.util.AnimUtil
import com.obtezo.fiv.viewmodel.SpeedUpViewModel

class SpeedUpActivity : BaseBindingActivity<ActivitySpeedupBinding, SpeedUpViewModel>() {

    //设置每秒倒计时
    val time: Long = 1 * 1000

    //加速项列表
    var speedUpAdapter = CommonAdapter<SpeedUp>(this, R.layout.item_speedup, 1)

    //倒计时
    lateinit var countDownTimer: CountDownTimer

    override fun initData() {
        setHead(getString(R.string.to_accelerate), true)

        binding.rv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = speedUpAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // An observer is added on every resume and removed at its one emission, which replaces
        // countDownTimer and starts a new one.
        val speedUps = vm.getList()
        speedUps.observe(this, { t ->
            speedUps.removeObservers(this)
            speedUpAdapter.setNewData(t)
            var num = speedUpAdapter.list.size
            //设置倒计时时长
            countDownTimer = object :
                CountDownTimer(time * (speedUpAdapter.list.size - 1), time) {
                //每隔1秒触发
                override fun onTick(millisUntilFinished: Long) {
                    // num counts the unflagged items; this guard keeps the index num - 1 in range
                    // once every item is flagged, and with an empty list nothing is ever flagged.
                    if (num >= 1) {
                        speedUpAdapter.list[num - 1].isSuccess.set(true)
                        num--
                    }
                }

                //倒计时完成后触发
                override fun onFinish() {
                    if (num >= 1) {
                        speedUpAdapter.list[num - 1].isSuccess.set(true)
                        num--
                        binding.huojian.startAnimation(
                            AnimUtil.toPositionTranslate(binding.huojian) {
                                AnimUtil.toAlphaTranslate {
                                    speedFinish()
                                }
                            }
                        )
                        UtilFragment.num--

                    }
                }
            }
            countDownTimer.start()
        })
    }

    override fun onPause() {
        super.onPause()
        //关闭计时器
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    fun speedFinish() {
        this.setResult(100, this.intent)
        finish()
    }

}
