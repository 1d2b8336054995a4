// Stand-in for MoEngage internal inapp.ControllerLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.userstate.UserStateObserver's logout teardown, built when logged.
package inapp

import app.inapp.InAppController

class ControllerLogMessage(@JvmField val controller: InAppController, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "${controller.tag} onLogout() : clearing in-app data (step $step)"
}
