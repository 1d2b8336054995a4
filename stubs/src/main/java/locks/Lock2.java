// Stand-in for a zxing-android-embedded internal (locks.Lock2, as the first commit names it): the scan screen's lock, held
// while a frame is decoded and released once a result comes (app.chat.core2.TaggedPayloadHolder.onEvent).
package locks;

public final class Lock2 {
    public boolean held;

    /** Gives the lock up and wakes whoever waits on it. */
    public synchronized void release() {
        held = false;
        notifyAll();
    }
}
