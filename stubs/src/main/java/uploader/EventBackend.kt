// Stand-in for the transport library's backend as uploader.EventBackend names it (Firebase datatransport internal): decorates an event before it is stored for upload.
package uploader

import app.transport.event.InternalEvent

fun interface EventBackend {
    fun decorate(event: InternalEvent): InternalEvent
}
