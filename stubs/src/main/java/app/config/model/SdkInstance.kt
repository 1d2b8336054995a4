// Stand-in for MoEngage internal app.config.model.SdkInstance (MoEngage SDK, not served; nothing in
// the tree declares it): one initialised SDK instance with its meta, init config, logger and task
// handler, the members the app-side files read.
package app.config.model

import app.log.RemoteLogger
import integration.SourceType
import jobs.JobInfo2

class SdkInstance(
    @JvmField val instanceMeta: InstanceMeta,
    @JvmField val initConfig: InitConfig,
    @JvmField val logger: RemoteLogger
) {
    @JvmField
    val taskHandler = TaskHandler()

    /** The init settings that app.work.task.SdkTaskRunner reads. */
    @JvmField
    val config = InstanceConfig()

    @JvmField
    val appMeta = AppMeta(instanceMeta.appId)

    @JvmField
    val instanceId = instanceMeta.instanceId

    class AppMeta(@JvmField val appId: String) {
        @JvmField
        var isTestEnvironment = false
    }

    /** Whether the app and each module are switched on for the instance (on until switched off). */
    @JvmField
    val sdkConfig = SdkConfig()

    class SdkConfig {
        @JvmField
        var isAppEnabled = true

        @JvmField
        val moduleStatus = ModuleStatus()
    }

    class ModuleStatus {
        @JvmField
        var isGeofenceEnabled = true
    }

    class InstanceMeta(@JvmField val appId: String) {
        /** The instance's id, which is its app id. */
        @JvmField
        val instanceId = appId
    }

    class InitConfig(@JvmField val appId: String, @JvmField val sourceType: SourceType) {
        /** Whether the app's crashes are kept and synced for the instance (on unless switched off). */
        @JvmField
        val crashTracker = InstanceConfig.Switch().apply { isEnabled = true }

        /** The device makers the config names (none unless set). */
        @JvmField
        var manufacturerConfig = remote.ManufacturerConfig(emptySet())
    }

    /** Runs the instance's jobs on the caller's thread, in the order given; a job whose tag is
     * running and that asks for the duplicate check is dropped. */
    class TaskHandler {
        @JvmField
        val ranJobs = ArrayList<String>()
        private val running = HashSet<String>()

        fun submit(job: JobInfo2): Boolean {
            synchronized(running) {
                if (job.checkDuplicate && !running.add(job.tag)) return false
                if (!job.checkDuplicate) running.add(job.tag)
            }
            try {
                job.runnable.run()
            } finally {
                synchronized(running) {
                    running.remove(job.tag)
                    ranJobs.add(job.tag)
                }
            }
            return true
        }

        fun execute(job: JobInfo2): Boolean = submit(job)

        fun submitRunnable(runnable: Runnable) = runnable.run()
    }
}
