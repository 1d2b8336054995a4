// Stand-in for the image picker library's picker (com.github.dhaval2404:imagepicker, ImagePicker, not
// served): opens the camera or the gallery; the picked image comes back to the activity's
// onActivityResult with RESULT_OK and its Uri as the data. Cropping and resizing are not done.
package r4;

import android.content.Intent;
import android.provider.MediaStore;

public final class a_2 {
    public static final int REQUEST_CODE = 2404;
    public final b_2 builder;

    public a_2(b_2 builder) {
        this.builder = builder;
    }

    /** 0 takes a photo with the camera, 1 picks one from the gallery. */
    public void start(int source) {
        Intent intent = source == 0
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        builder.activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
