// Stand-in for Zoho SalesIQ internal app.chat.core.FileDownloader: the first-commit copy
// (src/main/java/app/chat/core/FileDownloader.java) needs a chain of library internals that exist
// nowhere; this carries the members FileCache calls. Delete it when the copy comes in.
// The chat service's files are not part of this app, so the download fetches nothing: it ends at
// once and takes its file name off FileCache's queue, as the copy does when it finishes.
package app.chat.core;

import java.util.ArrayList;

public final class FileDownloader extends Thread {
    public String url;
    public String filePath;
    public double totalSize;
    public String downloadId;
    public String fileName;

    @Override
    public final void run() {
        ((ArrayList<String>) FileCache.getInstance().directory).remove(fileName);
    }
}
