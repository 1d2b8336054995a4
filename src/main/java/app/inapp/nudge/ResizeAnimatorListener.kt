/*
 * Listens to an AnimatorSet that resizes a nudge. At start it reports MINIMISED to the builder. At
 * end it stretches the primary container and the media container's parent to fill their parent's
 * height, swaps the fullscreen button for the minimise button, and detaches itself from the set.
 * It then reports FULLSCREEN to the builder and centres the controller view. Repeat and cancel
 * callbacks do nothing.
 */
package app.inapp.nudge

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import session.DisplaySize

internal class ResizeAnimatorListener(
    private val builder: NudgeWidgetBase,
    private val primaryContainerLayout: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val fullscreenButton: ImageView,
    private val minimiseButton: ImageView,
    private val animatorSet: AnimatorSet,
    private val controllerView: View
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val layoutParams = primaryContainerLayout.layoutParams
        // The cast throws ClassCastException unless the primary container sits in a FrameLayout;
        // OR keeps the horizontal gravity bits and adds TOP.
        layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = layoutParams.gravity or Gravity.TOP
        layoutParams.height = MATCH_PARENT
        primaryContainerLayout.layoutParams = layoutParams
        // The media container's parent must be a View; its height becomes MATCH_PARENT so it grows
        // with the primary container.
        val heightParentLayoutParams = (mediaContainer.parent as View).layoutParams
        heightParentLayoutParams.height = MATCH_PARENT
        (mediaContainer.parent as View).layoutParams = heightParentLayoutParams
        fullscreenButton.visibility = View.GONE
        minimiseButton.visibility = View.VISIBLE
        // With the listener removed, a later run of the same set won't repeat these end steps
        // unless the listener is added again.
        animatorSet.removeListener(this)
        builder.onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)
        // The controller view must also sit in a FrameLayout; it is centred only after the builder
        // has been told the change ended.
        val cornerButtonLayoutParams = controllerView.layoutParams as FrameLayout.LayoutParams
        cornerButtonLayoutParams.gravity = Gravity.CENTER
        controllerView.layoutParams = cornerButtonLayoutParams
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        builder.onDisplaySizeChangeStart(DisplaySize.MINIMISED)
    }
}
