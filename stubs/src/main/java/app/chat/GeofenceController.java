// Stand-in for the Zoho SalesIQ image store that ImageDownloadTask names (app.chat.GeofenceController, an
// R8-merged name; not served): a downloaded image is saved under the app's files, in folder/subFolder.
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GeofenceController {
    private GeofenceController() {
    }

    /** Writes the image as PNG when its MIME type says so, else as JPEG; a failure is logged. */
    public static void handleDownloadedImage(Context context, String fileName, String folderName, String mimeType, String subFolder, Bitmap image) {
        File dir = new File(context.getFilesDir(), folderName);
        if (subFolder != null) {
            dir = new File(dir, subFolder);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        boolean png = mimeType != null && mimeType.toLowerCase().contains("png");
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            image.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LiveChatUtil.log(e);
        }
    }
}
