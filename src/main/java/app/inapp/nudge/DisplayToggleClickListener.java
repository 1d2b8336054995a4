/*
 * Click handler that resizes a nudge's media between fullscreen and minimised. The action code
 * picks the target size, and the host widget builds an AnimatorSet for that size. A listener for
 * that direction is attached, and the animation starts. The host's currentDisplaySize is then set
 * to the target straight away. Both controller image views and the animator itself are handed on
 * to that listener.
 */
package app.inapp.nudge;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config.model.ViewDimension;
import kotlin.jvm.internal.Intrinsics;
import session.DisplaySize;

public final class DisplayToggleClickListener implements View.OnClickListener {
    public final int action;
    public final NudgeWidgetBase host;
    public final FrameLayout mediaContainer;
    public final ViewDimension mediaDimension;
    public final View mediaView;
    public final ImageView minimiseController;
    public final ImageView fullscreenController;
    public final RelativeLayout primaryContainer;

    /**
     * fullscreenController is the sixth argument and minimiseController the seventh. Which real
     * view each one holds depends on the action, as onClick shows.
     */
    public DisplayToggleClickListener(NudgeWidgetBase host, RelativeLayout primaryContainer, FrameLayout mediaContainer, ViewDimension mediaDimension, View mediaView, ImageView fullscreenController, ImageView minimiseController, int action) {
        this.action = action;
        this.host = host;
        this.primaryContainer = primaryContainer;
        this.mediaContainer = mediaContainer;
        this.mediaDimension = mediaDimension;
        this.mediaView = mediaView;
        this.fullscreenController = fullscreenController;
        this.minimiseController = minimiseController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ImageView imageView = this.minimiseController;
        ImageView imageView2 = this.fullscreenController;
        View mediaView = this.mediaView;
        ViewDimension viewDimension = this.mediaDimension;
        FrameLayout frameLayout = this.mediaContainer;
        RelativeLayout relativeLayout = this.primaryContainer;
        NudgeWidgetBase nudgeWidgetBase = this.host;
        // Action 0 expands to FULLSCREEN and every other value minimises, so there are only two
        // outcomes.
        switch (action) {
            case 0:
                // Each captured reference is checked up front, and a null one throws before any
                // animation is built.
                Intrinsics.checkNotNullParameter(nudgeWidgetBase, "this$0");
                Intrinsics.checkNotNullParameter(relativeLayout, "$primaryContainer");
                Intrinsics.checkNotNullParameter(frameLayout, "$mediaContainer");
                Intrinsics.checkNotNullParameter(viewDimension, "$mediaDimension");
                Intrinsics.checkNotNullParameter(mediaView, "$mediaView");
                Intrinsics.checkNotNullParameter(imageView2, "$fullscreenController");
                Intrinsics.checkNotNullParameter(imageView, "$minimiseController");
                DisplaySize displaySize = DisplaySize.FULLSCREEN;
                AnimatorSet expandAnimator = nudgeWidgetBase.buildResizeAnimator(relativeLayout, frameLayout, viewDimension, displaySize, mediaView);
                // The listener is added before start(), so it is registered for the animation's
                // callbacks. It receives the set itself and both controllers, with the fullscreen
                // field first.
                expandAnimator.addListener(new ResizeAnimatorListener(nudgeWidgetBase, relativeLayout, frameLayout, imageView2, imageView, expandAnimator, mediaView));
                expandAnimator.start();
                // currentDisplaySize is set as soon as the animation starts, not when it ends, so
                // code reading it mid-animation already sees the target size.
                nudgeWidgetBase.currentDisplaySize = displaySize;
                return;
            default:
                // In this mode the controller fields hold the controllers the other way round
                Intrinsics.checkNotNullParameter(nudgeWidgetBase, "this$0");
                Intrinsics.checkNotNullParameter(relativeLayout, "$primaryContainer");
                Intrinsics.checkNotNullParameter(frameLayout, "$mediaContainer");
                Intrinsics.checkNotNullParameter(viewDimension, "$mediaDimension");
                Intrinsics.checkNotNullParameter(mediaView, "$mediaView");
                Intrinsics.checkNotNullParameter(imageView2, "$minimiseController");
                Intrinsics.checkNotNullParameter(imageView, "$fullscreenController");
                DisplaySize displaySize2 = DisplaySize.MINIMISED;
                AnimatorSet minimiseAnimator = nudgeWidgetBase.buildResizeAnimator(relativeLayout, frameLayout, viewDimension, displaySize2, mediaView);
                // Unlike the expand path, the minimise listener is not given the media container.
                // It gets only the primary container, both controllers, the animator and the media
                // view.
                minimiseAnimator.addListener(new MinimiseAnimatorListener(nudgeWidgetBase, relativeLayout, imageView2, imageView, minimiseAnimator, mediaView));
                minimiseAnimator.start();
                nudgeWidgetBase.currentDisplaySize = displaySize2;
                return;
        }
    }
}
