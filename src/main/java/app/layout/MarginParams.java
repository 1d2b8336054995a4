package app.layout;

import android.widget.LinearLayout;

/** Layout params of a preference chip: margins and gravity (LanguageGenreFragment). */
public class MarginParams extends LinearLayout.LayoutParams {
    public MarginParams(int width, int height) {
        super(width, height);
    }
}
