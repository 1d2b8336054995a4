/*
 * Dismisses the owning picker and consumes the event when the back key goes down while the
 * picker's root view is attached or a close is pending. All other keys, and key-up events, pass
 * through.
 */
package app.ui.events;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener
{
    public final WheelPickerView owner;

    public BackKeyListener(WheelPickerView  owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(final View v, final int keyCode, final KeyEvent event)
    {
        if(keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        final WheelPickerView picker =  owner;
        picker.config.getClass();
        // A root view that has a parent counts as shown.
        final boolean primary = picker.rootView.getParent() != null || picker.pendingClose;
        if(primary)
        {
            owner.dismiss();
            return true;
        }
        return false;
    }
}
