// Stand-in for the image picker library's chooser cancel button (com.github.dhaval2404:imagepicker,
// not served): cancels the chooser.
package u4;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {
    private final r4.a_2 picker;
    private final int kind;

    public c_2(r4.a_2 picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
