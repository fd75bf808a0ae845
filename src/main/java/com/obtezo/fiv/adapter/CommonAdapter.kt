/*
 * A generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * element into it under a single variable id. Callers replace or append to the backing list, and
 * each change triggers a full redraw. An optional callback receives the tapped view and its
 * position.
 */
package com.obtezo.fiv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

open class CommonAdapter<T>(
    val context: Context,
    val layoutId: Int,
    val brId: Int,
    open var onItemClick: ((View, position: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * setNewData stores the caller's list reference, so the caller's later edits show up at the
     * next notify.
     */
    var list: MutableList<T> = ArrayList()

    fun setNewData(newList: MutableList<T>) {
        this.list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: List<T>) {
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(item: T) {
        this.list.add(item)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? {
        // Only positions below the size are looked up; larger ones yield null.
        if (position < list.size) return list[position]
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutId,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        binding.setVariable(brId, data)
        // Applying the binding at once keeps a recycled row from briefly showing the previous
        // item.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // onItemClick is read when the click happens, so a callback assigned later still works
            // for rows already bound.
            onItemClick?.invoke(it, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
