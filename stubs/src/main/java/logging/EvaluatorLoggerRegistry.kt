// Stand-in for MoEngage internal logging.EvaluatorLoggerRegistry (exists nowhere here): the condition
// evaluator's loggers by SDK instance id, as app.util.SdkUtils fills it.
package logging

import app.log.EvaluatorLogger

object EvaluatorLoggerRegistry {
    @JvmField
    val loggers: MutableMap<String, EvaluatorLogger> = java.util.concurrent.ConcurrentHashMap()
}
