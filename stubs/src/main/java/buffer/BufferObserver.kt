// Stand-in for a stream-buffer internal (buffer.BufferObserver; an RxJava-style observer copied into the chat
// library, not served): a drain observer whose buffered collections go on to its downstream observer
// (chat.utils.drainLoop).
package buffer

import drain.DrainObserver
import observers.StreamObserver

open class BufferObserver(@JvmField val downstream: StreamObserver) : DrainObserver()
