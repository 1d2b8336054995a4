// Stand-in for MoEngage cards internal app.startup2.TaskRunnable: the first-commit copy
// (src/main/java/app/startup2/TaskRunnable.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls (the log line of kind 14). Delete it when the copy comes in.
package app.startup2

import cards.CardListFragment

class TaskRunnable(val kind: Int, val payload: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val tag = if (payload is CardListFragment) CardListFragment.logTag(payload) else payload.toString()
        return when (kind) {
            14 -> "$tag messageObserver: $extra"
            else -> "$tag $extra"
        }
    }
}
