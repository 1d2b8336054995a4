// Stand-in for MoEngage internal coreutils.EvaluationErrorHelper (MoEngage SDK, not served; nothing in the tree declares it): throws the error where the config check holds; the clock.
package coreutils

object EvaluationErrorHelper {
    @JvmStatic
    fun throwIfRequired(error: Throwable, check: () -> Boolean) {
        if (check()) throw error
    }

    @JvmStatic
    fun currentMillis(): Long = System.currentTimeMillis()
}
