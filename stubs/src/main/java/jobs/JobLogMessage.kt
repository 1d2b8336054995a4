// Stand-in for MoEngage internal jobs.JobLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package jobs

class JobLogMessage(@JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_Initialisation cancelPendingJobs() : " + if (step == 21) "cancelling" else "failed"
}
