/*
 * Renders the app's first screen for inspection: the test builds MainActivity, drains the main
 * looper, then calls screenshot. screenshot composites every shown window into one PNG and prints
 * the texts. Windows come from WindowManagerGlobal's private view list by reflection, sorted by
 * window type so lower layers are drawn first, and each is drawn at its on-screen offset. NATIVE
 * graphics mode makes the canvas produce real pixels.
 */
package com.obtezo.fiv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host: Robolectric creates App and MainActivity from the manifest; every window
 * on screen is drawn to target/start.png and the texts shown are printed.
 * Run: mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs queued main-thread work so windows posted during start are attached before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(File("target/start.png"))
    }

    companion object {
        /** Draws each window's root view where the host placed it, dimming below a window that asks for it. */
        fun screenshot(file: File): List<String> {
            // The lowest window sets the bitmap size; first() throws if no window is shown.
            val roots = windowRoots()
            val first = roots.first()
            val bitmap = Bitmap.createBitmap(first.width, first.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val texts = mutableListOf<String>()
            roots.forEach { root ->
                val lp = root.layoutParams as? android.view.WindowManager.LayoutParams
                // A dimming window darkens everything drawn beneath it with black at alpha
                // dimAmount × 255; for example, 0.6 gives alpha 153.
                if (lp != null && lp.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // Windows such as dialogs are drawn where they sit on screen, not at the origin.
                val at = IntArray(2).also { root.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                root.draw(canvas)
                canvas.restore()
                collectTexts(root, texts)
            }
            file.parentFile?.mkdirs()
            // Creates any missing parent folders first; PNG is lossless, so the quality argument
            // has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            texts.forEach { println(it) }
            println("screenshot: ${file.absolutePath}")
            return texts
        }

        @Suppress("UNCHECKED_CAST")
        private fun windowRoots(): List<View> {
            val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            // Windows that are not shown are dropped. sortedBy is stable, so windows of equal type
            // keep the order in which they were added.
            return (field.get(WindowManagerGlobal.getInstance()) as List<View>).filter { it.isShown }
                .sortedBy { (it.layoutParams as android.view.WindowManager.LayoutParams).type }
        }

        private fun collectTexts(view: View, out: MutableList<String>) {
            // Skips hidden subtrees entirely and collects non-blank texts in depth-first order.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
        }
    }
}
