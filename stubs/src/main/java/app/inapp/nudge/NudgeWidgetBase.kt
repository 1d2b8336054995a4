// Stand-in for MoEngage internal app.inapp.nudge.NudgeWidgetBase (MoEngage SDK, not served; nothing
// in the tree declares it): a nudge view built from what its builder is given (a payload.PayloadContext,
// which the nudges call widgetBuilderMeta and PayloadTask payload), its display size, its controller's
// buttons (among them the ones that resize it between minimised and fullscreen), whose media
// controller is shown (and hidden again after a while, PayloadTask 12, unless the playback ended) and
// which hears the start and end of the nudge's display size change (ResizeAnimatorListener calls them).
package app.inapp.nudge

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.config.model.ViewDimension
import app.tasks.PayloadTask
import app.ui.DimensionUtils
import chat.utils.getPrimaryContainerStyle
import com.zentenia.marcus.theatres.R
import payload.PayloadContext
import session.DisplaySize

abstract class NudgeWidgetBase(@JvmField val widgetBuilderMeta: PayloadContext) {
    val payload: Any?
        get() = widgetBuilderMeta

    /** The tag MediaControllerLogMessage logs under. */
    val widgetTag = "InApp_9.1.0_NudgeWidget"

    lateinit var currentDisplaySize: DisplaySize

    /**
     * Shows the media controller; with autoDismiss it fades out again after [CONTROLLER_HIDE_DELAY]
     * ms (the video nudge's listeners call this updatePlaybackControls, the media widget
     * updateControllerVisibility).
     */
    fun setControllerVisible(controllerView: FrameLayout, autoDismiss: Boolean) {
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 6))
        controllerView.visibility = View.VISIBLE
        if (autoDismiss) {
            Handler(Looper.getMainLooper()).postDelayed(PayloadTask(12, controllerView, this), CONTROLLER_HIDE_DELAY)
        }
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 8))
    }

    /** A 48dp controller button showing the drawable, placed by gravity in the controller. */
    fun createControlButton(gravity: Int, drawable: Int): ImageView {
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 1))
        val size = (48 * widgetBuilderMeta.densityScale).toInt()
        val padding = (8 * widgetBuilderMeta.densityScale).toInt()
        val button = ImageView(widgetBuilderMeta.context)
        button.setImageResource(drawable)
        button.setPadding(padding, padding, padding, padding)
        button.layoutParams = FrameLayout.LayoutParams(size, size, gravity)
        button.isClickable = true
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 2))
        return button
    }

    /**
     * Adds to the controller the buttons that resize the nudge: fullscreen while minimised and
     * minimise while fullscreen.
     */
    fun addDisplaySizeController(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        controllerLayout: FrameLayout,
        mediaView: View
    ) {
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 0))
        val fullscreenButton = createControlButton(Gravity.END or Gravity.TOP, R.drawable.moengage_inapp_fullscreen)
        val minimiseButton = createControlButton(Gravity.END or Gravity.TOP, R.drawable.moengage_inapp_minimise)
        fullscreenButton.setOnClickListener(
            DisplayToggleClickListener(this, primaryContainer, mediaContainer, mediaDimension, mediaView, fullscreenButton, minimiseButton, 0)
        )
        minimiseButton.setOnClickListener(
            DisplayToggleClickListener(this, primaryContainer, mediaContainer, mediaDimension, mediaView, minimiseButton, fullscreenButton, 1)
        )
        fullscreenButton.visibility = if (displaySize == DisplaySize.MINIMISED) View.VISIBLE else View.GONE
        minimiseButton.visibility = if (displaySize == DisplaySize.MINIMISED) View.GONE else View.VISIBLE
        controllerLayout.addView(fullscreenButton)
        controllerLayout.addView(minimiseButton)
    }

    /**
     * The animation that takes the media container from its present size to the one of displaySize:
     * the primary container's full size, or the media's own size when minimised.
     */
    fun buildResizeAnimator(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        val initial = ViewDimension(mediaContainer.width, mediaContainer.height)
        val target = if (displaySize == DisplaySize.FULLSCREEN) {
            DimensionUtils.computeContainerDimensions(widgetBuilderMeta.viewCreationMeta, getPrimaryContainerStyle(widgetBuilderMeta.payload))
        } else {
            mediaDimension
        }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(ResizeAnimatorUpdateListener(this, primaryContainer, mediaContainer, initial, target, displaySize))
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 3))
        return animatorSet
    }

    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {}

    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {}

    companion object {
        const val CONTROLLER_HIDE_DELAY = 1500L
    }
}
