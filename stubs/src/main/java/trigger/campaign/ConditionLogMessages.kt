// Stand-in for MoEngage log lines (trigger.campaign.ConditionLogMessages, exist nowhere here) that
// app.util.SdkUtils.evaluateCondition prints: which condition evaluator it takes.
package trigger.campaign

object ConditionLogMessages {
    @JvmField val EVALUATOR_AVAILABLE: () -> Any? = { "Core_CoreUtils evaluateCondition() : condition evaluator available" }
    @JvmField val EVALUATOR_MISSING: () -> Any? = { "Core_CoreUtils evaluateCondition() : condition evaluator missing, using the legacy one" }
    @JvmField val EVALUATOR_DISABLED: () -> Any? = { "Core_CoreUtils evaluateCondition() : condition evaluation disabled, using the legacy one" }
}
