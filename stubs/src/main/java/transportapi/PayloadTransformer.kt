// Stand-in for a Google datatransport internal transportapi.PayloadTransformer (nothing in the tree declares it):
// turns an event's payload into the bytes that are sent.
package transportapi

fun interface PayloadTransformer {
    fun apply(payload: Any?): Any?
}
