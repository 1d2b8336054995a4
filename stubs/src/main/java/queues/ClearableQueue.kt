// Stand-in for a queue internal (queues.ClearableQueue; RxJava-style, copied into the chat library, not served): a
// queue that a cancelled stream empties (chat.utils.checkTerminated).
package queues

interface ClearableQueue {
    fun clear()
}
