/*
 * Holds a RelativeLayout root, a second RelativeLayout for the header, a TableLayout and a title
 * text; the constructor stores them as passed, with no null checks.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

public final class TableBinding {
    public final RelativeLayout root;
    public final RelativeLayout headerLayout;
    public final TableLayout tableLayout;
    public final TextView titleText;

    public TableBinding(RelativeLayout root, RelativeLayout headerLayout, TableLayout tableLayout, TextView titleText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.tableLayout = tableLayout;
        this.titleText = titleText;
    }
}
