// Stand-in for Zoho SalesIQ internal support.ui.ClickHandler: the first-commit copy
// (src/main/java/support/ui/ClickHandler.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package support.ui;

import android.view.View;

/**
 * A chat list click of one of several kinds (action: 0 option toggle, 1 attachment, 2 dropdown,
 * other department sheet). The branches work on chat classes not in the build: a click is taken
 * and does nothing more.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object holder;

    public ClickHandler(Object target, Object payload, Object holder, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
    }
}
