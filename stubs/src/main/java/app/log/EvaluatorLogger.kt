// Stand-in for MoEngage internal app.log.EvaluatorLogger (exists nowhere here): the condition
// evaluator's logger for one SDK instance, which app.util.SdkUtils registers per instance id.
package app.log

import app.config.model.SdkInstance

class EvaluatorLogger(@JvmField val sdkInstance: SdkInstance) {
    fun log(level: Int, message: () -> Any?) = RemoteLogger.log(sdkInstance.logger, level, null, null, message, 0)
}
