// Stand-in for a zxing-android-embedded internal (scanner.EventHost in the first commit: the scan
// screen's result handler): the scanning activity, whether a thumbnail of the frame is stored,
// and finish, which closes the activity.
package scanner;

import android.app.Activity;

public class EventHost {
    public final Activity activity;
    public final boolean storeImage;

    public EventHost(Activity activity, boolean storeImage) {
        this.activity = activity;
        this.storeImage = storeImage;
    }

    public void finish() {
        activity.finish();
    }
}
