// Stand-in for a Zoho SalesIQ chat internal (renamed here app.toolbar.ToolbarHelper; Mobilisten, not
// served): redraws a chat toolbar after its title or subtitle changed.
package app.toolbar;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHelper {
    public static void update(Toolbar toolbar) {
        toolbar.requestLayout();
    }
}
