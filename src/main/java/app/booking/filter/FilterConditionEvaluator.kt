/*
 * Decides whether one JSON record satisfies a single attribute filter. It looks up the filter's
 * key in the record, chooses a comparison family by the ordinal of the filter's match condition,
 * and chooses an operation inside that family by the ordinal of its operator. The families cover a
 * single string, number, boolean or date field and arrays of strings or numbers; the array
 * families combine per-element results under an any-of or all-of quantifier. In every family
 * except dates, a missing filter value reduces the test to whether the operator is EXISTS. The
 * outcome is inverted for negated filters, and parse errors thrown by the JSON accessors are not
 * caught, so they leave evaluate as exceptions.
 */
package app.booking.filter

import condition.model.DateFormat
import moengage.condition.model.FilterModel
import condition.model.Operator
import condition.model.Quantifier
import dates.DateMatcher
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import logging.Logger
import util.normalizeCase
import values.NumberValue
import values.StringValue

/**
 * Holds one filter and keeps no other state, so one instance can evaluate many records; evaluate
 * only reads the filter and never writes back to it.
 */
internal class FilterConditionEvaluator(
    val campaignAttributeFilter: FilterModel
) {
    /**
     * Prefix put in front of every log message that evaluate writes.
     */
    val tag = "ConditionEvaluator_FilterConditionEvaluator"

    /**
     * Returns true when the record matches the filter. A result from the match-condition branches
     * is inverted at the end for negated filters, but the early return for an absent key skips
     * that step, so that case applies negation itself. A null matchCondition leaves result false,
     * so such a filter returns true when negated and false otherwise.
     */
    fun evaluate(data: JsonObject): Boolean { //NOSONAR
        Logger.v {
            "$tag: Condition evaluation started for filter: $campaignAttributeFilter with data: $data"
        }
        // Kotlin null here means the key is absent; a JSON null literal counts as present and goes
        // on to the branches.
        val valueJson = data[campaignAttributeFilter.key]
        val isNegated = campaignAttributeFilter.isNegated
        val operator = campaignAttributeFilter.operator
        // A missing field only satisfies a negated EXISTS condition
        if (valueJson == null) {
            Logger.v { "$tag: Condition field value is null" }
            // Example: key absent, operator EXISTS, negated gives true; the same filter not
            // negated gives false, and any other operator gives false even when negated.
            return operator == Operator.EXISTS && isNegated
        }

        // Stays false when matchCondition is null, and the negation step below can still turn it
        // to true.
        var result = false
        val matchCondition = campaignAttributeFilter.matchCondition
        if (matchCondition != null) {
            // Local copy, so setting the ANY_OF default for negated or missing quantifiers leaves
            // the filter's own quantifier unchanged.
            var quantifier = campaignAttributeFilter.quantifier
            val caseSensitive = campaignAttributeFilter.caseSensitive
            val upper = campaignAttributeFilter.upper
            val value = campaignAttributeFilter.value
            // Operators and match conditions are selected by their ordinal
            result = when (matchCondition.ordinal) {
                // Single string field: the field's primitive text and the filter value both go
                // through normalizeCase with the same caseSensitive flag before comparison. A
                // numeric field also works because its content is its literal text, so field 3 and
                // value "3.0" are different strings here and do not match.
                0 -> {
                    Logger.v { "$tag: evaluateStringValue() : $valueJson" }
                    if (caseSensitive != null && value != null) {
                        val fieldValue = valueJson.jsonPrimitive.content
                        when (operator.ordinal) {
                            // Plain equality of the two normalized strings.
                            0 -> {
                                val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                normalizeCase(fieldValue, caseSensitive) == conditionValue
                            }

                            // The filter value must be a JSON array here; the result is true when
                            // the field equals any element after normalization and false for an
                            // empty array.
                            4 -> value.jsonArray.any {
                                normalizeCase(fieldValue, caseSensitive) ==
                                        normalizeCase(it.jsonPrimitive.content, caseSensitive)
                            }

                            // Operators 6, 8 and 10 test substring, prefix and suffix against one
                            // value. Operators 7, 9 and 11 run the same tests against each element
                            // of an array value and match as soon as one element passes.
                            6 -> {
                                val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                normalizeCase(fieldValue, caseSensitive).contains(conditionValue)
                            }

                            7 -> value.jsonArray.any {
                                normalizeCase(fieldValue, caseSensitive)
                                    .contains(normalizeCase(it.jsonPrimitive.content, caseSensitive))
                            }

                            8 -> {
                                val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                normalizeCase(fieldValue, caseSensitive).startsWith(conditionValue)
                            }

                            9 -> value.jsonArray.any {
                                normalizeCase(fieldValue, caseSensitive)
                                    .startsWith(normalizeCase(it.jsonPrimitive.content, caseSensitive))
                            }

                            10 -> {
                                val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                normalizeCase(fieldValue, caseSensitive).endsWith(conditionValue)
                            }

                            11 -> value.jsonArray.any {
                                normalizeCase(fieldValue, caseSensitive)
                                    .endsWith(normalizeCase(it.jsonPrimitive.content, caseSensitive))
                            }

                            // Ignores the filter value, yet the enclosing check still requires it
                            // and caseSensitive to be set; true for empty or whitespace-only field
                            // text.
                            18 -> normalizeCase(fieldValue, caseSensitive).isBlank()
                            else -> {
                                // Unsupported operators give false, which a negated filter turns
                                // into true.
                                Logger.v { "$tag: Unsupported operator: $operator for string match" }
                                false
                            }
                        }
                    } else {
                        Logger.v { "$tag: Condition value or case sensitivity is null" }
                        // Without a value or a case flag, only the EXISTS operator can succeed,
                        // since the key was already found.
                        operator == Operator.EXISTS
                    }
                }

                // Single number field: the field and the filter value are read as doubles, and
                // jsonPrimitive.double throws for text that is not a number.
                1 -> {
                    Logger.v { "$tag: evaluateNumberValue() : $valueJson" }
                    if (value == null) {
                        Logger.v { "$tag: Condition value is null" }
                        operator == Operator.EXISTS
                    } else {
                        val number = NumberValue(valueJson.jsonPrimitive.double)
                        when (operator.ordinal) {
                            0 -> number.isEqualTo(value.jsonPrimitive.double)
                            1 -> number.isLessThan(value.jsonPrimitive.double)
                            2 -> number.isGreaterThan(value.jsonPrimitive.double)
                            // Between needs the upper bound; without it the result is false.
                            3 -> if (upper == null) {
                                Logger.v { "$tag: Upper bound is required for between operation" }
                                false
                            } else {
                                number.isBetween(value.jsonPrimitive.double, upper.jsonPrimitive.double)
                            }

                            // Compares raw doubles instead of calling NumberValue helpers; field 3
                            // and value [1, 3.0] match because both parse to 3.0.
                            4 -> value.jsonArray.any { it.jsonPrimitive.double == number.value }
                            else -> {
                                Logger.v { "$tag: Unsupported operator: $operator for number type" }
                                false
                            }
                        }
                    }
                }

                // Single boolean field, checked only when the filter value is set.
                2 -> {
                    Logger.v { "$tag: evaluateBooleanValue() : $valueJson" }
                    if (value == null) {
                        Logger.v { "$tag: Condition value is null" }
                        operator == Operator.EXISTS
                    } else {
                        when (operator.ordinal) {
                            // The boolean accessor throws if either side's content is not a
                            // boolean literal.
                            0 -> valueJson.jsonPrimitive.boolean == value.jsonPrimitive.boolean
                            // Any field content passes once the key is present and a value is set,
                            // including content that is not boolean.
                            5 -> true
                            else -> {
                                Logger.v { "$tag: Unsupported operator: $operator for bool match" }
                                false
                            }
                        }
                    }
                }

                // Dates need a dateFormat on the filter; without one the result is false, even for
                // operators that ignore the filter value.
                3 -> {
                    Logger.v { "$tag: evaluateDateValue() : $valueJson" }
                    val dateFormat = campaignAttributeFilter.dateFormat
                    if (dateFormat == null) {
                        Logger.v { "$tag: Date format is null" }
                        false
                    } else {
                        // The field is always parsed as DateFormat.ABSOLUTE, while the filter's
                        // bounds use the filter's own dateFormat.
                        val fieldDate = DateMatcher(valueJson.jsonPrimitive.content, DateFormat.ABSOLUTE)
                        // Only operators 5 and 17 can succeed without a filter value: 5 needs only
                        // the key, and 17 compares the field's day with the current local day.
                        if (value == null) {
                            when (operator.ordinal) {
                                5 -> true
                                // The current time comes from the system clock in the default time
                                // zone, so the answer can change with either of them.
                                17 -> fieldDate.isSameDay(
                                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                                )

                                else -> false
                            }
                        } else {
                            // Converted once and shared by operators 3 and 12 to 16.
                            val conditionDate =
                                DateMatcher(value.jsonPrimitive.content, dateFormat).toLocalDateTime()
                            when (operator.ordinal) {
                                // Both bounds are parsed with the filter's dateFormat; a missing
                                // upper bound gives false.
                                3 -> if (upper != null) {
                                    fieldDate.isBetween(
                                        conditionDate,
                                        DateMatcher(upper.jsonPrimitive.content, dateFormat).toLocalDateTime()
                                    )
                                } else {
                                    Logger.v { "$tag: Upper bound is required for between operation" }
                                    false
                                }

                                // Bounds are the condition date, then now; operator 13 below
                                // passes them in the reverse order, now first and then the
                                // condition date.
                                12 -> fieldDate.isBetween(
                                    conditionDate,
                                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                                )

                                13 -> fieldDate.isBetween(
                                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                                    conditionDate
                                )

                                // Compares calendar dates only and ignores the time of day, so a
                                // field later on the same day as the condition date does not count
                                // as after it.
                                14 -> fieldDate.toLocalDateTime().date > conditionDate.date
                                15 -> fieldDate.toLocalDateTime().date < conditionDate.date
                                // Same-day match against the condition date.
                                16 -> fieldDate.isSameDay(conditionDate)
                                else -> {
                                    Logger.v { "$tag: Unsupported operator: $operator for date match" }
                                    false
                                }
                            }
                        }
                    }
                }

                // Array of strings: each element is wrapped in StringValue with the case flag, and
                // its normalized form is matched against the normalized filter value under the
                // quantifier.
                4 -> {
                    Logger.v { "$tag: evaluateStringArrayValue() : $valueJson" }
                    if (value != null && caseSensitive != null) {
                        // Negated conditions are matched with ANY_OF and inverted afterwards
                        if (isNegated || quantifier == null) {
                            // Example: field ["a","b"], value "a", negated: ANY_OF finds "a", so
                            // the result is true, and the final negation gives false. Negation
                            // therefore means that no element matches.
                            quantifier = Quantifier.ANY_OF
                        }
                        // jsonArray throws if the field is not an array, and jsonPrimitive throws
                        // for nested arrays or objects.
                        val fieldValues = valueJson.jsonArray.map {
                            StringValue(it.jsonPrimitive.content, caseSensitive)
                        }
                        // An empty field array gives false before negation, so a negated filter
                        // accepts it.
                        if (fieldValues.isEmpty()) {
                            Logger.v { "$tag: Field value list is empty" }
                            false
                        } else {
                            when (operator.ordinal) {
                                0 -> {
                                    val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                    // The run block gives a label to return from. ANY_OF returns
                                    // true at the first match, ALL_OF returns false at the first
                                    // miss, and ending the loop yields true only for ALL_OF. Any
                                    // other quantifier value skips every element and ends false.
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.normalized() == conditionValue) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (item.normalized() != conditionValue) return@run false

                                                else -> {}
                                            }
                                        }
                                        // Example with ALL_OF and value "x": field ["x","x"] has
                                        // no miss, so the loop ends and the result is true; with
                                        // ["x","y"] the second element returns false.
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                4 -> {
                                    // The filter value must be an array here. Each field element
                                    // is tested for membership, so ANY_OF is true if some element
                                    // is listed and ALL_OF is true only if every element is.
                                    val conditionValues = value.jsonArray.map {
                                        normalizeCase(it.jsonPrimitive.content, caseSensitive)
                                    }
                                    run {
                                        for (item in fieldValues) {
                                            val contains = conditionValues.contains(item.normalized())
                                            if (contains) {
                                                if (quantifier == Quantifier.ANY_OF) return@run true
                                            } else if (quantifier == Quantifier.ALL_OF) {
                                                return@run false
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                // Same loop pattern as above, using substring, prefix and suffix
                                // checks in this and the next two operators, each against one
                                // normalized filter value.
                                6 -> {
                                    val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.normalized().contains(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.normalized().contains(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                8 -> {
                                    val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.normalized().startsWith(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.normalized().startsWith(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                10 -> {
                                    val conditionValue = normalizeCase(value.jsonPrimitive.content, caseSensitive)
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.normalized().endsWith(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.normalized().endsWith(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                else -> {
                                    Logger.v { "$tag: Unsupported operator: $operator for string array match" }
                                    false
                                }
                            }
                        }
                    } else {
                        Logger.v { "$tag: Condition value or case sensitivity is null" }
                        operator == Operator.EXISTS
                    }
                }

                // Array of numbers: elements become NumberValue instances and are matched with the
                // same quantifier loop as the string array branch.
                5 -> {
                    Logger.v { "$tag: evaluateNumberArrayValue() : $valueJson" }
                    if (value == null) {
                        Logger.v { "$tag: Condition value is null" }
                        operator == Operator.EXISTS
                    } else {
                        // Every element is parsed as a double first, so a non-numeric element
                        // throws before any operator runs.
                        val fieldValues = valueJson.jsonArray.map { NumberValue(it.jsonPrimitive.double) }
                        if (fieldValues.isEmpty()) {
                            Logger.v { "$tag: Field value list is empty" }
                            false
                        } else {
                            // Negated conditions are matched with ANY_OF and inverted afterwards
                            if (isNegated || quantifier == null) {
                                quantifier = Quantifier.ANY_OF
                            }
                            when (operator.ordinal) {
                                0 -> {
                                    val conditionValue = value.jsonPrimitive.double
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.isEqualTo(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.isEqualTo(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                1 -> {
                                    val conditionValue = value.jsonPrimitive.double
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.isLessThan(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.isLessThan(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                2 -> {
                                    val conditionValue = value.jsonPrimitive.double
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.isGreaterThan(conditionValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.isGreaterThan(conditionValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                // Between needs the upper bound; without it the result is false
                                // whatever the quantifier.
                                3 -> if (upper == null) {
                                    Logger.v { "$tag: Upper bound is required for between operation" }
                                    false
                                } else {
                                    val lowerValue = value.jsonPrimitive.double
                                    val upperValue = upper.jsonPrimitive.double
                                    run {
                                        for (item in fieldValues) {
                                            when (quantifier) {
                                                Quantifier.ANY_OF ->
                                                    if (item.isBetween(lowerValue, upperValue)) return@run true

                                                Quantifier.ALL_OF ->
                                                    if (!item.isBetween(lowerValue, upperValue)) return@run false

                                                else -> {}
                                            }
                                        }
                                        // Example with bounds 1 and 5 and field [2, 9]: under
                                        // ALL_OF, 9 fails isBetween and the result is false; under
                                        // ANY_OF, 2 returns true at once.
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                4 -> {
                                    // Membership uses plain double equality on item.value, as in
                                    // the single number branch.
                                    val conditionValues = value.jsonArray.map { it.jsonPrimitive.double }
                                    run {
                                        for (item in fieldValues) {
                                            val contains = conditionValues.contains(item.value)
                                            if (contains) {
                                                if (quantifier == Quantifier.ANY_OF) return@run true
                                            } else if (quantifier == Quantifier.ALL_OF) {
                                                return@run false
                                            }
                                        }
                                        quantifier == Quantifier.ALL_OF
                                    }
                                }

                                else -> {
                                    Logger.v { "$tag: Unsupported operator: $operator for number array match" }
                                    false
                                }
                            }
                        }
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Logs the raw result before negation is applied.
        Logger.v { "$tag: matchCondition: $result negation:$isNegated" }
        // Negation inverts every branch result, including the false from unsupported operators,
        // missing bounds or empty arrays, which all turn into true here.
        return if (!isNegated) {
            result
        } else {
            !result
        }
    }
}
