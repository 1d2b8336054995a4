// Stand-in for MoEngage internal inapp.InAppControllerLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package inapp

class InAppControllerLogMessage(@JvmField val controller: Any?, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_InAppController showTestInApp() : " + if (step == 12) "starting the test session" else "a test session is running, ending it first"
}
