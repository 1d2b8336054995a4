// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatUtil; Mobilisten, not
// served): the cache file names of chat attachments, made from the message time and the file name.
package app.chat.core;

import android.net.Uri;

public final class ChatUtil {
    public static String buildFileKey(String fileName, long messageTime) {
        return messageTime + "_" + fileName;
    }

    /** The key of an attachment known by its url: the url's last path segment stands for the name. */
    public static String formatClientTime(String url, long messageTime) {
        String name = url != null ? Uri.parse(url).getLastPathSegment() : null;
        return buildFileKey(name, messageTime);
    }
}
