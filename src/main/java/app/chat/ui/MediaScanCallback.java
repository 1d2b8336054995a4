/*
 * Scan-completion callback that ignores its arguments: every type code returns at once and never
 * uses the path or the URI, so a scan that reports to it triggers nothing further.
 */
package app.chat.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (type) {
            case 0:
                {
                    return;
                }
            default:
                return;
        }
    }
}
