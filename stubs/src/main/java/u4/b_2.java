// Stand-in for the image picker library's chooser cancel listener (com.github.dhaval2404:imagepicker,
// not served): cancelling the chooser picks nothing.
package u4;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnCancelListener {
    private final r4.a_2 picker;

    public b_2(r4.a_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
