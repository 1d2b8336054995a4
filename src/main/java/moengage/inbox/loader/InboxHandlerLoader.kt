/*
 * When the class first loads, its companion init looks up an inbox handler class by name,
 * instantiates it and casts it to InboxHandler. Any Throwable, such as a missing class or a failed
 * cast, is logged rather than thrown.
 */
package moengage.inbox.loader

import app.log.RemoteLogger
import com.moengage.core.internal.inbox.InboxHandler

/**
 * This class will load the InboxHandler implementation at runtime
 *
 */
internal abstract class InboxHandlerLoader {
    companion object {
        @JvmField
        val loadResult: Int = 0

        init {
            try {
                val inboxManagerClass =
                    Class.forName("com.moengage.inbox.core.internal.InboxHandlerImpl")
                inboxManagerClass.newInstance() as InboxHandler
            } catch (thr: Throwable) {
                RemoteLogger.print { "Inbox module not found." }
            }
        }
    }
}
