/*
 * Reads the DNS server addresses of the active network, and the first non-loopback IPv4 address
 * across all interfaces in enumeration order.
 */
package com.obtezo.fiv.util

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

class MacUtil {
    fun getDnsFromIp(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no link properties gives an empty list.
        return cm.getLinkProperties(cm.activeNetwork)?.dnsServers?.map { it.hostAddress } ?: emptyList()
    }

    companion object {
        @JvmStatic
        fun getLocalInetAddress(): InetAddress? = NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .find { it is Inet4Address && !it.isLoopbackAddress }
    }
}
