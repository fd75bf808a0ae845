/*
 * Robolectric tests for screens opened from the velocity page: the security check, signal
 * enhancement, Wi-Fi details and the Wi-Fi list with its permission request. Each test fakes
 * network state through shadows of WifiManager, ConnectivityManager and LocationManager. It then
 * builds MainActivity, taps a button and builds the started intent's activity. advance moves the
 * looper clock, which with the paused choreographer also drives frames, to step through timed
 * animations. tearDown restores the choreographer and the static signal-level percentage.
 */
package com.obtezo.fiv

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.LinkProperties
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obtezo.fiv.TestSupport.advance
import com.obtezo.fiv.TestSupport.app
import com.obtezo.fiv.TestSupport.network
import com.obtezo.fiv.TestSupport.wifiManager
import com.obtezo.fiv.ui.list.WifiListActivity
import com.obtezo.fiv.ui.velocity.OptimizationActivity
import com.obtezo.fiv.ui.velocity.SecurityActivity
import com.obtezo.fiv.ui.velocity.WiFiInfoActivity
import com.obtezo.fiv.util.PrivacyPolicyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiManager
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-mdpi")
class ToolScreensTest {

    /** Paused choreographer: frames run as advance() moves the clock instead of each frame moving it 15 ms. */
    @Before
    fun setUp() {
        // Must run before any activity is built, since TestSupport.app points AppConfig at this
        // test's application.
        app = app()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        // The signal-level percentage is static on the shadow, so wifiDetails' 0.6 would carry
        // over to later tests without this reset.
        ShadowWifiManager.setSignalLevelInPercent(1f)
    }

    private lateinit var app: Application

    /**
     * A getter, so each use asks the current test's application for the service.
     */
    private val cm get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { advance(100) }

    /**
     * Taps the button, checks that the started intent targets A, and builds A from that intent;
     * reified A makes the class name checkable.
     */
    private inline fun <reified A : Activity> open(main: MainActivity, button: Int): ActivityController<A> {
        main.findViewById<View>(button).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().also { advance(100) }
    }

