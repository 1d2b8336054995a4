// Stand-in for Zoho SalesIQ internal app.chat2.ClickActionHandler: the first-commit copy
// (src/main/java/app/chat2/ClickActionHandler.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat2;

import android.view.View;

/** A click of one of several kinds: type picks what happens with target and context. */
public final class ClickActionHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object context;

    public ClickActionHandler(int type, Object target, Object context) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    /** The chat's handlers are not part of this app: a click is taken and does nothing more. */
    @Override
    public final void onClick(View view) {
    }
}
