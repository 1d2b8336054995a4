// Stand-ins for MoEngage's condition values (not served; values.NumberValue, values.StringValue):
// one array element of an attribute, compared as FilterConditionEvaluator asks.
package values

import util.normalizeCase

class NumberValue(@JvmField val value: Double) {
    fun isEqualTo(other: Double): Boolean = value == other
    fun isLessThan(other: Double): Boolean = value < other
    fun isGreaterThan(other: Double): Boolean = value > other

    /** Inclusive of both bounds. */
    fun isBetween(lower: Double, upper: Double): Boolean = value >= lower && value <= upper
}

class StringValue(@JvmField val value: String, @JvmField val caseSensitive: Boolean) {
    fun normalized(): String = normalizeCase(value, caseSensitive)
}
