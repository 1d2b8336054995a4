// Stand-in for Zoho SalesIQ internal ui.launcher.LauncherTouchListener: the first-commit copy
// (src/main/java/ui/launcher/LauncherTouchListener.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package ui.launcher;

import android.view.MotionEvent;
import android.view.View;

/** Drags the chat launcher; a touch is taken only while the launcher allows touch. */
public final class LauncherTouchListener implements View.OnTouchListener {
    public final ApplicationManager launcher;

    public LauncherTouchListener(ApplicationManager launcher) {
        this.launcher = launcher;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return launcher.touchEnabled;
    }
}
