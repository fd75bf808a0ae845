/*
 * Builds a fixed list of eight labelled Security rows on a background thread and posts it to a
 * LiveData that getList returns immediately, so an observer receives the list only after the task
 * has run. Every name and status is a constant set here; nothing is measured, and the list is the
 * same on every call.
 */
package com.obtezo.fiv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtezo.fiv.data.Security
import java.util.concurrent.Executors

class OptimizationViewModel : ViewModel() {

    /**
     * Each call creates its own LiveData and executor, so repeated calls share no state and each
     * returned object gets exactly one posted list.
     */
    fun getList(): MutableLiveData<MutableList<Security>> {
        val securityData: MutableLiveData<MutableList<Security>> = MutableLiveData()
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            val list = mutableListOf<Security>()
            list.add(Security().apply {
                name.set("正在检查WiFi模块配置")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("可以正常访问互联网")
                // The second row is the only one given status 4; the other seven rows get 1.
                status.set(4)
            })
            list.add(Security().apply {
                name.set("检测虚假WiFi")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("检测WiFi加密方式是否正常")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("非钓鱼WiFi")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("WiFi已加密")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("未受到ARP攻击")
                status.set(1)
            })
            list.add(Security().apply {
                name.set("未受到DNS攻击")
                status.set(1)
            })
            securityData.postValue(list)
        }
        // Shutdown lets the already-queued task finish and then lets the thread end, so no
        // executor has to be held or closed later.
        singleThreadExecutor.shutdown()
        return securityData
    }
}
