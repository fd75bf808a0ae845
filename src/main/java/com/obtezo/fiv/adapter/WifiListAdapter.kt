/*
 * Shows Wi-Fi entries in a list with two row types, where each WifiBean's item type picks a header
 * layout or a detail layout. The constructor registers both layouts before any binding happens.
 * convert fills a detail row with the network name, numeric level, description, encryption, saved
 * state and IP, then chooses a signal image from the level.
 */
package com.obtezo.fiv.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.fiv.R
import com.obtezo.fiv.data.WifiBean

class WifiListAdapter(data: MutableList<WifiBean>) :
    BaseMultiItemQuickAdapter<WifiBean, BaseViewHolder>(data) {
    companion object {


        /**
         * These keys are passed to addItemType, and a WifiBean's item type must equal one of them
         * for its row to use a registered layout.
         */
        const val content = 0x00002
        const val title = 0x00001
    }

    init {
        addItemType(title, R.layout.item_wifi_title)
        addItemType(content, R.layout.item_wifi_content)

    }

    override fun convert(holder: BaseViewHolder, item: WifiBean) {
        // The element is read from data at the holder's layout position rather than taken from the
        // item argument.
        val element = data[holder.layoutPosition]
        when (holder.itemViewType) {
            title -> {

                // The header shows the same fixed text for every item.
                holder.setText(R.id.title, "title")
            }
            content -> {

                holder.setText(R.id.name, element.ssid)
                val level = element.level
                holder.setText(R.id.wifiLevelText, level.toString())
                holder.setText(R.id.description, element.description)
                // When the network is not encrypted, a fixed text replaces the encryption name.
                if (element.isEncrypt) {
                    holder.setText(R.id.encryption, element.encryption)
                } else {
                    holder.setText(R.id.encryption, "未加密")
                }
                if (element.isSaved) {
                    holder.setText(R.id.isSaved, "保存")
                } else {
                    holder.setText(R.id.isSaved, "没有保存")
                }
                holder.setText(R.id.ip, element.ip)

                // The level is read as dBm and sorted into five bands: 0 to -50, below -50 to -70,
                // below -70 to -80, and below -80 to -100, with anything else falling to the last
                // branch. For example, -65 lands in the second band. Every band sets the same
                // image resource.
                if (level <= 0 && level >= -50) {
                    //信号极强
                    holder.setImageResource(R.id.wifiLevelImg, R.mipmap.ic_launcher)
                } else if (level < -50 && level >= -70) {
                    //信号较强
                    holder.setImageResource(R.id.wifiLevelImg, R.mipmap.ic_launcher)
                } else if (level < -70 && level >= -80) {
                    //信号较弱
                    holder.setImageResource(R.id.wifiLevelImg, R.mipmap.ic_launcher)
                } else if (level < -80 && level >= -100) {
                    //信号微弱
                    holder.setImageResource(R.id.wifiLevelImg, R.mipmap.ic_launcher)
                } else {
                    //无信号
                    holder.setImageResource(R.id.wifiLevelImg, R.mipmap.ic_launcher)
                }

            }

        }

    }
}
