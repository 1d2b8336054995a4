/*
 * Carries the views of the seat-number entry screen as public final fields, set once by the
 * constructor. The class neither inflates nor looks anything up: whoever builds it resolves the
 * views and passes them in. Every stored field holds exactly the reference it was given, null
 * included.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of R.layout.activity_choose_sear_number (ChooseSearNumberActivity): the seat-number field,
 * back, the film and experience header, the poster loader and the continue row, as
 * ViewBindingFactory builds them. The special-text view it passes is not kept.
 */
public final class ChooseSeatNumberBinding {
    public final RelativeLayout root;
    public final EditText seatNumberInput;
    public final ImageView secondActionView;
    public final ImageView experienceImage;
    public final ImageView movieImage;
    public final AVLoadingIndicatorView loader;
    public final RelativeLayout movieInfoView;
    public final RelativeLayout thirdActionView;
    public final TextView dateText;
    public final TextView experienceNameText;
    public final TextView cinemaNameText;
    public final TextView movieNameText;
    public final TextView timeText;

    /**
     * Takes fourteen views positionally, with specialText between movieNameText and timeText.
     * Callers must still supply a view in that slot, and swapping it with timeText compiles but
     * stores the special-text view as timeText.
     */
    public ChooseSeatNumberBinding(RelativeLayout root, EditText seatNumberInput, ImageView secondActionView,
            ImageView experienceImage, ImageView movieImage, AVLoadingIndicatorView loader,
            RelativeLayout movieInfoView, RelativeLayout thirdActionView, TextView dateText,
            TextView experienceNameText, TextView cinemaNameText, TextView movieNameText, TextView specialText,
            TextView timeText) {
        this.root = root;
        this.seatNumberInput = seatNumberInput;
        this.secondActionView = secondActionView;
        this.experienceImage = experienceImage;
        this.movieImage = movieImage;
        this.loader = loader;
        this.movieInfoView = movieInfoView;
        this.thirdActionView = thirdActionView;
        this.dateText = dateText;
        this.experienceNameText = experienceNameText;
        this.cinemaNameText = cinemaNameText;
        this.movieNameText = movieNameText;
        this.timeText = timeText;
    }
}
