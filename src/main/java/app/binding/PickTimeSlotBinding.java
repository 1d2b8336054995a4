/*
 * Keeps the time-slot screen's views in public final fields, filled positionally from constructor
 * arguments instead of by id lookup, so the caller decides which view lands in each field. The
 * class neither inflates a layout nor offers getRoot; rootView is read directly.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of R.layout.activity_pick_time_slot (PickTimeSlotActivity): back, the film and experience
 * header, the poster loader, the note and the no-slots text, as ViewBindingFactory builds them.
 * The special-text view it passes is not kept.
 */
public final class PickTimeSlotBinding {
    public final RelativeLayout rootView;
    public final ImageView secondaryActionButton;
    public final ImageView experienceImage;
    public final ImageView posterImage;
    public final AVLoadingIndicatorView loader;
    public final RelativeLayout movieLayout;
    public final TextView dateText;
    public final TextView experienceNameText;
    public final TextView cinemaNameText;
    public final TextView movieNameText;
    public final TextView noteText;
    public final TextView timeText;
    public final TextView noSlotsView;

    /**
     * Arguments are stored as given, with no null checks. noteText, specialText, timeText and
     * noSlotsView are all TextView, so a call that swaps two of them still compiles and binds the
     * wrong views under these names.
     */
    public PickTimeSlotBinding(RelativeLayout rootView, ImageView secondaryActionButton, ImageView experienceImage,
            ImageView posterImage, AVLoadingIndicatorView loader, RelativeLayout movieLayout, TextView dateText,
            TextView experienceNameText, TextView cinemaNameText, TextView movieNameText, TextView noteText,
            TextView specialText, TextView timeText, TextView noSlotsView) {
        this.rootView = rootView;
        this.secondaryActionButton = secondaryActionButton;
        this.experienceImage = experienceImage;
        this.posterImage = posterImage;
        this.loader = loader;
        this.movieLayout = movieLayout;
        this.dateText = dateText;
        this.experienceNameText = experienceNameText;
        this.cinemaNameText = cinemaNameText;
        this.movieNameText = movieNameText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.noSlotsView = noSlotsView;
    }
}
