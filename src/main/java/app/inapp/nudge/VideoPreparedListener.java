/*
 * Runs when a nudge's video is ready to play. It stores the prepared MediaPlayer on the builder,
 * reapplies the volume, and passes true to setControllerVisible. It then sizes the player view by
 * the builder's current display size. Finally it resumes playback according to the player view's
 * stored state. The builder's currentDisplaySize must already be set when preparation finishes, or
 * this throws.
 */
package app.inapp.nudge;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import app.config.model.ViewDimension;
import app.log.RemoteLogger;
import app.messages.PushLogMessage;
import app.model.PrimaryContainerStyle;
import payload.PayloadContext;
import app.ui.DimensionUtils;
import app.video.VideoPlayerLogMessage;
import app.video.VideoPlayerView;
import kotlin.jvm.internal.Intrinsics;
import session.DisplaySize;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoNudgeBuilder owner;
    public final FrameLayout controllerLayout;
    public final PrimaryContainerStyle primaryContainerStyle;
    public final ViewDimension campaignViewDimension;
    public final ViewDimension toExclude;

    public VideoPreparedListener(VideoNudgeBuilder owner, FrameLayout frameLayout, PrimaryContainerStyle primaryContainerStyle, ViewDimension campaignViewDimension, ViewDimension toExclude) {
        this.owner = owner;
        this.controllerLayout = frameLayout;
        this.primaryContainerStyle = primaryContainerStyle;
        this.campaignViewDimension = campaignViewDimension;
        this.toExclude = toExclude;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoNudgeBuilder videoNudgeBuilder = this.owner;
        Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
        FrameLayout frameLayout = this.controllerLayout;
        Intrinsics.checkNotNullParameter(frameLayout, "$controllerLayout");
        PrimaryContainerStyle primaryContainerStyle = this.primaryContainerStyle;
        Intrinsics.checkNotNullParameter(primaryContainerStyle, "$primaryContainerStyle");
        ViewDimension viewDimension = this.campaignViewDimension;
        Intrinsics.checkNotNullParameter(viewDimension, "$campaignViewDimension");
        ViewDimension viewDimension2 = this.toExclude;
        Intrinsics.checkNotNullParameter(viewDimension2, "$toExclude");
        RemoteLogger.log(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new PushLogMessage(5, videoNudgeBuilder, mediaPlayer), 7);
        mediaPlayer.setVideoScalingMode(2);
        videoNudgeBuilder.mediaPlayer = mediaPlayer;
        videoNudgeBuilder.updateVolume();
        videoNudgeBuilder.setControllerVisible(frameLayout, true);
        DisplaySize displaySize = videoNudgeBuilder.currentDisplaySize;
        // A null currentDisplaySize throws UninitializedPropertyAccessException here, so the view
        // is never sized and playback never resumes.
        if (displaySize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDisplaySize");
            throw null;
        }
        int ordinal = displaySize.ordinal();
        VideoPlayerView videoPlayerView = videoNudgeBuilder.getViewCreator();
        // Ordinal 0 sizes the view to the computed container width, keeping the video's aspect
        // ratio. Ordinal 1 uses the campaign dimension widened by toExclude's width. Any other
        // ordinal leaves the layout params as they are.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Example: a 600x400 campaign dimension and a toExclude width of 80 give a 680x400
                // player view.
                videoPlayerView.getLayoutParams().width = viewDimension.width + viewDimension2.width;
                videoPlayerView.getLayoutParams().height = viewDimension.height;
                RemoteLogger.log(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new VideoSizeLogMessage(videoNudgeBuilder, viewDimension, 4), 7);
            }
        } else {
            ViewDimension computeContainerDimensions = DimensionUtils.computeContainerDimensions(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).viewCreationMeta, primaryContainerStyle);
            videoPlayerView.getLayoutParams().width = computeContainerDimensions.width;
            // Height keeps the video's aspect ratio: a 1920x1080 video in a 720-pixel-wide
            // container gives 1080*720/1920 = 405. The multiplication happens before the integer
            // division, so the fraction is truncated only once.
            videoPlayerView.getLayoutParams().height = (mediaPlayer.getVideoHeight() * computeContainerDimensions.width) / mediaPlayer.getVideoWidth();
            RemoteLogger.log(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new VideoSizeLogMessage(videoNudgeBuilder, computeContainerDimensions, 3), 7);
        }
        RemoteLogger.log(videoPlayerView.sdkInstance.logger, 0, null, null, new VideoPlayerLogMessage(videoPlayerView, 2), 7);
        // Resume according to the stored playback state
        int stateOrdinal = videoPlayerView.playerState.ordinal();
        // States 0 and 1 both start playback. State 2 seeks to savedPosition and pauses, so the
        // view sits at that position without playing. Any other state leaves the player as it is.
        if (stateOrdinal != 0) {
            if (stateOrdinal != 1) {
                if (stateOrdinal == 2) {
                    videoPlayerView.seekTo(videoPlayerView.savedPosition);
                    videoPlayerView.pause();
                }
            } else {
                videoPlayerView.start();
            }
        } else {
            videoPlayerView.start();
        }
    }
}
