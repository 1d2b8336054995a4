// Stand-in for Play services tasks' executors under their R8 name tasks.TaskExecutors (the served
// com.google.android.gms.tasks.TaskExecutors has only MAIN_THREAD public): the background executor a task's
// listener runs on (app.geofence.GeofenceController's add-geofences result).
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskExecutors-background");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
