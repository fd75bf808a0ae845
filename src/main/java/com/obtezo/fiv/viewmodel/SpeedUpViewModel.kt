/*
 * Supplies the speed-up screen with two lists of SpeedUp rows, each built on a one-shot background
 * executor and posted to a fresh LiveData that is returned immediately. getList gives the
 * in-progress rows, with the current network name from NetWorkUtil in the first row.
 * getListSuccess first starts clear(), which kills other apps' background processes on its own
 * executor without being waited on, and then builds result rows whose text depends on
 * UtilFragment.num and the num argument.
 */
package com.obtezo.fiv.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtezo.fiv.R
import com.obtezo.fiv.data.SpeedUp
import com.obtezo.fiv.ui.util.UtilFragment
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.NetWorkUtil
import java.util.concurrent.Executors

class SpeedUpViewModel : ViewModel() {

    fun getList(): MutableLiveData<MutableList<SpeedUp>> {
        val speedUpData: MutableLiveData<MutableList<SpeedUp>> = MutableLiveData()
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            val list = mutableListOf<SpeedUp>()
            list.add(SpeedUp().apply {
                name1.set("正在加速...")
                name2.set(NetWorkUtil.wifiName())
            })
            list.add(SpeedUp().apply {
                name1.set("Wi-Fi信号加强")
                name2.set("防止信号干扰")
            })
            list.add(SpeedUp().apply { name1.set("优化网络节点"); name2.set("智能优化选择最优路径") })
            list.add(SpeedUp().apply { name1.set("清理占用网络应用"); name2.set("正在清理.....") })
            speedUpData.postValue(list)
        }
        singleThreadExecutor.shutdown()
        return speedUpData
    }

    /**
     * The result list can be posted before, during or after the process killing that clear()
     * starts, because clear() runs on a separate executor.
     */
    fun getListSuccess(num: Int): MutableLiveData<MutableList<SpeedUp>> {
        val speedUpData: MutableLiveData<MutableList<SpeedUp>> = MutableLiveData()
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            clear()
            val list = mutableListOf<SpeedUp>()
            // The branch is chosen by UtilFragment.num, while the figures in the else branch use
            // the num parameter.
            when (UtilFragment.num) {
                0 -> {
                    list.add(SpeedUp().apply {
                        name1.set("Wi-Fi加速")
                        name2.set("已经到最佳速度")
                        icon.set(R.mipmap.util_success_wifi)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理照片")
                        name2.set("没有照片可以清理")
                        icon.set(R.mipmap.util_success_pic)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理下载的文件")
                        name2.set("没有文件可以清理")
                        icon.set(R.mipmap.util_success_download)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理用户缓存信息")
                        name2.set("没有缓存可以清理")
                        icon.set(R.mipmap.util_success_user)
                    })
                }
                else -> {
                    list.add(SpeedUp().apply {
                        name1.set("Wi-Fi加速")
                        // With num = 5 this reads 5 / 10 × 200 = 100.
                        name2.set("预计增加${(num * 1f / 10f * 200).toInt()}ms速度")
                        icon.set(R.mipmap.util_success_wifi)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理照片")
                        // Two random draws are made on each call; with num = 5, a comes from 1..5
                        // and b from 1..20, so a = 2 and b = 10 give 2/10 × 10/10 × 222 = 44.4,
                        // shown as 44. num must be at least 1 here, since random() throws on an
                        // empty range.
                        name2.set("预计增加${((1..num).random()*1f/10f * (1..(4 * num)).random()/10f*222).toInt()}M空间")
                        icon.set(R.mipmap.util_success_pic)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理下载的文件")
                        // Same shape with b drawn from 1..2·num and a factor of 2222.
                        name2.set("预计增加${((1..num).random()*1f/10f * (1..(2 * num)).random()/10f*2222).toInt()}M空间")
                        icon.set(R.mipmap.util_success_download)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理用户缓存信息")
                        name2.set("预计增加${((1..num).random()*1f/10f * (1..(2 * num)).random()/10f*222).toInt()}M空间")
                        icon.set(R.mipmap.util_success_user)
                    })
                }
            }
            speedUpData.postValue(list)
        }
        singleThreadExecutor.shutdown()
        return speedUpData
    }

    // Kills the background processes of every installed app except this one.
    private fun clear() {
        // This executor is independent of the caller's, so clear() returns at once and the loop
        // finishes on its own thread.
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            val packageManager: PackageManager = AppConfig.application.packageManager
            // Only the package name of each entry is read.
            for (appInfo in packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
                val packageName = appInfo.applicationInfo.packageName
                val activityManager = AppConfig.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The app's own package is skipped so that it does not kill its own processes.
                if (packageName != AppConfig.application.packageName){
                    activityManager.killBackgroundProcesses(packageName)
                }
            }
        }
        singleThreadExecutor.shutdown()
    }
}
