package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Any terminal outcome releases the single-count latch, so a waiter unblocks exactly once.
 */
public final class LatchListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchListener() {
    }

    @Override // tasks.OnCanceledListener
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
