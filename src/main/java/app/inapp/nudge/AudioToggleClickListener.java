/*
 * Click handler for the two audio buttons of a video nudge. The action code fixed at construction
 * decides whether a click unmutes or mutes the builder's player view. The builder then reapplies
 * its volume and swaps which audio button is shown.
 */
package app.inapp.nudge;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AudioToggleClickListener implements View.OnClickListener {
    public final int action;
    public final VideoNudgeBuilder owner;
    public final ImageView audioOffButton;
    public final ImageView audioOnButton;

    public AudioToggleClickListener(VideoNudgeBuilder owner, ImageView audioOffButton, ImageView audioOnButton, int action) {
        this.action = action;
        this.owner = owner;
        this.audioOffButton = audioOffButton;
        this.audioOnButton = audioOnButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ImageView imageView = this.audioOnButton;
        ImageView imageView2 = this.audioOffButton;
        VideoNudgeBuilder videoNudgeBuilder = this.owner;
        // Action 0 unmutes and every other value mutes, so only 0 is special and any nonzero code
        // behaves the same.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
                Intrinsics.checkNotNullParameter(imageView2, "$audioOffButton");
                Intrinsics.checkNotNullParameter(imageView, "$audioOnButton");
                videoNudgeBuilder.getViewCreator().setMute(false);
                // updateVolume runs after setMute, so it sees the new mute flag.
                // toggleAudioButtons then receives the same flag that setMute got, so the buttons
                // follow the new mute state.
                videoNudgeBuilder.updateVolume();
                videoNudgeBuilder.toggleAudioButtons(false, imageView2, imageView);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
                Intrinsics.checkNotNullParameter(imageView2, "$audioOffButton");
                Intrinsics.checkNotNullParameter(imageView, "$audioOnButton");
                videoNudgeBuilder.getViewCreator().setMute(true);
                videoNudgeBuilder.updateVolume();
                videoNudgeBuilder.toggleAudioButtons(true, imageView2, imageView);
                return;
        }
    }
}
