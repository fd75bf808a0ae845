/*
 * Checks under Robolectric that each layout known to DataBinderMapperImpl inflates into a binding
 * class named after it. A layout counts as known when the mapper gives a non-zero id for its
 * layout/<name>_0 tag, and exactly 20 are expected.
 */
package com.obtezo.fiv

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every layout the app's mapper lists inflates through DataBindingUtil into its own binding. */
    @Test
    fun everyMappedLayoutInflates() {
        // The app theme is applied so layouts that use theme attributes can inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(20, layouts.size)
        layouts.forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            // For example, item_util_speed_success becomes ItemUtilSpeedSuccess.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
        }
    }
}
