// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.FileUploadTask; Mobilisten,
// not served): the voice-message player thread. Started with a position (-1: stop) for a file and a
// message id; the stand-in plays nothing and marks the message as the active one while playing.
package app.chat.core;

import android.net.Uri;

public final class FileUploadTask extends Thread {
    public final int position;
    public final Uri uri;
    public final String id;

    public FileUploadTask(int position, Uri uri, String id) {
        this.position = position;
        this.uri = uri;
        this.id = id;
    }

    @Override
    public void run() {
        ChatCache.activeChatId = position >= 0 ? id : null;
    }
}
