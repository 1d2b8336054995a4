// Stand-in for the image picker library's source row click (com.github.dhaval2404:imagepicker, not
// served): closes the chooser and opens the camera (0) or the gallery (1).
package u4;

import android.app.Dialog;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    private final r4.a_2 picker;
    private final Dialog dialog;
    private final int source;

    public a_2(r4.a_2 picker, Dialog dialog, int source) {
        this.picker = picker;
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        picker.start(source);
    }
}
