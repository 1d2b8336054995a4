// Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker (work-runtime is not in
// android-deps): the worker that androidx.activity.e_2's enqueue puts in place of one with battery or storage
// constraints below API 26; it runs the worker named in its input with that input (as app.work.task.l0_2
// makes workers: a (Context, o2.j_2) constructor, run as a Runnable).
package androidx.work.impl.workers;

import android.content.Context;

public final class ConstraintTrackingWorker implements Runnable {
    public static final String ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";

    private final Context context;
    private final o2.j_2 input;

    public ConstraintTrackingWorker(Context context, o2.j_2 input) {
        this.context = context;
        this.input = input;
    }

    @Override
    public void run() {
        String className = input.getString(ARGUMENT_CLASS_NAME);
        if (className == null || className.isEmpty()) {
            return;
        }
        try {
            Object worker = Class.forName(className).getConstructor(Context.class, o2.j_2.class).newInstance(context, input);
            ((Runnable) worker).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create worker " + className, e);
        }
    }
}
