// Stand-in for MoEngage internal instances.ComplianceLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package instances

class ComplianceLogMessage(@JvmField val helper: inapp.ComplianceHelper, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_ComplianceHelper " + when (step) { 0 -> "enableSdk() : already enabled"; 3 -> "disableSdk() : already disabled"; else -> "updateSdkState() : failed" }
}
