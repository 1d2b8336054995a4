/*
 * Bundles a video nudge builder with its audio-off and audio-on image views behind the ViewBinder
 * interface; it only stores these three references and adds no behaviour of its own.
 */
package app.inapp.nudge;

import android.widget.ImageView;

import app.callbacks.ViewBinder;

public final class AudioButtonsBinder implements ViewBinder {
    public final VideoNudgeBuilder owner;
    public final ImageView audioOffButton;
    public final ImageView audioOnButton;

    public AudioButtonsBinder(VideoNudgeBuilder owner, ImageView imageView, ImageView imageView2) {
        this.owner = owner;
        this.audioOffButton = imageView;
        this.audioOnButton = imageView2;
    }
}
