/*
 * Handles user drags on an audio message's seek bar. It records the new position against the file
 * path and updates the timer text. When the file is cached, it starts a FileUploadTask with the
 * position, the file URI and the path.
 */
package app.chat.cards;

import android.net.Uri;
import android.widget.SeekBar;

import java.io.File;
import java.util.Hashtable;

import app.chat.core.ChatCache;
import app.chat.core.ChatRegistry;
import app.chat.core.FileUploadTask;
import app.chat.model.Message2;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioMessageHolder holder;
    public final File file;
    public final String path;
    public final Message2 message;

    public SeekProgressListener(AudioMessageHolder holder, String uploadPath, Message2 message, File attachmentFile) {
        this.holder = holder;
        this.path = uploadPath;
        this.message = message;
        this.file = attachmentFile;
    }


    /**
     * Touch start and stop need no handling; only position changes matter.
     */
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }


    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Progress changes made by code are ignored, so only drags record a position.
        if (!fromUser) {
            return;
        }
        if (this.path != null) {
            ChatRegistry.progressMap.put(this.path, progress);
        }
        else{
            Hashtable registry = ChatRegistry.registry;
        }
        // Position zero shows the stored duration instead of a formatted elapsed time.
        if (progress != 0) {
            this.holder.timerText.setText(AudioMessageHolder.formatDuration("" + progress));
        } else {
            this.holder.timerText.setText(this.message.getExtras().getDuration());
        }

        // Only a cached file starts the task; otherwise a drag changes just the stored position
        // and the text.
        boolean isCached = ChatCache.isCached(this.path);
            if (isCached) {
                File file2 = this.file;
                Uri fileUri;
                fileUri = Uri.fromFile(file2);

                FileUploadTask fileUploadTask = new FileUploadTask(progress, fileUri, this.path);
                fileUploadTask.start();
            }
    }


    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
