// Stand-in for anko-commons' async helpers (org.jetbrains.anko: AnkoAsyncContext, doAsync,
// uiThread, runOnUiThread), which no registry serves: work on a background thread, results on the main thread.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val executor by lazy { Executors.newCachedThreadPool() }

/** Runs f with the referent on the main thread; false when the referent is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}

/**
 * Runs task on a background thread with a context holding a weak reference to the receiver, which stays
 * reachable until the task has run (a retrofit callback that calls doAsync on itself is otherwise held by nothing).
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(WeakReference(this))
    val receiver = this
    executor.submit {
        context.task()
        java.lang.ref.Reference.reachabilityFence(receiver)
    }
}

/** The same with an exception handler (callers pass null): an error thrown by the task goes to it. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(WeakReference(this))
    val receiver = this
    executor.submit {
        try {
            context.task()
        } catch (t: Throwable) {
            if (exceptionHandler == null) throw t
            exceptionHandler(t)
        } finally {
            java.lang.ref.Reference.reachabilityFence(receiver)
        }
    }
}

/** Runs f with the context on the main thread: at once when called there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else {
        mainHandler.post { f() }
    }
}
