/*
 * Downloads an image over HTTP on a background thread and, back on the UI thread, passes the
 * decoded bitmap to GeofenceController. Set the public fields before calling execute: imagePath
 * and isAbsoluteUrl choose the URL, and the file fields go to the handler after the download.
 * doInBackground decodes the body only on HTTP 200. It returns null for any other status or any
 * exception. onPostExecute drops the result if the task was cancelled.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.chat.state.UiUtils;
import app.work.task.ApiConfig;

public final class ImageDownloadTask extends AsyncTask {
    public String imagePath;
    public Context context;
    public String folderName;
    public String subFolder;
    public String fileName;
    public String mimeType;
    public boolean isAbsoluteUrl;

    @Override
    public final Object doInBackground(Object[] params) {
        String[] imagePaths = (String[]) params;
        Bitmap result = null;
        HttpURLConnection urlConnection = null;
        try {
            String screenName = UiUtils.getPreferences().getString("screenname", null);
            // When isAbsoluteUrl is false, the URL is the server base plus the stored screen name,
            // with imagePath as the imgpath query value.
            String url = (this.isAbsoluteUrl ? this.imagePath : (ApiConfig.getServerUrl() + "/" + screenName + "/downloadsdkimg.ls?imgpath=" + this.imagePath + "&downloadtype=sdkimage"));
            URL obj = new URL(url);
            URLConnection conn = FirebasePerfUrlConnection.instrument(obj.openConnection());
            urlConnection = (HttpURLConnection) conn;
            int code = urlConnection.getResponseCode();
            // Any other status, including a redirect or a 404, leaves result null, so nothing is
            // handled afterwards.
            if (code == 200) {
                InputStream is = urlConnection.getInputStream();
                if (is != null) {
                    result = BitmapFactory.decodeStream(is);
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object bitmap) {
        Bitmap result = (Bitmap) bitmap;
        // A cancelled task never hands on its bitmap, even if the download itself finished.
        if (this.isCancelled()) {
            result = null;
        }
        if (result != null) {
            GeofenceController.handleDownloadedImage(this.context, this.fileName, this.folderName, this.mimeType, this.subFolder, result);
        }
    }
}
