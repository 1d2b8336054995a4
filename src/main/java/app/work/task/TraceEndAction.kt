/*
 * Runs as the completion callback of a worker's job. A StopException cause has its reason recorded
 * once and the worker state notified. Then, if tracing is on and a name is set, the async trace
 * section for this worker is closed. The cookie is the work spec's hash code, which must equal the
 * one given when the section began.
 */
package app.work.task

import android.os.Build
import android.os.Trace
import app.core.WorkerState
import app.core2.TraceSections
import app.trace.TraceApi29

// Runs when the worker's job completes: records the stop reason and closes its async trace section
internal class TraceEndAction(
    private val workerState: WorkerState,private val tracing : Boolean,private val traceName: String?,

    private val worker : WorkerWrapper

) : Function1<Any?, Unit> {

    override operator fun invoke(cause: Any?) {
        // A null cause fails the is check, so only the trace end runs.
        val error = cause as Throwable?

        if (error is StopException) {
            val reason = error.reason

            // Succeeds only while the value is still -256, so only the first stop reason is kept
            // and notified.
            if (workerState.stopReason.compareAndSet(-256, reason)) {
                workerState.notifyStopped()
            }
        }
        if (tracing) {
            traceName?.let {


                    val id = worker.workSpec.hashCode()
                    // API 29 and up call TraceApi29 directly. Older releases look up
                    // Trace.asyncTraceEnd by reflection, cache it in TraceSections, and log any
                    // failure instead of throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        TraceApi29.endAsyncSection(TraceSections.sectionName(it), id)
                    } else {
                        val str = TraceSections.sectionName(it)
                        try {
                            if (TraceSections.asyncTraceEnd == null) {
                                TraceSections.asyncTraceEnd = Trace::class.java.getMethod(
                                    "asyncTraceEnd",  java.lang.Long.TYPE, String::class.java, Integer.TYPE
                                )
                            }
                            TraceSections.asyncTraceEnd.invoke(null, TraceSections.traceTag, str, id)
                        } catch (e: Exception) {
                            TraceSections.logInvocationFailure("asyncTraceEnd", e)
                        }
                    }

            }
        }
    }
}
