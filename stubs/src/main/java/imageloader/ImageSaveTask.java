// Stand-in for Zoho SalesIQ's imageloader.ImageSaveTask (Mobilisten, not served): saves a chat image, the file kept
// for it or the address it came from, to the app's downloads under the given name (ImageLoader.downloadFile), or
// shares it (the image viewer's share item).
package imageloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class ImageSaveTask implements Runnable {
    private final File file;
    private final String url;
    private final String fileName;
    private final String extension;
    private final Context context;
    private final boolean share;

    /** Saves file (or, when url is set, what url serves) as fileName in the app's downloads. */
    public ImageSaveTask(File file, String url, String fileName, Context context) {
        this.file = file;
        this.url = url;
        this.fileName = fileName;
        this.extension = null;
        this.context = context;
        this.share = false;
    }

    /** Shares file (or what url serves) as an image of the given extension, e.g. ".png". */
    public ImageSaveTask(File file, String url, Context context, String extension) {
        this.file = file;
        this.url = url;
        this.fileName = null;
        this.extension = extension;
        this.context = context;
        this.share = true;
    }

    @Override
    public void run() {
        try {
            File source = file;
            if (url != null) {
                source = File.createTempFile("siq", extension == null ? null : extension, context.getCacheDir());
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(source)) {
                    in.transferTo(out);
                }
            }
            if (share) {
                String stored = MediaStore.Images.Media.insertImage(context.getContentResolver(), source.getAbsolutePath(), source.getName(), null);
                String type = extension == null || extension.isEmpty() ? "*" : extension.replace(".", "");
                Intent send = new Intent(Intent.ACTION_SEND).setType("image/" + type).putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                ImageLoader.INSTANCE.copyFile(source, saved);
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }
}
