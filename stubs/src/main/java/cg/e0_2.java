// Stand-in for MoEngage's SdkInstance (MoEngage SDK, not served; obfuscated cg.e0_2): one
// initialised instance with its config, logger and task handler.
package cg;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final s_2 a;
    public final xf.d_2 b;
    public final tg.c_2 c;
    public final bg.f_2 d;
    public final TaskHandler f = new TaskHandler();
    public android.content.Context context;

    public e0_2(s_2 instanceMeta, xf.d_2 initConfig, tg.c_2 remoteConfig) {
        this.a = instanceMeta;
        this.b = initConfig;
        this.c = remoteConfig;
        this.d = new bg.f_2(initConfig.e);
    }

    /** Runs the instance's jobs in the order given, on the caller's thread. */
    public static final class TaskHandler {
        public final List<String> ranJobs = new ArrayList<>();

        public void d(sf.d_2 job) {
            job.runnable.run();
            ranJobs.add(job.tag);
        }

        public void c(Runnable runnable) {
            runnable.run();
        }
    }
}
