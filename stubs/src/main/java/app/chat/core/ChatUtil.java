// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatUtil; Mobilisten, not
// served): the cache file names of chat attachments, made from the message time and the file name, their local files (a screenshot copied among them) and an image's size.
package app.chat.core;

import android.net.Uri;

public final class ChatUtil {
    public static final ChatUtil INSTANCE = new ChatUtil();

    /** A copy of a file (a screenshot) among the chat's local files, under the given name. */
    public java.io.File copyFile(java.io.File source, String name) {
        java.io.File target = getFile(name);
        try {
            java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return target;
    }

    /** A screenshot of a view down to the given bottom edge, as a JPEG among the chat's local files; null when it cannot be drawn. */
    public static java.io.File captureView(int bottom, android.view.View view) {
        int height = Math.min(bottom, view.getHeight());
        if (view.getWidth() <= 0 || height <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        java.io.File file = getFile("shot_" + System.currentTimeMillis() + "_screen.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            return null;
        }
        return file;
    }

    /** An image's size as a message's attachment carries it. */
    public static app.chat.model.Dimension getImageDimensions(int width, int height) {
        return new app.chat.model.Dimension((double) height, (double) width);
    }
    public static String buildFileKey(String fileName, long messageTime) {
        return messageTime + "_" + fileName;
    }

    /** The key of an attachment known by its url: the url's last path segment stands for the name. */
    public static String formatClientTime(String url, long messageTime) {
        String name = url != null ? Uri.parse(url).getLastPathSegment() : null;
        return buildFileKey(name, messageTime);
    }

    /** The chat's local copy of a file, by its name, in the app's files (Mobilisten/). */
    public static java.io.File getLocalFile(String name) {
        return new java.io.File(new java.io.File(com.zoho.salesiqembed.ZohoSalesIQ.application.getFilesDir(), "Mobilisten"), name);
    }

    /** The same file, its folder made. */
    public static java.io.File getFile(String name) {
        java.io.File file = getLocalFile(name);
        file.getParentFile().mkdirs();
        return file;
    }
}
