// Stand-in for an emoji2 internal with no public counterpart (androidx.emoji2.text.a_2): the thread
// factory that names the emoji loader's thread, as app.system.AppEnvironment builds its executor with it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
