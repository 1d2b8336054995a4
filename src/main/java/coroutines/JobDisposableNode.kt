/*
 * A job completion node that can detach itself from its job. dispose either unlinks the node from
 * the job's node list or, if the node is the job's whole state, swaps that state for an empty
 * active one. Both paths retry with compare-and-set, so dispose tolerates concurrent state
 * changes.
 */
package coroutines

import continuations.LinkedListNode
import continuations.RemovedNode

/**
 * Represents an incomplete [Job] with a handle that can be disposed to remove from the list.
 */
internal abstract class JobDisposableNode : LinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    /**
     * Must be assigned before dispose, parent or toString are used.
     */
    lateinit var job: JobHandle

    override val isActive: Boolean
        get() = true

    open val parent: Job
        get() = job

    /**
     * A lone node has no list, which is why dispose handles a job state equal to this node
     * separately.
     */
    override val list: NodeList?
        get() = null

    override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.currentState()
            if (state !is JobDisposableNode) {
                // A completed state, or one without a list, has nothing to unlink from, so dispose
                // just returns.
                if (state is Incomplete && state.list != null) {
                    // Unlinks this node from the job's node list.
                    while (true) {
                        val next = nextNode()
                        if (next is RemovedNode) {
                            next.ref
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LinkedListNode
                        var removed = LinkedListNode.removedRefUpdater.get(node) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(node)
                            LinkedListNode.removedRefUpdater.lazySet(node, removed)
                        }
                        // Pointing this node's next at the removal marker marks this node as
                        // removed; a failed swap means next changed, so the loop rereads it.
                        if (LinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                            node.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            // Some other single node is the state, so this node is not attached.
            if (state !== this) {
                return
            }
            if (JobHandle.stateUpdater.compareAndSet(owner, state, CoroutineDebug.EMPTY_ACTIVE)) {
                return
            }
        }
    }

    abstract fun onCancellation(cause: Throwable?)

    override fun toString(): String =
        "${javaClass.simpleName}@${CoroutineDebug.hexAddress(this)}[job@${CoroutineDebug.hexAddress(job)}]"
}
