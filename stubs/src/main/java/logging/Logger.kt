// Stand-in for MoEngage's condition-evaluator logger (not served; logging.Logger): verbose lines
// to logcat.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun v(message: () -> String) {
        Log.v("ConditionEvaluator", message())
    }
}
