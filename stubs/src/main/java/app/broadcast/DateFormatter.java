// Stand-in for appcompat's delegate implementation under the R8 name app.broadcast.DateFormatter (the served
// androidx.appcompat keeps its context private in AppCompatDelegateImpl): an activity delegate with the
// context whose locale service AppStartupTask kind 0 reaches.
package app.broadcast;

import android.content.Context;

public class DateFormatter extends ActivityDelegate {
    public final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }
}
