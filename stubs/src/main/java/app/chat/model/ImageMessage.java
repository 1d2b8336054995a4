// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.model.ImageMessage; Mobilisten,
// not served): one image of a chat as the image viewer pages through them; the pager shows it as the
// preview item it extends (its address, id and kept file).
package app.chat.model;

import java.io.File;

public final class ImageMessage extends pl.a_2 {
    public final String imageId;
    public final String fileName;
    public final String title;
    public final long timestamp;

    public ImageMessage(String imageId, String fileName, String title, long timestamp, File file) {
        this.imageId = imageId;
        this.fileName = fileName;
        this.title = title;
        this.timestamp = timestamp;
        this.file = file;
        this.senderName = imageId;
    }
}
