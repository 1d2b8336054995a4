// Stand-in for Zoho SalesIQ internal app.chat.model.Attachment: the first-commit copy
// (src/main/java/app/chat/model/Attachment.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.model;

/** A file sent in a chat: its name, size and url. */
public final class Attachment {
    private final String fileName;
    private final long size;
    private final String url;

    public Attachment(String fileName, long size, String url) {
        this.fileName = fileName;
        this.size = size;
        this.url = url;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getSize() {
        return size;
    }

    public final String getUrl() {
        return url;
    }
}
