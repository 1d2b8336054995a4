// Stand-in for MoEngage internal inapp.ControllerStateLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.userstate.UserStateObserver when a logout completes, built when logged.
package inapp

import app.inapp.InAppController
import app.state2.UserStateData

class ControllerStateLogMessage(@JvmField val controller: InAppController, @JvmField val data: UserStateData, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "${controller.tag} onLogoutComplete() : $data"
}
