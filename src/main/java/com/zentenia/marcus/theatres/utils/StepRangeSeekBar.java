package com.zentenia.marcus.theatres.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time filter bar of the theatre showtime screen (activity_theatreshowtime_new, rangeSeekBar).
 * Its callers only bind it by type; the range seek bar code it comes from (RangeSeekBarIndicator,
 * which names it ZoomState, as GestureListener does) is not in the build.
 */
public class StepRangeSeekBar extends View {
    public StepRangeSeekBar(Context context) {
        super(context);
    }

    public StepRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
