/*
 * Supplies a slide animation through the () -> Animation? function type, so callers invoke the
 * instance directly.
 */
package app.chat.ui

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zentenia.marcus.theatres.R

/**
 * Loads the slide-down animation for direction 0 and the slide-up animation otherwise.
 */
internal class SlideAnimationProvider(
    private val direction: Int,
    private val fragment: ChatFragment
) : () -> Animation? {

    private fun loadSlideAnimation(): Animation? {
        // Returns null when the fragment has no context, such as after detach.
        return if (fragment.context != null) {
            // Only 0 selects slide-down; any other value, negatives included, selects slide-up.
            if (direction == 0) {
                AnimationUtils.loadAnimation(fragment.context, R.anim.siq_slide_down)
            } else {
                AnimationUtils.loadAnimation(fragment.context, R.anim.siq_slide_up)
            }
        } else {
            null
        }
    }

    override fun invoke(): Animation? {
        return loadSlideAnimation()
    }
}
