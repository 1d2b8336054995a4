/*
 * Builds a log message on demand about a filter evaluation: mode 0 reports a null tracked filter
 * with its negate flag, and any other mode reports that no value exists for the filter's name.
 */
package app.booking.filter

import kotlin.jvm.internal.Lambda

class FilterEvaluationMessage(
    private val filter: FilterConditionEvaluator,
    private val mode: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> return "${filter.tag} evaluate(): tracked attribute filter null with negate ${filter.filter.negate}"
            1 -> return "${filter.tag} evaluate(): no value exist for ${filter.filter.name}"
            else -> filter.tag + " evaluate(): no value exist for " + filter.filter.name
        }
    }
}
