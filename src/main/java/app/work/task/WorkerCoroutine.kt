package app.work.task

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the wrapped worker and returns its result
internal class WorkerCoroutine(
    private val worker: WorkerWrapper
) {

    /**
     * The scope is unused, and the worker runs in the calling coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return WorkerWrapper.runWorker(worker)
    }

}
