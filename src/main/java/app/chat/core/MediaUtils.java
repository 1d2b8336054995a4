/*
 * Static media helpers. getMimeType works out a MIME type for a Uri, and timeLabels holds strings
 * for relative time labels.
 */
package app.chat.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.chat.ui.AppContextProvider;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Locale;

import validation.StringUtils;

public abstract class MediaUtils {
    public static final String[] timeLabels = {"s", "1m ago", "m", "1h ago", "h", "Yesterday", "d", "Last week", " weeks", "Last month", " months", "Last year", " secs"};

    public static String getMimeType(Uri path) {
        // First looks up the lower-cased extension of the Uri's string form in Android's MIME
        // table, so a path ending in .JPG yields image/jpeg.
        String ext = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(path));
        ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.getDefault()));
        if (ext == null) {
            // With no match in the table, file Uris fall back to the last path segment and content
            // Uris to the MIME_TYPE column from the ContentResolver. Anything else, including a
            // null Uri, ends as an empty string.
            if (StringUtils.startsWith(path != null ? path.getScheme() : null, "file", true)) {
                if (path != null) {
                    ext = path.getLastPathSegment();
                }
            } else {
                if (path != null) {
                    String scheme = path.getScheme();
                    if (scheme != null && StringUtils.startsWith(scheme, "content", true)) {
                        final String[] contentType = new String[]{MediaStore.MediaColumns.MIME_TYPE};

                        Cursor cursor = null;
                        Number typeId;

                        try {
                            Context context = AppContextProvider.getContext();
                            ContentResolver contentResolver;
                            if (context != null && (contentResolver = context.getContentResolver()) != null) {
                                // Without a context or a resolver no query runs and the cursor
                                // stays null, so the method returns ext still null.
                                cursor = contentResolver.query(path, contentType, null, null, null);
                            }
                            typeId = cursor != null ?
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE) :
                                    null;
                            if (cursor != null) {
                                // Only the first row is read. A missing column or an empty result
                                // throws, is logged, and falls through to the empty string.
                                cursor.moveToFirst();
                            }
                            if (typeId != null && cursor != null) {
                                ext = cursor.getString(typeId.intValue());
                            }
                            // The return sits inside try, so the finally block still closes the
                            // cursor on this path.
                            return ext;
                        } catch (Exception e) {
                            LiveChatUtil.log(e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
                ext = "";
            }
        }

        return ext;
    }
}
