/*
 * Supplies the serializer for ArrayFilterType, mapping each constant in declaration order to its
 * listed name, with no per-constant annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package moengage.condition.model

import kotlinx.serialization.internal.createMarkedEnumSerializer

internal object ArrayFilterTypeProvider : Function0<Any> {
    override fun invoke(): Any = createMarkedEnumSerializer(
        "com.moengage.condition.evaluator.internal.model.ArrayFilterType", ArrayFilterType.values(),
        arrayOf("any_of", "all_of"), arrayOf(null, null)
    )
}
