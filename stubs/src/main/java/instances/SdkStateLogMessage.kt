// Stand-in for MoEngage internal instances.SdkStateLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package instances

class SdkStateLogMessage(@JvmField val helper: inapp.ComplianceHelper, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_ComplianceHelper " + if (step == 0) "enableSdk() :" else "disableSdk() :"
}
