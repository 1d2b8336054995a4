/*
 * Runs on each frame of a resize animation. It takes the animator's animated fraction and
 * interpolates a width and height between two ViewDimensions. It applies them to the media
 * container, its parent and the primary container, logging before and after. Only for FULLSCREEN
 * do the parent and the primary container take the interpolated height; otherwise they wrap
 * content and follow the media container's height.
 */
package app.inapp.nudge

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.config.model.ViewDimension
import session.DisplaySize

internal class ResizeAnimatorUpdateListener(
    private val builder: NudgeWidgetBase,
    private val primaryContainerLayout: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val initialContainerDimension: ViewDimension,
    private val targetContainerDimension: ViewDimension,
    private val displaySize: DisplaySize
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedFraction = valueAnimator.animatedFraction
        builder.widgetBuilderMeta.sdkInstance.logger.log(
            message = AnimationFractionLogMessage(builder, animatedFraction, displaySize, 0)
        )
        // Interpolate between the initial and target container size
        val width = (initialContainerDimension.width + (animatedFraction * (targetContainerDimension.width - initialContainerDimension.width))).toInt()

        // Example: initial 300x200, target 600x400 and fraction 0.5 give width 300 + 0.5*300 = 450
        // and height 200 + 0.5*200 = 300; toInt truncates toward zero, so 0.7 pixels is dropped.
        val height = (initialContainerDimension.height + (animatedFraction * (targetContainerDimension.height - initialContainerDimension.height))).toInt()
        builder.widgetBuilderMeta.sdkInstance.logger.log(
            message = AnimationSizeLogMessage(builder, width, height, 0)
        )
        val layoutParams = mediaContainer.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Assigning layoutParams back, not just changing the object, makes the view request a new
        // layout for this frame.
        mediaContainer.layoutParams = layoutParams

        // The cast throws ClassCastException if the media container's parent isn't a View.
        val parent = mediaContainer.parent as View
        val parentLayoutParams = parent.layoutParams
        parentLayoutParams.width = width
        if (displaySize == DisplaySize.FULLSCREEN) {
            parentLayoutParams.height = height
        }
        else {
            parentLayoutParams.height = WRAP_CONTENT
        }
        parent.layoutParams = parentLayoutParams

        val linearLayoutParams = primaryContainerLayout.layoutParams
        linearLayoutParams.width = width

        if (displaySize == DisplaySize.FULLSCREEN) {
            linearLayoutParams.height = height
        }
        else {
            linearLayoutParams.height = WRAP_CONTENT
        }
        primaryContainerLayout.layoutParams = linearLayoutParams
        // Index 1 marks the end of the frame's update in the log.
        builder.widgetBuilderMeta.sdkInstance.logger.log(
            message = AnimationFractionLogMessage(builder, animatedFraction, displaySize, 1)
        )
    }
}
