/*
 * Downloads one attachment on its own thread and writes it to a file, reporting progress and the
 * finished attachment through ChatActions. run opens the HTTP connection, saveToFile recreates the
 * target file, and copyStream copies the body in 8 KB chunks, sending a percentage whenever it
 * changes. The file name links the download to FileCache's singleton queue: copyStream can abort
 * with an IOException once the name is gone from that queue, and run removes the name in its
 * finally block whatever the outcome.
 */
package app.chat.core;

import android.util.Log;

import app.chat.model.AttachmentExtras;
import app.chat.ui.ChatActions;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class FileDownloader extends Thread {
    public String url;
    public String filePath;
    /**
     * The expected byte count. Zero turns off progress reports, the queue check and attaching from
     * copyStream.
     */
    public double totalSize;
    public String downloadId;
    public String fileName;

    public final void copyStream(InputStream inputStream, FileOutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        int totalBytesRead = 0;
        boolean finished = false;
        int lastProgress = -1; // Track last progress to avoid redundant callbacks
        boolean attached = false;

        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);

            // Calculate progress
            if (totalSize != 0.0) {
                totalBytesRead += bytesRead;
                // For example, 4096 of 16384 bytes gives 25. The int cast truncates, so 100
                // appears when the count equals totalSize, and a count beyond it yields more than
                // 100.
                double progress = ((double) totalBytesRead / totalSize) * 100.0;
                int progressInt = (int) progress;

                String downloadMessageId = downloadId;
                String attachmentId = fileName;

                // Only update if progress actually changed
                if (downloadMessageId != null && !attachmentId.isEmpty() && lastProgress != progressInt) {
                    ChatActions.updateProgress(downloadMessageId, attachmentId, progressInt);
                    lastProgress = progressInt;
                }
                // An exact 100 attaches the file here, before the stream is flushed; otherwise it
                // is attached once the stream ends.
                if (progressInt == 100) {
                    ChatActions.updateAttachment(downloadMessageId, attachmentId, ChatActions.buildFileAttachment(filePath));
                    finished = true;
                    attached = true;
                }

                // At or below the expected size, and not just attached, each chunk checks that the
                // name is still queued. A removed name becomes an IOException, which saveToFile
                // answers by deleting the partial file.
                if (totalBytesRead <= totalSize && !finished) {
                    // Abort when the download has been removed from the queue
                    if (!((List<String>) FileCache.getInstance().directory).contains(attachmentId)) {
                        throw new IOException();
                    }
                } else if (totalBytesRead >= totalSize * progressInt / 100.0) {
                    finished = false;
                }
            }
        }
        outputStream.flush();
        // This covers streams that never produce exactly 100, such as a body that ends early or
        // runs past totalSize.
        if (totalSize != 0.0 && !attached) {
            ChatActions.updateAttachment(downloadId, fileName, ChatActions.buildFileAttachment(filePath));
        }
    }

    public final void saveToFile(InputStream inputStream) throws Exception {
        File outputFile = null;
        FileOutputStream outputStream = null;
        try {
            outputFile = ChatUtil.getFile(filePath);

            // An existing file is deleted and recreated, so every download starts from an empty
            // file.
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            } else {
                outputFile.delete();
                outputFile.createNewFile();
            }

            outputStream = new FileOutputStream(outputFile);
            copyStream(inputStream, outputStream);

        } catch (Exception e) {
            // On any failure the partial file is deleted and the error is rethrown wrapped, so run
            // reports the attachment as failed.
            if (outputFile != null) {
                outputFile.delete();
            }
            throw new Exception(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    Log.e("ZohoLiveDesk", e.getMessage());
                }
            }
        }
    }

    @Override
    public final void run() {
        String downloadMessageId = downloadId;
        String attachmentId = fileName;
        InputStream inputStream = null;
        try {
            // Before connecting, the attachment is set to a mostly empty AttachmentExtras
            // placeholder.
            ChatActions.updateAttachment(downloadMessageId, attachmentId, new AttachmentExtras(null,null, 0L, 0L, null, null, null, 127));

            URL urlLink = new URL(url);
            // Firebase Performance wraps the connection for network tracing. Connect and read
            // timeouts are 30 seconds each, and redirects are followed.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlLink.openConnection());
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);

            int responseCode = connection.getResponseCode();
            // Any status other than 200 clears the attachment with null and returns. The finally
            // block still runs.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                ChatActions.updateAttachment(downloadMessageId, attachmentId, null);
                return;
            }

            inputStream = connection.getInputStream();
            saveToFile(inputStream);

        } catch (Exception e) {
            ChatActions.updateAttachment(downloadMessageId, attachmentId, null);
        } finally {
            // Progress is cleared with null and the name is dequeued, so enqueue accepts the same
            // file name again later.
            ChatActions.updateProgress(downloadMessageId, attachmentId, null);
            ((List<String>) FileCache.getInstance().directory).remove(attachmentId);

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
            }
        }
    }
}
