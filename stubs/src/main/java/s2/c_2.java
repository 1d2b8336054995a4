// Stand-in for WorkManager's SystemJobScheduler (s2.c_2 in the first commit; work-runtime is not in
// android-deps): its log tag (B), the app's pending system jobs (f) and cancelling one by id (b), as
// androidx.activity.e_2's reschedule calls them.
package s2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final String B = "WM-SystemJobScheduler";

    private c_2() {
    }

    /** The system jobs this app has pending; null when the scheduler can't list them. */
    public static ArrayList<JobInfo> f(Context context, JobScheduler scheduler) {
        List<JobInfo> pending;
        try {
            pending = scheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Log.e(B, "getAllPendingJobs() is not reliable on this device.", e);
            return null;
        }
        if (pending == null) {
            return null;
        }
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo info : pending) {
            if (info.getService() == null || context.getPackageName().equals(info.getService().getPackageName())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void b(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable e) {
            Log.e(B, "Exception while trying to cancel job (" + id + ")", e);
        }
    }
}
