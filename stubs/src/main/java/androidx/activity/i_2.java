// Stand-in for an R8 lambda class under its obfuscated name androidx.activity.i_2 (exists nowhere here): the
// runnables picked by kind. Kind 26 is the Firebase messaging topic queue's state write
// (app.inapp.messages.OperationQueue.removeItem): the queue's items, each followed by the separator, under its key.
package androidx.activity;

import android.content.SharedPreferences;

import app.inapp.messages.OperationQueue;

import java.util.ArrayDeque;

public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            OperationQueue topicsQueue = (OperationQueue) target;
            StringBuilder serialized = new StringBuilder();
            synchronized (topicsQueue.queue) {
                for (Object item : (ArrayDeque) topicsQueue.queue) {
                    serialized.append(item).append(topicsQueue.separator);
                }
                ((SharedPreferences) topicsQueue.store).edit().putString((String) topicsQueue.queueKey, serialized.toString()).commit();
            }
        }
    }
}
