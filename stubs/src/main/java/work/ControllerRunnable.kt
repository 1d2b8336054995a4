// Stand-in for MoEngage core's controller jobs (work.ControllerRunnable; MoEngage SDK, not served): kind 1 signs
// the user out of the messaging SDK (chat.utils.logoutUser's LOGOUT_USER job).
package work

import android.content.Context
import com.moengage.core.MoECoreHelper
import core.CoreInstanceProvider

class ControllerRunnable(val kind: Int, val controller: CoreInstanceProvider.Controller, val context: Context) : Runnable {
    override fun run() {
        if (kind == 1) {
            MoECoreHelper.logoutUser(context)
        }
    }
}
