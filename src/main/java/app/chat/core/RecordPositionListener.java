/*
 * Bridges AudioRecord's periodic position callbacks to the recorder's executor. Each notification
 * submits the recorder's recordTask unless the recorder is in state 5, which stopRecording sets
 * after finishing the file. Marker callbacks do nothing.
 */
package app.chat.core;

import android.media.AudioRecord;

import tasks.ReconnectThread;

public final class RecordPositionListener implements AudioRecord.OnRecordPositionUpdateListener {
    public final AudioRecorder recorder;

    public RecordPositionListener(AudioRecorder r) {
        recorder = r;
    }

    @Override
    public final void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public final void onPeriodicNotification(AudioRecord recorder) {
        AudioRecorder audioRecorder = this.recorder;
        if (5 == audioRecorder.state) {
            return;
        }
        final ReconnectThread recordRunnable = audioRecorder.recordTask;
        audioRecorder.executor.submit(recordRunnable);
    }
}
