/*
 * Reads a JsonLiteral back only from a decoded JSON element. It writes one by trying, in a fixed
 * order, the most specific encoding its content allows.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import np.asJsonDecoder
import np.asJsonEncoder
import s9.JsonDecodingException
import s9.primitiveDescriptor

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = primitiveDescriptor("kotlinx.serialization.json.JsonLiteral")

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Any other element kind, such as an object or an array, throws JsonDecodingException with
        // position -1.
        if (element !is JsonLiteral) {
            throw JsonDecodingException(
                "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
                element.toString(),
                -1
            )
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        encoder.asJsonEncoder()
        if (value.isString) {
            encoder.encodeString(value.content)
            return
        }

        // After strings and coerceInputValue, the content is tried as Long, then unsigned Long,
        // then Double, then strict Boolean, and otherwise falls back to a string. For example,
        // "18446744073709551615" overflows Long, parses as ULong and is written through the ULong
        // inline encoder as -1, while "True" fails the strict check and stays a string.
        value.coerceInputValue?.let { unsignedType ->
            encoder.encodeInline(unsignedType).encodeString(value.content)
            return
        }

        value.content.toLongOrNull()?.let {
            encoder.encodeLong(it)
            return
        }

        value.content.toULongOrNull()?.let {
            encoder.encodeInline(ULong.serializer().descriptor).encodeLong(it.toLong())
            return
        }

        value.content.toDoubleOrNull()?.let {
            encoder.encodeDouble(it)
            return
        }

        value.content.toBooleanStrictOrNull()?.let {
            encoder.encodeBoolean(it)
            return
        }

        encoder.encodeString(value.content)
    }
}
