// Stand-in for a Google datatransport internal transportruntime.RecordBuilder (nothing in the tree declares it):
// builds the event record that is stored for sending (transport.TransportEvent, which app.sdk.core.ComponentHub
// names transportruntime.EventRecord).
package transportruntime

import transport.TransportEvent

class RecordBuilder(@JvmField val kind: Int) {
    @JvmField
    var metadata: MutableMap<String, String>? = null

    @JvmField
    var eventMillis: Long? = null

    @JvmField
    var uptimeMillis: Long? = null

    @JvmField
    var transportName: String? = null

    @JvmField
    var code: Int? = null

    private var payload: EncodedData? = null

    fun setPayload(payload: EncodedData) {
        this.payload = payload
    }

    fun build(): TransportEvent = TransportEvent(
        transportName ?: throw IllegalStateException("Missing required properties: transportName"),
        (payload ?: throw IllegalStateException("Missing required properties: encodedPayload")).bytes
    )
}
