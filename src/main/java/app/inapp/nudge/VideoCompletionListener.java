/*
 * Handles the end of playback for a video nudge. It logs, pauses the player view, rewinds the
 * saved position to zero, and passes false to setControllerVisible for the controller layout.
 */
package app.inapp.nudge;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import app.log.RemoteLogger;
import payload.PayloadContext;
import app.video.VideoPlayerLogMessage;
import app.video.VideoPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoNudgeBuilder owner;
    public final FrameLayout controllerLayout;

    public VideoCompletionListener(VideoNudgeBuilder owner, FrameLayout frameLayout) {
        this.owner = owner;
        this.controllerLayout = frameLayout;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoNudgeBuilder videoNudgeBuilder = this.owner;
        Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
        FrameLayout frameLayout = this.controllerLayout;
        Intrinsics.checkNotNullParameter(frameLayout, "$controllerLayout");
        RemoteLogger.log(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.logger, 0, null, null, new CompletionLogMessage(videoNudgeBuilder, 0), 7);
        VideoPlayerView videoPlayerView = videoNudgeBuilder.getViewCreator();
        // The view is paused and then savedPosition is zeroed. So when VideoPreparedListener later
        // restores a paused state, it seeks back to the start of the clip instead of the end.
        videoPlayerView.pause();
        RemoteLogger.log(videoPlayerView.sdkInstance.logger, 0, null, null, new VideoPlayerLogMessage(videoPlayerView, 5), 7);
        videoPlayerView.savedPosition = 0;
        videoNudgeBuilder.setControllerVisible(frameLayout, false);
    }
}
