/*
 * Lets callers run a CoroutineWorker's suspending doWork and get its Result.
 */
package app.core

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

class DoWorkContinuation(private val worker: CoroutineWorker) {
    suspend fun run(): ListenableWorker.Result = worker.doWork()
}
