package app.fnb.adapter;

import android.app.Dialog;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

/**
 * Pairs a dialog with its screen; both are fixed at construction.
 */
public final class DialogHolder {
    public final FnbHomeActivity activity;
    public final Dialog dialog;

    public DialogHolder(FnbHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
