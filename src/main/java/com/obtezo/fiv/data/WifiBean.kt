/*
 * Mutable record for one entry in a multi-type list. itemType is fixed at construction, and every
 * other property starts empty, zero or false.
 */
package com.obtezo.fiv.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class WifiBean(override val itemType: Int) : MultiItemEntity {
    var ssid = ""
    var level = 0
    var isConnected = false
    var isEncrypt = false
    var description = ""
    var ip = ""
    var capabilities = ""
    var encryption = ""
    var isSaved = false
}
