/*
 * Reads and writes FilterModel as a nine-element structure with kotlinx.serialization. The
 * descriptor fixes each element's name and index, and childSerializers, deserialize and serialize
 * all use those same indices. The enum-typed elements 5 to 8 take their serializers from
 * FilterModel.childSerializers at the same index. Decoding records which elements were present in
 * a bit mask and passes it with the values to the FilterModel constructor. Encoding writes all
 * nine elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package moengage.condition.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

internal object AttributeFilterSerializer : GeneratedSerializer<FilterModel> {
    /**
     * The index passed to addElement is its position in this list, and deserialize and serialize
     * depend on that order; false marks every element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.condition.evaluator.internal.model.AttributeFilter",
                this, 9).apply {
            addElement("name", false)
            addElement("negate", false)
            addElement("case_sensitive", false)
            addElement("value", false)
            addElement("value1", false)
            addElement("value_type", false)
            addElement("operator", false)
            addElement("data_type", false)
            addElement("array_filter_type", false)
        }

    /**
     * Entries must follow descriptor order. Elements 2 to 5, 7 and 8 accept null, while 0, 1 and
     * operator at 6 do not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val values = FilterModel.childSerializers
        return arrayOf(StringSerializer, BooleanSerializer, BooleanSerializer.nullable,
            JsonElementSerializer.nullable,
            JsonElementSerializer.nullable,
            (values[5] as KSerializer<Any>).nullable, values[6], (values[7] as KSerializer<Any>).nullable,
            (values[8] as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): FilterModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serialzationStrats = FilterModel.childSerializers
        compositeDecoder.decodeSequentially()
        var loop = true
        // Bit i is set when element i is read. For example, reading only name and operator gives
        // 0x1 or 0x40, which is 0x41.
        var seenMask = 0
        var name: String? = null
        var negate = false
        var caseSensitive: Boolean? = null
        var value: JsonElement? = null
        var value1: JsonElement? = null
        var timeValue: DateValueType? = null
        var operator: SupportedOperator? = null
        var dataType: SupportedDataType? = null
        var filterType: ArrayFilterType? = null
        while (loop) {
            // Elements may arrive in any order, and the loop runs until the decoder returns
            // DECODE_DONE.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    negate = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    // The current value is passed as the previous value, so the decoder can
                    // combine it with a key that repeats.
                    caseSensitive = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, BooleanSerializer, caseSensitive)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    value = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, JsonElementSerializer, value)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    value1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 4, JsonElementSerializer, value1)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    // timeValue holds the value_type element, which FilterModel exposes as
                    // valueType.
                    timeValue = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 5, serialzationStrats[5] as KSerializer<Any>, timeValue) as DateValueType?
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    // Operator is decoded without a nullable wrapper, matching its non-null child
                    // serializer.
                    operator = compositeDecoder.decodeSerializableElement(
                        descriptor, 6, serialzationStrats[6] as KSerializer<Any>, operator) as SupportedOperator?
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    dataType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 7, serialzationStrats[7] as KSerializer<Any>, dataType) as SupportedDataType?
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    filterType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 8, serialzationStrats[8] as KSerializer<Any>, filterType) as ArrayFilterType?
                    seenMask = seenMask or 0x100
                }
                else -> {
                    // An index outside 0 to 8 aborts decoding rather than being skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after DECODE_DONE, closing the structure opened at the
        // start.
        compositeDecoder.endStructure(descriptor)
        // Fields never read keep their defaults, such as null or false, and their bits stay clear
        // in seenMask.
        return FilterModel(seenMask, name, negate, caseSensitive, value, value1, timeValue, operator,
            dataType, filterType)
    }

    /**
     * Writes every element, including nulls, in descriptor index order using the same serializers
     * that deserialize uses.
     */
    override fun serialize(encoder: Encoder, value: FilterModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.negate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer,
            value.caseSensitive)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer,
            value.value)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer,
            value.value1)
        val serializationStrats = FilterModel.childSerializers
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
            serializationStrats[5] as KSerializer<Any>, value.valueType)
        compositeEncoder.encodeSerializableElement(descriptor, 6,
            serializationStrats[6] as KSerializer<Any>, value.operator)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7,
            serializationStrats[7] as KSerializer<Any>, value.dataType)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8,
            serializationStrats[8] as KSerializer<Any>, value.arrayFilterType)
        compositeEncoder.endStructure(descriptor)
    }
}
