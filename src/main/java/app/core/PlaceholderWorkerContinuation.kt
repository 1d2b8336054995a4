/*
 * Holds a CoroutineWorker, but calling run always throws IllegalStateException.
 */
package app.core

import androidx.work.CoroutineWorker

class PlaceholderWorkerContinuation(private val worker: CoroutineWorker) {
    fun run() {
        throw IllegalStateException("Not implemented")
    }
}
