/*
 * Lets a thread block until a task finishes. Whichever of success, failure or cancel arrives first
 * counts the one-count latch down, so any outcome releases a waiter on latch. Later callbacks have
 * no further effect because the count stays at zero.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchListener() {
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }
}
