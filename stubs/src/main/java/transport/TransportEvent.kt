// Stand-in for the transport library's event as transport.TransportEvent names it (Firebase datatransport internal): one event to send: its name and payload.
package transport

class TransportEvent(@JvmField val name: String, @JvmField val payload: ByteArray?)
