package sheet;

import android.app.Dialog;
import android.content.Context;

// Stand-in for material's internal sheet dialog (absent under this name): a dialog with the
// cancel-on-touch-outside state that ClickHandler (type 2) reads.
public class SheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }
}
