/*
 * Tests the video nudge's control listeners under Robolectric without showing a campaign. A helper
 * builds a VideoNudgeBuilder for one non-intrusive campaign and gives it a fresh MediaPlayer. Each
 * test wires a listener to plain views and checks the views' visibility and the builder's view
 * state. Timed hiding is driven by advancing the main looper.
 */
package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config.model.SdkInstance;
import app.inapp.nudge.AudioToggleClickListener;
import app.inapp.nudge.VideoCompletionListener;
import app.inapp.nudge.VideoNudgeBuilder;
import app.log.RemoteLogger;
import app.payload.CampaignData;
import app.payload.NudgePayload;
import inapp.component.VideoComponent;
import integration.SourceType;
import payload.PayloadContext;
import ui.clicks.ClickDispatcher;

/** The in-app video nudge's controls: sound on and off, and the controller after a tap and at the end. */
@RunWith(RobolectricTestRunner.class)
public class VideoNudgeControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both tests share one instance, whose app id fills the meta, the init config and the logger.
     */
    private final SdkInstance instance = new SdkInstance(new SdkInstance.InstanceMeta("video-app"),
            new SdkInstance.InitConfig("video-app", SourceType.DEFAULT), new RemoteLogger("video-app", Collections.emptySet()));

    private VideoNudgeBuilder nudge() {
        PayloadContext meta = new PayloadContext(context, instance, new CampaignData("c1", "Trailer", "NON_INTRUSIVE"), 1f);
        // The video URL uses the reserved .invalid domain, so it never resolves; these tests call
        // the listeners directly and never start playback.
        VideoNudgeBuilder nudge = new VideoNudgeBuilder(meta,
                new NudgePayload(new VideoComponent("https://example.invalid/trailer.mp4", null, Collections.emptyMap())));
        // The player is set by hand so that onCompletion below has a player to receive.
        nudge.mediaPlayer = new MediaPlayer();
        return nudge;
    }

    @Test
    public void muteAndUnmuteSwapTheSoundButtons() {
        VideoNudgeBuilder nudge = nudge();
        ImageView soundOff = new ImageView(context);
        ImageView soundOn = new ImageView(context);
        // The listener built with 0 and clicked on soundOff leaves the nudge unmuted, hides
        // soundOff and shows soundOn.
        new AudioToggleClickListener(nudge, soundOff, soundOn, 0).onClick(soundOff);
        assertFalse(nudge.getViewCreator().isMuted);
        assertEquals(View.GONE, soundOff.getVisibility());
        assertEquals(View.VISIBLE, soundOn.getVisibility());
        // The listener built with 1 and clicked on soundOn reverses all three: the nudge is muted
        // again and the buttons swap back.
        new AudioToggleClickListener(nudge, soundOff, soundOn, 1).onClick(soundOn);
        assertTrue(nudge.getViewCreator().isMuted);
        assertEquals(View.VISIBLE, soundOff.getVisibility());
        assertEquals(View.GONE, soundOn.getVisibility());
    }

    @Test
    public void aTapShowsTheControllerForAWhileAndTheEndKeepsIt() {
        VideoNudgeBuilder nudge = nudge();
        FrameLayout controller = new FrameLayout(context);
        controller.setVisibility(View.GONE);
        // A tap through ClickDispatcher built with 4 shows the hidden controller at once.
        new ClickDispatcher(4, nudge, controller).onClick(controller);
        assertEquals(View.VISIBLE, controller.getVisibility());
        // After two seconds of main-looper time, the controller is hidden again.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, controller.getVisibility());

        // After completion the controller stays visible through the same two seconds, and the
        // saved playback position reads 0.
        new VideoCompletionListener(nudge, controller).onCompletion(nudge.mediaPlayer);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, controller.getVisibility());
        assertEquals(0, nudge.getViewCreator().savedPosition);
    }
}
