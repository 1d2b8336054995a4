// Stand-in for a zxing-android-embedded internal (scanner.EventHost in the first commit: the scan
// screen's result handler): the scanning activity, whether a thumbnail of the frame is stored,
// finish, which closes the activity, and the decoding source, lock and
// main-thread handler that a decoded result goes through (app.chat.core2.TaggedPayloadHolder.onEvent).
package scanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import locks.Lock2;

public class EventHost {
    public final Activity activity;
    public final boolean storeImage;
    /** The decoding source, whose inactivity timer stops once a result comes. */
    public final ScanSource source = new ScanSource();
    public final Lock2 lock = new Lock2();
    /** Runs the result task on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public EventHost(Activity activity, boolean storeImage) {
        this.activity = activity;
        this.storeImage = storeImage;
    }

    public void finish() {
        activity.finish();
    }
}
