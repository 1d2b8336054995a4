// Stand-in for androidx.work WorkManager (app.work.task.l0_2 in the first commit; work-runtime is not in
// android-deps): unique work, enqueued by name (e, replacing the name's pending run) and run once after
// its delay on one background thread; cancelled by tag, name or id (p2.l0_2 in app.startup2.TaskRunnable,
// with its configuration d, work database e and schedulers g). The worker is made with (Context, o2.j_2) and run
// as a Runnable.
package app.work.task;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.core.d0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import workconfig.WorkConfiguration;

public final class l0_2 implements WorkScheduler {
    public static l0_2 instance;

    public final Context context;
    /** Its configuration (d), database (e) and schedulers (g), as androidx.activity.e_2 (WorkManagerImpl) and app.startup2.TaskRunnable kinds 3 and 4 read them. */
    public final WorkConfiguration d = new WorkConfiguration();
    public final WorkDatabase e = new WorkDatabase();
    public final List<WorkScheduler> g = Collections.singletonList(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, Scheduled> unique = new LinkedHashMap<>();

    private static final class Scheduled {
        final d0_2 request;
        final ScheduledFuture<?> future;

        Scheduled(d0_2 request, ScheduledFuture<?> future) {
            this.request = request;
            this.future = future;
        }
    }

    private l0_2(Context context) {
        this.context = context;
    }

    public static synchronized l0_2 k(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new l0_2(app != null ? app : context);
        }
        return instance;
    }

    @Override
    public synchronized void e(String uniqueWorkName, d0_2 request) {
        Scheduled previous = unique.remove(uniqueWorkName);
        if (previous != null) {
            previous.future.cancel(false);
        }
        ScheduledFuture<?> future = executor.schedule(() -> run(uniqueWorkName, request), request.initialDelayMillis, TimeUnit.MILLISECONDS);
        unique.put(uniqueWorkName, new Scheduled(request, future));
    }

    @Override
    public synchronized void cancel(String workSpecId) {
        Scheduled scheduled = unique.remove(workSpecId);
        if (scheduled != null) {
            scheduled.future.cancel(false);
        }
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Iterator<Scheduled> it = unique.values().iterator(); it.hasNext(); ) {
            Scheduled scheduled = it.next();
            if (scheduled.request.tags.contains(tag)) {
                scheduled.future.cancel(false);
                it.remove();
            }
        }
    }

    private void run(String uniqueWorkName, d0_2 request) {
        synchronized (this) {
            Scheduled current = unique.get(uniqueWorkName);
            if (current == null || current.request != request) {
                return;
            }
            unique.remove(uniqueWorkName);
        }
        try {
            Object worker = request.workerClass.getConstructor(Context.class, o2.j_2.class).newInstance(context, request.input);
            ((Runnable) worker).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create worker " + request.workerClass.getName(), e);
        }
    }
}
