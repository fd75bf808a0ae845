package com.obtezo.fiv

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtezo.fiv.util.AppConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/** Shared set-up for the tests. */
object TestSupport {
    /**
     * Robolectric makes a new Application for every test, while AppConfig (a process-wide object, as on a
     * device) keeps the first one it saw: point it at this test's application before the app runs.
     */
    fun app(privacyAccepted: Boolean = true): Application {
        val app = RuntimeEnvironment.getApplication()
        // Reflection replaces AppConfig's private static `instance`.
        AppConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, app)
        // Preferences and editor are rebound too, so reads and writes go to this test's
        // application.
        AppConfig.spf = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        AppConfig.editor = AppConfig.spf.edit()
        if (privacyAccepted) AppConfig.privacyPolicyTrue()
        return app
    }

    fun wifiManager(): WifiManager =
        AppConfig.application.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** Wi-Fi on and connected to [ssid] (null: Wi-Fi off), with location on or off. */
    fun network(ssid: String?, rssi: Int = -55, bssid: String = "aa:bb:cc:dd:ee:ff", location: Boolean = true) {
        val wifi = wifiManager()
        // With Wi-Fi off, the connection info is set with no SSID, BSSID or RSSI.
        wifi.isWifiEnabled = ssid != null
        val info = ShadowWifiInfo.newInstance()
        if (ssid != null) {
            shadowOf(info).setSSID(ssid)
            shadowOf(info).setBSSID(bssid)
            shadowOf(info).setRssi(rssi)
        }
        shadowOf(wifi).setConnectionInfo(info)
        val lm = AppConfig.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is switched.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, location)
    }

    /** Runs the main looper's clock forward, firing timers and animations on the way. */
    fun advance(ms: Long) {
        // 50 ms steps let timers and frames fire at their own times; `advance(120)` runs 50, 50
        // and 20.
        val step = 50L
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
            left -= step
        }
    }

    /** Every text under [v], shown or not, in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
