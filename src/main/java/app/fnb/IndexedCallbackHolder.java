package app.fnb;

import app.showtime.ItemClickCallback;
import app.ui4.BaseActivity;

/**
 * Pairs an activity with the list position it was created for.
 */
public final class IndexedCallbackHolder implements ItemClickCallback {
    public final int position;
    public final BaseActivity callback;

    public IndexedCallbackHolder(BaseActivity callback, int position) {
        this.position = position;
        this.callback = callback;
    }
}
