// Stand-in for a stream observer (observers.StreamObserver; an RxJava-style observer copied into the chat library,
// not served): takes each buffered collection and the end of the stream (chat.utils.drainLoop, checkTerminated).
package observers

interface StreamObserver {
    fun emit(value: Collection<*>)

    fun complete()
}
