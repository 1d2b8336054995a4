// Stand-in for MoEngage in-app internal app.inapp.nudge.MinimiseAnimatorListener (MoEngage SDK, not
// served; nothing in the tree declares it): ends a resize to minimised, the way ResizeAnimatorListener
// ends one to fullscreen: the container wraps its content again and the minimise button gives way to
// the fullscreen one.
package app.inapp.nudge

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import session.DisplaySize

internal class MinimiseAnimatorListener(
    private val builder: NudgeWidgetBase,
    private val primaryContainerLayout: RelativeLayout,
    private val minimiseButton: ImageView,
    private val fullscreenButton: ImageView,
    private val animatorSet: AnimatorSet,
    private val controllerView: View
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val layoutParams = primaryContainerLayout.layoutParams
        layoutParams.height = WRAP_CONTENT
        primaryContainerLayout.layoutParams = layoutParams
        minimiseButton.visibility = View.GONE
        fullscreenButton.visibility = View.VISIBLE
        animatorSet.removeListener(this)
        builder.onDisplaySizeChangeEnd(DisplaySize.MINIMISED)
        val mediaLayoutParams = controllerView.layoutParams as FrameLayout.LayoutParams
        mediaLayoutParams.gravity = Gravity.CENTER
        controllerView.layoutParams = mediaLayoutParams
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        builder.onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
    }
}
