/*
 * Reads cached history entries on a background thread, gives each a date label and a time label
 * built from its millisecond timestamp, then posts the list to a new LiveData that is returned to
 * the caller at once.
 */
package com.obtezo.fiv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obtezo.fiv.data.HistoryBean
import com.obtezo.fiv.db.CacheManager
import java.util.Calendar
import java.util.concurrent.Executors

class HistoryViewModel : ViewModel() {

    fun getHistories(): MutableLiveData<MutableList<HistoryBean>> {
        val historyBeanData: MutableLiveData<MutableList<HistoryBean>> = MutableLiveData()
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            val histories = CacheManager.getHistories()
            val instance = Calendar.getInstance()
            histories.forEach {
                instance.timeInMillis = it.time
                // MONTH is zero-based, hence the +1, so an entry on March 5 gets "3月5" with the
                // day left unpadded.
                it.time1 = "${instance[Calendar.MONTH] + 1}月${instance[Calendar.DAY_OF_MONTH]}"
                // Hour and minute are zero-padded to two digits, so 9:05 gives "09:05".
                val h = if (instance[Calendar.HOUR_OF_DAY] < 10) "0${instance[Calendar.HOUR_OF_DAY]}" else "${instance[Calendar.HOUR_OF_DAY]}"
                val m = if (instance[Calendar.MINUTE] < 10) ":0${instance[Calendar.MINUTE]}" else ":${instance[Calendar.MINUTE]}"
                it.time2 = h + m
            }
            historyBeanData.postValue(histories)
        }
        // Shutdown does not cancel the queued task; that task still runs, and then the thread is
        // allowed to end.
        singleThreadExecutor.shutdown()
        return historyBeanData
    }
}
