/*
 * Builds two animations whose end listeners chain more work: a slide-in that starts a second
 * animation on the same view, and a fade-out that runs a callback. Neither function starts the
 * animation it returns, so the caller must start it, and the chained step fires only when it ends.
 */
package com.obtezo.fiv.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object AnimUtil {

    /**
     * Makes v visible before returning so the slide can be seen. A Y start of 1f relative to the
     * parent means one full parent height below; the view ends at its own place (0).
     */
    fun toPositionTranslate(v: View, result: () -> Animation): TranslateAnimation {
        v.visibility = View.VISIBLE
        var anim =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0.0f
            )
        // Over 2000 ms, with the accelerate interpolator the motion starts slow and is fastest on
        // arrival.
        anim.duration = 2000
        anim.interpolator = AccelerateInterpolator()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // result is called only here, so the next animation is built when it is needed;
                // each end builds a new one.
                v.startAnimation(result())
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        return anim
    }

    fun toAlphaTranslate(result: () -> Unit): AlphaAnimation {
        val animation = AlphaAnimation(1.0f, 0.0f)
        // fillAfter keeps the view at alpha 0 after the 1000 ms fade. Visibility is not changed,
        // so the view still takes up layout space.
        animation.fillAfter = true
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                result()
            }
        })
        return animation
    }

}
