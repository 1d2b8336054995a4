// Stand-in for a Zoho SalesIQ internal (timing.MessageTime; Mobilisten, not served): a stored message's
// server time (a), client time (b) and the time of the message before it (c, -1 when unknown).
package timing

class MessageTime(serverTime: Long, clientTime: Long = serverTime, previousTime: Long = -1L) {
    @JvmField val a: Long = serverTime
    @JvmField val b: Long = clientTime
    @JvmField val c: Long = previousTime

    val serverTime: Long get() = a

    fun copy(serverTime: Long = a): MessageTime = MessageTime(serverTime, b, c)
}
