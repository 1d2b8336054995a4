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
    val config = InstanceConfig().apply { appId = instanceMeta.appId }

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

    /** The app config, whose appId the push module registry keys by. */
    @JvmField
    val appConfig = initConfig

    class SdkConfig {
        @JvmField
        var isAppEnabled = true

        @JvmField
        val moduleStatus = ModuleStatus()

        @JvmField
        val cardConfig = CardConfig()

        @JvmField
        val pushConfig = PushConfig()
    }

    /** The cards' placeholder image, a drawable id; -1 or below for the bundled one. */
    class CardConfig {
        @JvmField
        var placeholder = -1
    }

    /** Whether a push's click opens its screen over a synthesized back stack. */
    class PushConfig {
        @JvmField
        val featureConfig = FeatureConfig()
    }

    class FeatureConfig {
        @JvmField
        var enabled = false
    }

    class ModuleStatus {
        @JvmField
        var isGeofenceEnabled = true
    }

    class InstanceMeta(@JvmField val appId: String) {
        /** The instance's id, which is its app id. */
        @JvmField
        val instanceId = appId

        /** Whether this is the process's default instance (registry.SdkRegistry.defaultInstance). */
        @JvmField
        var isDefaultInstance = false
    }

    class InitConfig(@JvmField val appId: String, @JvmField val sourceType: SourceType) {
        /** Whether the app's crashes are kept and synced for the instance (on unless switched off). */
        @JvmField
        val crashTracker = InstanceConfig.Switch().apply { isEnabled = true }

        /** The device makers the config names (none unless set). */
        @JvmField
        var manufacturerConfig = remote.ManufacturerConfig(emptySet())

        /** How dates show in the app's messages (app.util.SdkUtils.formatTime). */
        @JvmField
        val display = Display()

        /** The push notification's large icon: shown or not, and its drawable (-1: none). */
        @JvmField
        val push = PushInit()
    }

    class PushInit {
        @JvmField
        val meta = PushMeta()
    }

    class PushMeta {
        @JvmField
        var largeIconEnabled = true

        @JvmField
        var largeIcon = -1
    }

    class Display {
        @JvmField
        var dateFormat = "MMM dd, hh:mm a"
    }

    /** The switches the SDK's server sets; app.util.SdkUtils reads condition evaluation and push templates. */
    @JvmField
    val remoteConfig = RemoteConfig()

    class RemoteConfig {
        @JvmField
        val dataTracking = DataTracking()

        @JvmField
        val pushTemplateConfig = PushTemplateConfig()

        /** The lowest SDK on which each device maker (upper case) shows animated push images; -1: never. */
        @JvmField
        val push = RemotePushConfig()
    }

    class RemotePushConfig {
        @JvmField
        var manufacturerMinSdk: Map<String, Int> = emptyMap()
    }

    class DataTracking {
        @JvmField
        val conditionEvaluation = InstanceConfig.Switch().apply { isEnabled = true }
    }

    class PushTemplateConfig {
        @JvmField
        var isRestrictedOnOldDevices = false
    }

    /** Runs the instance's jobs on the caller's thread, in the order given; a job whose tag is
     * running and that asks for the duplicate check is dropped. */
    class TaskHandler {
        @JvmField
        val ranJobs = ArrayList<String>()
        private val running = HashSet<String>()

        /** Runs a task on the caller's thread (app.util.SdkUtils.renderNotification). */
        fun execute(task: Runnable) = task.run()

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
