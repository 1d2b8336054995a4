/*
 * Supplies the SupportedOperator serializer. Each of the nineteen names pairs by position with a
 * constant in declaration order, so reordering either list changes which JSON name maps to which
 * operator. The array of nineteen nulls gives no constant extra annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package moengage.condition.model

import kotlinx.serialization.internal.createMarkedEnumSerializer

internal object SupportedOperatorProvider : Function0<Any> {
    override fun invoke(): Any = createMarkedEnumSerializer(
        "com.moengage.condition.evaluator.internal.model.SupportedOperator", SupportedOperator.values(),
        arrayOf("is", "lessThan", "greaterThan", "between", "in", "exists", "contains",
            "containsInTheFollowing", "startsWith", "startsWithInTheFollowing", "endsWith",
            "endsWithInTheFollowing", "inTheLast", "inTheNext", "after", "before", "on",
            "today", "empty"),
        arrayOf(null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null)
    )
}
