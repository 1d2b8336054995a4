// Stand-in for a Google datatransport internal transportruntime.EncodedData (nothing in the tree declares it): an
// event's bytes and their encoding.
package transportruntime

import transportapi.EventEncoding

class EncodedData(@JvmField val encoding: EventEncoding?, @JvmField val bytes: ByteArray)
