package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** The state a collect loop works on: its scope, the queued values, the pending count and the consumer. */
class CollectorState(
    val scope: CoroutineScope,
    val channel: Channel<Any?>,
    val counter: Any?,
    val consumer: suspend (Any?) -> Unit
)
