// Stand-in for a queue internal (queues.PlainQueue; RxJava-style, copied into the chat library, not served): the
// queue that chat.utils.drainLoop polls until it is empty.
package queues

interface PlainQueue : ClearableQueue {
    fun isEmpty(): Boolean

    fun poll(): Any?
}
