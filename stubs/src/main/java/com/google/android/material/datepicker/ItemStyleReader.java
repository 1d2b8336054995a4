// Bridge into material's date picker package (served): its CalendarItemStyle.create is package-private, and
// params.QueryParams.fromResource (the R8 name android.support.v4.media.d_2's calendar style calls) hands on to it.
package com.google.android.material.datepicker;

import android.content.Context;

public final class ItemStyleReader {
    private ItemStyleReader() {
    }

    /** A calendar day's or year's style (colours, stroke, shape, insets) read from its style resource. */
    public static Object read(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
