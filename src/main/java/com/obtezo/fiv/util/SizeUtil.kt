/*
 * Formats byte counts with two decimals in the largest of B, KB, MB or GB that the count reaches,
 * in powers of 1024.
 */
package com.obtezo.fiv.util

import java.util.Locale

object SizeUtil {
    private val units = arrayOf("B", "KB", "MB", "GB")

    private fun level(bytes: Long): Int {
        var i = 0
        // 1536 stops at i = 1 and formats as 1.50KB; counts past 1024 GB stay in GB.
        while (i < 3 && bytes >= 1L shl (10 * (i + 1))) i++
        return i
    }

    fun byteFormat(bytes: Long, withUnit: Boolean): String {
        val i = level(bytes)
        val num = String.format(Locale.US, "%.2f", bytes / (1L shl (10 * i)).toDouble())
        return if (withUnit) num + units[i] else num
    }

    fun byteFormatToUnit(bytes: Long): String = units[level(bytes)]
}
