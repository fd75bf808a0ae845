/*
 * Reads Wi-Fi and connectivity state, fetching the managers on each access, and turns raw values
 * into display strings: a name, an encryption label, a signal percentage and dotted IPv4
 * addresses.
 */
package com.obtezo.fiv.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.fragment.app.Fragment
import com.obtezo.fiv.ui.list.WifiListActivity
import java.net.Inet4Address
import java.net.NetworkInterface

object NetWorkUtil {
    private val wifiManager: WifiManager
        get() = AppConfig.application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** Router MAC (BSSID) of the connected network. */
    val mac: String?
        get() = wifiManager.connectionInfo.bssid

    /**
     * Removes every double quote, so a quoted SSID comes back bare.
     */
    fun wifiName(): String = wifiManager.connectionInfo.ssid.replace("\"", "")

    /**
     * True when the Wi-Fi radio is on, whatever the security of any network.
     */
    fun isOpenWifi(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled

    /** Opens WifiListActivity; its result comes back to the fragment as request 30. */
    fun openWifi(fragment: Fragment) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), WifiListActivity::class.java), 30)
    }

    fun isOnline(): Boolean {
        val cm = AppConfig.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun getEncrypt(): String {
        val name = wifiName()
        // No matching scan result gives an empty capabilities string, which encryption maps to
        // null and so to the fallback label.
        return encryption(wifiManager.scanResults?.find { it.SSID == name }?.capabilities.orEmpty()) ?: "未加密"
    }

    /** The encryption that a scan result's capabilities name, or null for an open network. */
    fun encryption(capabilities: String): String? {
        val caps = capabilities.uppercase()
        return when {
            // Order matters: a mixed [WPA-PSK-CCMP][WPA2-PSK-CCMP] entry must hit the combined
            // case before either single one, and the PSK checks come before EAP.
            caps.contains("WPA2-PSK") && caps.contains("WPA-PSK") -> "WPA/WPA2"
            caps.contains("WPA-PSK") -> "WPA"
            caps.contains("WPA2-PSK") -> "WPA2"
            caps.contains("WEP") -> "WEP"
            caps.contains("SAE") -> "WPA3"
            caps.contains("EAP") -> "EAP"
            else -> null
        }
    }

    /**
     * A missing DhcpInfo gives 0, shown as 0.0.0.0.
     */
    fun getGateWay(): String = ip(wifiManager.dhcpInfo?.gateway ?: 0)

    fun getIpAddrMaskForInterfaces(name: String): String {
        val prefix = NetworkInterface.getByName(name)?.interfaceAddresses
            ?.find { it.address is Inet4Address }?.networkPrefixLength?.toInt() ?: return ""
        // Shifting an Int by 32 leaves it unchanged, so prefix 0 needs its own branch. For prefix
        // 24, -1 shl 8 is 0xFFFFFF00; reverseBytes gives 0x00FFFFFF, which ip prints as
        // 255.255.255.0.
        val mask = if (prefix == 0) 0 else -1 shl (32 - prefix)
        return ip(Integer.reverseBytes(mask))
    }

    /**
     * 101 levels give 0 to 100, used as a percentage.
     */
    fun level(): Int = WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 101)

    /** Dotted form of an IPv4 address held little-endian, as WifiManager gives it. */
    fun ip(i: Int) = String.format(
        "%d.%d.%d.%d", i and 0xFF, i shr 8 and 0xFF, i shr 16 and 0xFF, i shr 24 and 0xFF
    )
}
