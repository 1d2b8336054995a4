// Stand-in for MoEngage internal crash.CrashLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package crash

class CrashLogMessage(@JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_CrashHandler setUpCrashHandler() : " + when (step) { 0 -> "installing"; 2 -> "setting the handler"; else -> "failed" }
}
