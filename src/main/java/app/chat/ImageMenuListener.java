/*
 * Handles toolbar menu taps in the bot card image viewer: share saves the image on a new thread,
 * and download hands it to ImageLoader. Both actions read the static ViewBotCardImageActivity
 * fields B and C and pass them on as the URL and the file name, so they need to be set before a
 * tap. Below API 29, download first checks the write-storage permission. If that permission is
 * missing, it only requests it.
 */
package app.chat;

import android.os.Build;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ViewBotCardImageActivity;

import java.io.File;

import compat.ColorHolder;
import imageloader.ImageLoader;
import imageloader.ImageSaveTask;
import support.NullChecks;

public final class ImageMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ViewBotCardImageActivity activity;

    public ImageMenuListener(ViewBotCardImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.share_image) {
            // The share folder under external storage is created on demand before the save thread
            // starts.
            File location = new File(Environment.getExternalStorageDirectory(), "/Obrenex/Obrenex Images");
            if (!location.exists()) {
                location.mkdirs();
            }
            String file = ViewBotCardImageActivity.C;
            String imageUrl = ViewBotCardImageActivity.B;
            DrawableCrossFadeFactory drawableCrossFadeFactory = ImageLoader.crossFadeFactory;
            NullChecks.checkParameterNotNull(this.activity, "context");
            NullChecks.checkParameterNotNull(file, "fileName");
            // Saving runs on its own thread so the menu callback returns at once; the first
            // constructor argument is passed as null.
            new Thread(new ImageSaveTask(null, imageUrl, this.activity, file)).start();
        } else if (item.getItemId() == R.id.download_image) {
            // API 29 and above skip the storage-permission check and download directly.
            if (Build.VERSION.SDK_INT >= 29) {
                String imageUrl = ViewBotCardImageActivity.B;
                String outputFileName = ViewBotCardImageActivity.C;
                DrawableCrossFadeFactory drawableCrossFadeFactory2 = ImageLoader.crossFadeFactory;
                NullChecks.checkParameterNotNull(this.activity, "context");
                NullChecks.checkParameterNotNull(outputFileName, "outputFileName");
                ImageLoader.downloadImage(this.activity, imageUrl, null, outputFileName);
            } else if (ColorHolder.checkPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                // Without the permission nothing is downloaded on this tap; only the prompt with
                // request code 401 is shown.
                this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 401);
            } else {
                String imageUrl = ViewBotCardImageActivity.B;
                String outputFileName = ViewBotCardImageActivity.C;
                DrawableCrossFadeFactory drawableCrossFadeFactory3 = ImageLoader.crossFadeFactory;
                NullChecks.checkParameterNotNull(this.activity, "context");
                NullChecks.checkParameterNotNull(outputFileName, "outputFileName");
                ImageLoader.downloadImage(this.activity, imageUrl, null, outputFileName);
            }
        }
        // Returning false reports the click as not consumed, for every item including the two
        // handled ones.
        return false;
    }
}
