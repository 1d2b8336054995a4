/*
 * Handles a playback error for a video nudge. It logs the two error codes, then hands the SDK's
 * task handler a task built from the builder and its primary container layout.
 */
package app.inapp.nudge;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.log.RemoteLogger;
import payload.PayloadContext;
import app.tasks.PayloadTask;
import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoNudgeBuilder owner;
    public final RelativeLayout primaryContainerLayout;

    public VideoErrorListener(VideoNudgeBuilder owner, RelativeLayout primaryContainerLayout) {
        this.owner = owner;
        this.primaryContainerLayout = primaryContainerLayout;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoNudgeBuilder videoNudgeBuilder = this.owner;
        Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
        RelativeLayout relativeLayout = this.primaryContainerLayout;
        Intrinsics.checkNotNullParameter(relativeLayout, "$primaryContainerLayout");
        // what and extra are the MediaPlayer error codes, passed into the log message unchanged.
        RemoteLogger.log(((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.logger, 1, null, null, new VideoErrorLogMessage(videoNudgeBuilder, what, extra, 0), 6);
        ((PayloadContext) videoNudgeBuilder.widgetBuilderMeta).sdkInstance.taskHandler.executeRunnable(new PayloadTask(13, videoNudgeBuilder, relativeLayout));
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
