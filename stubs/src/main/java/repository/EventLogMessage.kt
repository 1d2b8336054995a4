// Stand-in for MoEngage internal repository.EventLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.userstate.UserStateObserver when it emits an in-app event, built when logged.
package repository

import ui.Event

class EventLogMessage(@JvmField val event: Event, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_9.1.0_EventEmitter emit() : ${event.name}"
}
