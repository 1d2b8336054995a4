// Stand-in for MoEngage core internal executor.ExecutorHolder (MoEngage SDK, not served; nothing in the tree
// declares it): the main-thread handler the cards screens post their view updates to, and the SDK's shared
// background executor that the lifecycle and in-app start tasks run on (made by the first-commit app.crash2.CoreLogMessage
// kind 3, threads named "MoEngage-n"); the main-thread executor
// (app.authorization.AuthorizationHandler sets its states there).
package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService

object ExecutorHolder {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private val mainExecutor = java.util.concurrent.Executor { handler.post(it) }

    @JvmStatic
    fun getMainExecutor(): java.util.concurrent.Executor = mainExecutor

    private val sharedExecutor: ExecutorService by lazy { app.crash2.CoreLogMessage(3).invoke() as ExecutorService }

    @JvmStatic
    fun getExecutor(): ExecutorService = sharedExecutor
}
