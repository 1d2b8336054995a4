/*
 * Click handler for play and pause. Action 0 starts the builder's player view and any other action
 * code pauses it, with no other state changed here.
 */
package app.inapp.nudge;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int action;
    public final VideoNudgeBuilder owner;

    public PlayPauseClickListener(VideoNudgeBuilder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        VideoNudgeBuilder videoNudgeBuilder = this.owner;
        switch (action) {
            case 0:
                // Throws if the builder reference is null, before the player view is touched.
                Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
                videoNudgeBuilder.getViewCreator().start();
                return;
            default:
                Intrinsics.checkNotNullParameter(videoNudgeBuilder, "this$0");
                videoNudgeBuilder.getViewCreator().pause();
                return;
        }
    }
}
