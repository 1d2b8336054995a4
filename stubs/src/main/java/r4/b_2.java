// Stand-in for the image picker library's builder (com.github.dhaval2404:imagepicker, ImagePicker.Builder,
// not served): the settings the caller gives (crop, largest size in bytes, largest width and height).
package r4;

import android.app.Activity;

public final class b_2 {
    public final Activity activity;
    /** crop the picked image */
    public boolean c;
    /** largest result width and height */
    public int d;
    public int e;
    /** largest result size in bytes */
    public long f;

    public b_2(Activity activity) {
        this.activity = activity;
    }
}
