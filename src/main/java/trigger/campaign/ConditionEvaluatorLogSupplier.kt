/*
 * Supplies the log line announcing which condition-evaluator implementation is being loaded, with
 * three shared instances in the companion object for ids 0, 1 and 2.
 */
package trigger.campaign

internal class ConditionEvaluatorLogSupplier(private val id: Int) : Function0<String> {
    companion object {
        val kmmLoader: ConditionEvaluatorLogSupplier = ConditionEvaluatorLogSupplier(0)
        val javaLoader: ConditionEvaluatorLogSupplier = ConditionEvaluatorLogSupplier(1)
        val fallbackLoader: ConditionEvaluatorLogSupplier = ConditionEvaluatorLogSupplier(2)
    }

    override fun invoke(): String {
        // Only id 0 (kmmLoader) gives the kmm text; id 1 (javaLoader), id 2 (fallbackLoader) and
        // any other id give the java text.
        return when (id) {
            0 -> "TriggerEvaluator_2.0.0_Utils evaluateCondition(): loading kmm condition-evaluator"
            else -> "TriggerEvaluator_2.0.0_Utils evaluateCondition(): loading java condition-evaluator"
        }
    }
}
