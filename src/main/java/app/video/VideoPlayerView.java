/*
 * Video view that saves its playback position on pause and resumes from it on start. It tracks a
 * NONE/STARTED/PAUSED state and switches the play and pause buttons on an attached listener. Each
 * lifecycle and control call writes a lazily built debug line to the SDK instance's logger, and an
 * index into VideoPlayerLogMessage picks the text. Button switching starts only after
 * setVideoPlaybackListener has run; until then, only the position and the state change.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import app.config.model.SdkInstance;

import app.inapp.nudge.VideoPlaybackStateListener;

import app.log.RemoteLogger;

import playback.VideoPlaybackListener;

public final class VideoPlayerView extends VideoView {

    public final SdkInstance sdkInstance;
    public final String tag;

    public boolean isMuted;
    public VideoPlaybackListener playbackListener;

    /**
     * Position in milliseconds from getCurrentPosition at the last pause. It is 0 until then, so
     * the first start plays from the beginning.
     */
    public int savedPosition = 0;
    public PlayerState playerState = PlayerState.NONE;

    public VideoPlayerView(Context context, SdkInstance sdkInstance) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.sdkInstance = sdkInstance;
        this.tag = "InApp_9.1.0_MoEVideoView";
        this.playerState = PlayerState.NONE;
        // New views start muted; setMute only overwrites this flag.
        this.isMuted = true;
    }

    @Override
    public final void onAttachedToWindow() {
        int level = 0;
        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 0), 7);
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        int level = 0;
        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 1), 7);
        super.onDetachedFromWindow();
    }

    @Override
    public final void pause() {
        super.pause();

        int level = 0;
        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 3), 7);
        // Read after super.pause() so the saved value is where playback actually halted.
        this.savedPosition = this.getCurrentPosition();

        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 4), 7);

        final VideoPlaybackListener listener = this.playbackListener;
        // The listener must be a VideoPlaybackStateListener, or the cast below throws. Buttons switch
        // only if the video has really stopped.
        if (listener != null) {
            // show the play button once playback has actually stopped
            VideoPlaybackStateListener binder = (VideoPlaybackStateListener) listener;
            if (!binder.videoContainer.getViewCreator().isPlaying()) {
                binder.pauseButton.setVisibility(View.GONE);
                binder.playButton.setVisibility(View.VISIBLE);
            }
        }
        // The state becomes PAUSED even when no listener is set or the buttons were left
        // unchanged.
        this.playerState = PlayerState.PAUSED;
    }

    public final void setMute(boolean mute) {
        this.isMuted = mute;
    }

    public final void setVideoPlaybackListener(VideoPlaybackListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        int level = 0;
        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 6), 7);
        this.playbackListener = listener;
    }

    @Override
    public final void start() {
        int level = 0;
        RemoteLogger.log(this.sdkInstance.logger, level, null, null, new VideoPlayerLogMessage(this, 7), 7);
        // Seeking before super.start() resumes at the saved position. After a pause at 12000 ms,
        // playback restarts at 12000.
        this.seekTo(this.savedPosition);
        super.start();
        // Set to STARTED whether or not the player reports that it is playing.
        this.playerState = PlayerState.STARTED;

        final VideoPlaybackListener listener = this.playbackListener;
        // The listener must be a VideoPlaybackStateListener. Buttons switch only if playback actually
        // began.
        if (listener != null) {
            // show the pause button once playback is running
            VideoPlaybackStateListener binder = (VideoPlaybackStateListener) listener;
            if (binder.videoContainer.getViewCreator().isPlaying()) {
                binder.playButton.setVisibility(View.GONE);
                binder.pauseButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