    /**
     * Unlike TestSupport.texts, skips hidden views and empty texts, so assertions see only what is
     * on screen.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first shown TextView, depth-first, whose text equals the given text; null if there is
     * none.
     */
    private fun textView(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * 0 for a hidden image, so unshown marks compare as absent.
     */
    private fun resId(iv: ImageView) = if (iv.isShown) shadowOf(iv.drawable).createdFromResId else 0

    /**
     * Unlike SpeedUpTest's waitFor, this only runs due tasks without moving the clock, and asserts
     * once at the end instead of on each pass.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    /**
     * Reads the icon in the second child of each of the eight rows; !! throws unless all eight
     * positions have view holders.
     */
    private fun securityIcons(rv: RecyclerView) = (0 until 8).map {
        resId((rv.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(1) as ImageView)
    }

    /** Security check from the velocity page, online (8 passed, left for a moment on the way) and offline (internet check fails). */
    @Test
    fun securityCheck() {
        network("Home")
        val main = main()
        for (online in listOf(true, false)) {
            // The second pass runs with no active network.
            if (!online) shadowOf(cm).setActiveNetworkInfo(null)
            val ctl = open<SecurityActivity>(main, R.id.security)
            val act = ctl.get()
            val root = act.window.decorView
            assertTrue(texts(root).containsAll(listOf("安全检测", "Home")))
            waitFor { act.binding.rv.adapter!!.itemCount == 8 }
            advance(500)
            for (done in 1..7) {
                // With done = 3 online this gives three speed_success icons, then five 0s;
                // offline, row 1 shows security_err instead.
                val marks = (0 until 8).map {
                    if (it >= done) 0 else if (it == 1 && !online) R.mipmap.security_err else R.mipmap.speed_success
                }
                assertEquals(marks, securityIcons(act.binding.rv))
                // Pausing and resuming mid-check must neither stall nor restart the marks.
                if (online && done == 3) ctl.pause().resume()
                advance(1000)
            }
            // After seven one-second steps the list hides, and the status text, the count text and
            // the status bar take the result's colour.
            val (status, num, color) =
                if (online) Triple("该WiFi安全状态良好", "已通过8项安全检测", R.color.security_check)
                else Triple("该WiFi安全状态异常", "未通过1项安全检测", R.color.error_security_check)
            assertEquals(status, act.binding.centerStatus.text.toString())
            assertFalse(act.binding.rv.isShown)
            val rgb = ContextCompat.getColor(act, color)
            assertEquals(rgb, textView(root, num)!!.currentTextColor)
            assertEquals(rgb, act.window.statusBarColor)
            // Polls until the GIF's first frame has the result colour at (60, 60), so the
            // animation has been tinted.
            waitFor { (act.binding.ivAnim.drawable as? GifDrawable)?.firstFrame?.getPixel(60, 60) == rgb }
        }
    }

    /**
     * "spin" while the indicator's AnimationDrawable runs, "done" once it shows indicator_done,
     * and "?" otherwise.
     */
    private fun stepMark(row: View): String {
        val iv = row.findViewById<ImageView>(R.id.iv_indicator)
        return if ((iv.drawable as? AnimationDrawable)?.isRunning == true) "spin"
        else if (resId(iv) == R.mipmap.indicator_done) "done" else "?"
    }

    /** Signal enhancement shows four steps one a second, then the boost figure; the ripple runs while shown. */
    @Test
    fun signalEnhancement() {
        network("Home")
        val ctl = open<OptimizationActivity>(main(), R.id.enhancesign)
        val act = ctl.get()
        val steps = listOf("正在检查WiFi模块配置", "正在选择最优配置", "正在为您校准信号", "正在优化网络连接")
        val marks = { (0 until act.binding.llCheck.childCount).map { stepMark(act.binding.llCheck.getChildAt(it)) } }
        for (n in 1..4) {
            assertEquals(steps.take(n), texts(act.binding.llCheck))
            // At step n, the first n steps are listed, earlier ones done and the newest spinning,
            // while the ripple keeps running.
            assertEquals(List(n - 1) { "done" } + "spin", marks())
            assertTrue(act.binding.rb.isShown && act.binding.rb.isRippleAnimationRunning)
            advance(1000)
        }
        assertEquals(List(4) { "done" }, marks())
        val shown = texts(act.window.decorView)
        assertTrue(shown.containsAll(listOf("信号增强", "Home", "网络优化完成")))
        // The boost figure follows a newline and must be between 80 and 99.
        assertTrue(shown.any { Regex("信号已增强\n(\\d+)").matchEntire(it)?.groupValues?.get(1)?.toInt() in 80..99 })
        // Pausing the activity stops the ripple.
        ctl.pause()
        assertFalse(act.binding.rb.isRippleAnimationRunning)
    }

    private fun ipInt(ip: String) =
        InetAddress.getByName(ip).address.foldIndexed(0) { i, acc, b -> acc or ((b.toInt() and 0xFF) shl (8 * i)) }

    /**
     * network() installs a fresh WifiInfo, so the address is set on that info and stored back.
     */
    private fun connect(ssid: String, rssi: Int, bssid: String, ip: String) {
        network(ssid, rssi, bssid)
        val info = wifiManager().connectionInfo
        shadowOf(info).setInetAddress(InetAddress.getByName(ip))
        shadowOf(wifiManager()).setConnectionInfo(info)
    }

    /**
     * Replaces the active network's link properties with ones holding only the given DNS servers.
     */
    private fun dns(vararg servers: String) = shadowOf(cm).setLinkProperties(
        cm.activeNetwork, LinkProperties().apply { servers.forEach { addDnsServer(InetAddress.getByName(it)) } })

    /**
     * The BSSID ends in the level's digits, so -48 gives 02:00:00:00:00:48, the BSSID connected to
     * in wifiList.
     */
    private fun scan(ssid: String, caps: String, level: Int) =
        ShadowScanResult.newInstance(ssid, "02:00:00:00:00:${level.unaryMinus()}", caps, level, 2437)

    /** Wi-Fi details list what Android reports for the connected network. */
    @Test
    fun wifiDetails() {
        connect("Office", -67, "11:22:33:44:55:66", "192.168.8.23")
        shadowOf(wifiManager()).setScanResults(
            listOf(scan("Cafe", "[ESS]", -80), scan("Office", "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]", -67)))
        shadowOf(wifiManager()).setDhcpInfo(
            DhcpInfo().apply { gateway = ipInt("192.168.8.1"); netmask = ipInt("255.255.252.0") })
        ShadowWifiManager.setSignalLevelInPercent(0.6f)
        dns("223.5.5.5", "114.114.114.114")
        val act = open<WiFiInfoActivity>(main(), R.id.wifiinfo).get()
        // A mutable copy, so values that vary can be removed before the exact comparison.
        val shown = texts(act.window.decorView).toMutableList()
        // The IP value follows its label; it is checked as a dotted quad outside 127.x, then
        // removed.
        val ip = shown.indexOf("本机IP") + 1
        assertTrue(shown[ip].matches(Regex("\\d+\\.\\d+\\.\\d+\\.\\d+")) && !shown[ip].startsWith("127."))
        shown.removeAt(ip)
        // The subnet mask value is removed when present, so the comparison holds with or without
        // it.
        if (shown[shown.indexOf("子网掩码") + 1] != "本机IP") shown.removeAt(shown.indexOf("子网掩码") + 1)
        // Encryption combines the WPA and WPA2 capabilities, and the signal strength is the level
        // computed from -67 on a 0–100 scale.
        assertEquals(
            listOf("Office", "加密方式", "WPA/WPA2", "路由器MAC", "11:22:33:44:55:66", "网关", "192.168.8.1", "子网掩码",
                "本机IP", "信号强度", "${WifiManager.calculateSignalLevel(-67, 101)}%",
                "DNS1", "223.5.5.5", "DNS2", "114.114.114.114"),
            shown
        )
    }

    /** The DNS rows are filled only when exactly two servers are reported. */
    @Test
    fun wifiDetailsDns() {
        connect("Office", -67, "11:22:33:44:55:66", "192.168.8.23")
        // With one DNS server, both labels are the last texts with no values after them.
        dns("192.168.8.1")
        val act = open<WiFiInfoActivity>(main(), R.id.wifiinfo).get()
        assertEquals(listOf("DNS1", "DNS2"), texts(act.window.decorView).takeLast(2))
    }

    /**
     * True if any scan-results broadcast has gone through the app since the list was last cleared;
     * the tests use this as the sign of a scan.
     */
    private fun scanned() = shadowOf(app).broadcastIntents.any { it.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION }

    /** The Wi-Fi list opened from the velocity page with Wi-Fi off scans and lists the named networks. */
    @Test
    fun wifiList() {
        // Wi-Fi starts off, so the list offers to open the Wi-Fi settings; the connection made
        // later stands in for returning from them.
        network(null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(wifiManager()).setScanResults(
            listOf(
                scan("Home", "[WPA2-PSK-CCMP][ESS]", -48), scan("Office", "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]", -62),
                scan("", "[WPA2-PSK-CCMP][ESS]", -70), scan("Old", "[WPA-PSK-TKIP][ESS]", -75), scan("Cafe", "[ESS]", -83)
            )
        )
        // Saves Office, so its row shows the saved text.
        wifiManager().addNetwork(WifiConfiguration().apply { SSID = "\"Office\"" })
        val main = main()
        main.findViewById<View>(R.id.velocity).performClick()
        // With Wi-Fi off, the velocity button starts the list for a result.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val ctl = Robolectric.buildActivity(WifiListActivity::class.java, started).setup()
        val list = ctl.get()
        advance(100)
        assertEquals("没有打开WiFi", list.binding.openWifi.text.toString())
        list.binding.openWifi.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(list).nextStartedActivity.action)
        connect("Home", -48, "02:00:00:00:00:48", "192.168.1.23")
        // A full stop-and-restart cycle, like returning from settings, so the list sees the
        // connection.
        ctl.pause().stop().restart().start().resume()
        list.binding.scanWifi.performClick()
        advance(100)
        assertTrue(scanned())
        // Nothing is listed until the results broadcast arrives.
        assertEquals(0, list.binding.rv.childCount)
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        advance(100)
        // The unnamed network is left out. The connected row also shows its IP, and each row shows
        // state, encryption, saved state and level.
        assertEquals(
            listOf(
                listOf("Home", "已连接", "WPA2", "没有保存", "192.168.1.23", "-48"),
                listOf("Office", "未连接", "WPA/WPA2", "保存", "-62"),
                listOf("Old", "未连接", "WPA", "没有保存", "-75"),
                listOf("Cafe", "未连接", "未加密", "没有保存", "-83")
            ),
            (0 until list.binding.rv.childCount).map { texts(list.binding.rv.getChildAt(it)) }
        )
        // Tapping the Office row shows the password dialog under the tag "wifiPwd".
        list.binding.rv.getChildAt(1).performClick()
        advance(100)
        val dialog = list.supportFragmentManager.findFragmentByTag("wifiPwd") as PrivacyPolicyDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
    }

    /** Without location the list asks for it and scans only once all asked are granted. */
    @Test
    fun wifiListPermission() {
        network("Home")
        shadowOf(wifiManager()).setScanResults(listOf(scan("Home", "[WPA2-PSK-CCMP][ESS]", -48)))
        val d = PackageManager.PERMISSION_DENIED
        val g = PackageManager.PERMISSION_GRANTED
        // First round with the third permission denied, second with all granted; the list must
        // scan only in the second.
        for (results in listOf(intArrayOf(g, g, d), intArrayOf(g, g, g))) {
            // Cleared, so scanned() reflects only this round.
            shadowOf(app).clearBroadcastIntents()
            val list = Robolectric.buildActivity(WifiListActivity::class.java).setup().get()
            val asked = shadowOf(list).lastRequestedPermission
            assertEquals(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE),
                asked.requestedPermissions.toList()
            )
            // Delivers the chosen grant results directly to the activity.
            list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results)
            advance(100)
            assertEquals(results[2] == g, scanned())
        }
    }
}
