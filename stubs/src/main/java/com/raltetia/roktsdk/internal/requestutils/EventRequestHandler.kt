// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
// (Rokt, not served; nothing in the tree declares it): the offer events the SDK posts; the stand-in
// sends nothing and keeps the events of each completed request.
package com.raltetia.roktsdk.internal.requestutils

class EventRequestHandler {
    @JvmField
    val sentEvents = ArrayList<Any?>()

    companion object {
        /** A request for these events completed. */
        @JvmStatic
        fun c(handler: EventRequestHandler, events: List<*>) {
            synchronized(handler.sentEvents) { handler.sentEvents.addAll(events) }
        }
    }
}
