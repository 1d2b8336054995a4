/*
 * Holds the state of one WAV recording: the AudioRecord, the output RandomAccessFile and its path,
 * the count of PCM bytes written, the format fields, and the flags and container view that the
 * scale animation code reads and writes. stopRecording finishes the file by patching the size
 * fields in its header. release either finishes or discards the file, depending on state, and then
 * frees the AudioRecord.
 */
package app.chat.core;

import android.app.Activity;
import android.media.AudioRecord;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ThreadPoolExecutor;

import tasks.ReconnectThread;

public final class AudioRecorder {
    public static final int[] SAMPLE_RATES = {44100, 22050, 11025, 8000};
    public int state;
    public boolean toggled;
    public boolean animating;
    public boolean recording;
    public boolean scaledUp;
    public RelativeLayout container;
    public Activity activity;
    public AudioRecord recorder;
    public int dataSize;
    public RandomAccessFile file;
    public String filePath;
    public byte[] buffer;
    public int position;
    public ThreadPoolExecutor executor;
    public ReconnectThread recordTask;
    public int byteRate;
    public int sampleRate;
    public short channels;
    public short bitsPerSample;

    public final void release() {
        // State 3 goes through stopRecording, so the header is patched and the file kept. State 2
        // only closes the file and deletes it from disk. Any other state leaves the file as it is.
        if (state == 3) {
            stopRecording();
        } else if (state == 2) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
            (new File(filePath)).delete();
        }

        if (this.recorder != null) {
            this.recorder.release();
        }
    }

    public final void stopRecording() {
        if (state != 3) {
                // In any state other than 3, this only sets state 4 and touches neither the
                // recorder nor the file.
                state = 4;
        } else {
            recorder.stop();
            try {
                // Patch the RIFF chunk size and the data chunk size in the WAV header
                file.seek(4L);
                // RandomAccessFile writes big-endian but WAV fields are little-endian, hence
                // reverseBytes. The RIFF size counts the 36 header bytes after offset 8 plus the
                // data, so 1000 data bytes gives 1036.
                file.writeInt(Integer.reverseBytes(dataSize + 36));
                file.seek(40L);
                file.writeInt(Integer.reverseBytes(dataSize));
                file.close();
                // State 5 is what RecordPositionListener checks before it stops submitting
                // recordTask. A failed write closes the file and leaves state 4 instead.
                state = 5;
            } catch (IOException e) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
                state = 4;
            }
        }
    }
}
