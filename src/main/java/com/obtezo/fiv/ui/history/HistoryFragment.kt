/*
 * Shows the saved history entries as a vertical list. initData sets the header and attaches an
 * adapter to the RecyclerView. Each onResume asks the view model for the history LiveData and puts
 * the first list it emits into that adapter. The observer then removes itself, so every resume
 * causes exactly one reload.
 */
package com.obtezo.fiv.ui.history

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.fiv.R
import com.obtezo.fiv.adapter.CommonAdapter
import com.obtezo.fiv.data.HistoryBean
import com.obtezo.fiv.databinding.FragmentHistoryBinding
import com.obtezo.fiv.ui.base.BaseBindingFragment
import com.obtezo.fiv.viewmodel.HistoryViewModel

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding, HistoryViewModel>() {
    var historyAdapter: CommonAdapter<HistoryBean>? = null

    override fun initData() {
        Log.i("devlog", this::class.java.name)
        setHead(getString(R.string.main_navigation_text_3))
        // The adapter starts empty and is filled only from onResume, so it must exist before the
        // first resume.
        historyAdapter = CommonAdapter<HistoryBean>(
            requireContext(),
            R.layout.item_history,
            1
        )
        binding?.rv?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = historyAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // When vm is null, no observer is registered and the list stays as it was.
        val histories = vm?.getHistories()
        histories?.observe(this, object : Observer<MutableList<HistoryBean>> {
            override fun onChanged(t: MutableList<HistoryBean>) {
                historyAdapter?.setNewData(t)
                // Removing the observer after its first value stops observers from piling up,
                // since a new one is added on every resume.
                histories.removeObserver(this)
            }
        })
    }
}
