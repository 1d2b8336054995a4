/*
 * Supplies the serializer for DateValueType; each constant, in declaration order, serializes under
 * the listed name at the same position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package moengage.condition.model

import kotlinx.serialization.internal.createMarkedEnumSerializer

internal object DateValueTypeProvider : Function0<Any> {
    override fun invoke(): Any = createMarkedEnumSerializer(
        "com.moengage.condition.evaluator.internal.model.DateValueType", DateValueType.values(),
        arrayOf("relative_past", "relative_future", "absolute"), arrayOf(null, null, null)
    )
}
