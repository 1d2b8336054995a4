// Stand-in for a Google datatransport internal transportapi.TransportEvent (nothing in the tree declares it): an
// event to send, its code, payload and priority.
package transportapi

import priority.Priority

class TransportEvent(@JvmField val code: Int?, @JvmField val payload: Any?, @JvmField val priority: Priority)
