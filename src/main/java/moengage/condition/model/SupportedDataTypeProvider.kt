/*
 * Supplies the SupportedDataType serializer. The six names pair by position with the constants'
 * declaration order, and no constant carries extra annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package moengage.condition.model

import kotlinx.serialization.internal.createMarkedEnumSerializer

internal object SupportedDataTypeProvider : Function0<Any> {
    override fun invoke(): Any = createMarkedEnumSerializer(
        "com.moengage.condition.evaluator.internal.model.SupportedDataType", SupportedDataType.values(),
        arrayOf("string", "double", "bool", "datetime", "array_string", "array_double"),
        arrayOf(null, null, null, null, null, null)
    )
}
