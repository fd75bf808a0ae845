/*
 * Converts dp or sp to whole pixels using the context's display metrics.
 */
package com.obtezo.fiv.util

import android.content.Context
import android.util.TypedValue

object PxUtils {
    fun dpToPx(dp: Int, context: Context): Int = toPx(TypedValue.COMPLEX_UNIT_DIP, dp, context)

    fun spToPx(sp: Int, context: Context): Int = toPx(TypedValue.COMPLEX_UNIT_SP, sp, context)

    /**
     * Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5, giving 5.
     */
    private fun toPx(unit: Int, value: Int, context: Context): Int =
        (TypedValue.applyDimension(unit, value.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()
}
