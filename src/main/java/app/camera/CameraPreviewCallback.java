/*
 * Receives each camera preview frame and stores its backing ByteBuffer as the pending buffer in
 * the frame state it shares with the source, all under that state's lock. Before storing the new
 * frame it gives the previous untaken buffer back to the camera, so at most one buffer is pending
 * at a time. Threads waiting on the lock are woken only when a recognised frame is stored.
 */
package app.camera;

import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;

public final class CameraPreviewCallback implements Camera.PreviewCallback
{
    public final CameraSource source;

    public CameraPreviewCallback(final CameraSource source)
    {
        this.source = source;
    }

    @Override
    public final void onPreviewFrame(final byte[] array, final Camera camera)
    {
        final FrameState frames = source.frames;
        final Object lock = frames.lock;
        synchronized(lock)
        {
            // Hand the previous frame's buffer back to the camera if nothing took it, so the
            // camera can fill it again.
            if(frames.pendingBuffer != null)
            {
                camera.addCallbackBuffer(frames.pendingBuffer.array());
                frames.pendingBuffer = null;
            }
            // Only arrays registered in the buffer store are accepted. An unknown array is logged
            // and dropped, which leaves no pending buffer.
            if(!frames.bufferStore.buffers.containsKey(array))
            {
                Log.d("OpenCameraSource", "Skipping frame.  Could not find ByteBuffer associated with the image data from the camera.");
            }
            else
            {
                // The frame time is measured from startTime on the elapsed-realtime clock.
                frames.frameTimeMs = SystemClock.elapsedRealtime() - frames.startTime;
                frames.frameCount++;
                frames.pendingBuffer = (ByteBuffer)frames.bufferStore.buffers.get(array);
                frames.lock.notifyAll();
            }
        }
    }
}
