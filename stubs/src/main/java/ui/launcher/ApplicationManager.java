// Stand-in for a Zoho SalesIQ chat internal (renamed here ui.launcher.ApplicationManager; Mobilisten,
// not served): the floating chat launcher over the app's screens. It keeps its state (shown, touch,
// icon, the activity it sits on); it draws nothing.
package ui.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public class ApplicationManager {
    public static final class DrawableState {
        public Drawable drawable;
    }

    public Context context;
    public boolean isActive;
    public boolean touchEnabled = true;
    public final DrawableState drawableState = new DrawableState();
    public final Handler p = new Handler(Looper.getMainLooper());
    /** The activity the launcher was last asked to show on. */
    public Object z;
    public int refreshCount;

    /** Shows the launcher on the given activity. */
    public void i(Object activity) {
        z = activity;
        if (activity instanceof Context) {
            context = (Context) activity;
        }
        isActive = true;
        refresh();
    }

    /** Hides the launcher. */
    public void g() {
        isActive = false;
        refresh();
    }

    /** Redraws the launcher with its current icon. */
    public void refresh() {
        refreshCount++;
    }
}
