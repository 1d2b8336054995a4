// Stand-in for MoEngage's campaign attribute filter model (not served;
// moengage.condition.model.FilterModel): the fields FilterConditionEvaluator reads, decoded from a
// filter entry's JSON object by serializer() (keys named as the fields, absent ones null).
package moengage.condition.model

import condition.model.DateFormat
import condition.model.Operator
import condition.model.Quantifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The attribute's type, which picks the evaluator's branch by ordinal. */
enum class MatchCondition { STRING, NUMBER, BOOLEAN, DATE, STRING_ARRAY, NUMBER_ARRAY }

class FilterModel(
    @JvmField val key: String,
    @JvmField val isNegated: Boolean,
    @JvmField val operator: Operator,
    @JvmField val matchCondition: MatchCondition?,
    @JvmField val quantifier: Quantifier?,
    @JvmField val caseSensitive: Boolean?,
    @JvmField val value: JsonElement?,
    @JvmField val upper: JsonElement?,
    @JvmField val dateFormat: DateFormat?
) {
    override fun toString(): String =
        "FilterModel(key=$key, isNegated=$isNegated, operator=$operator, matchCondition=$matchCondition, " +
            "quantifier=$quantifier, caseSensitive=$caseSensitive, value=$value, upper=$upper, dateFormat=$dateFormat)"

    companion object {
        fun serializer(): KSerializer<FilterModel> = Serializer

        private fun JsonObject.text(name: String): String? =
            this[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

        private fun JsonObject.element(name: String): JsonElement? = this[name]?.takeIf { it !is JsonNull }
    }

    private object Serializer : KSerializer<FilterModel> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("moengage.condition.model.FilterModel")

        override fun deserialize(decoder: Decoder): FilterModel {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            return FilterModel(
                key = json.text("key")!!,
                isNegated = json["isNegated"]?.jsonPrimitive?.booleanOrNull ?: false,
                operator = Operator.valueOf(json.text("operator")!!),
                matchCondition = json.text("matchCondition")?.let { MatchCondition.valueOf(it) },
                quantifier = json.text("quantifier")?.let { Quantifier.valueOf(it) },
                caseSensitive = json["caseSensitive"]?.jsonPrimitive?.booleanOrNull,
                value = json.element("value"),
                upper = json.element("upper"),
                dateFormat = json.text("dateFormat")?.let { DateFormat.valueOf(it) }
            )
        }

        override fun serialize(encoder: Encoder, value: FilterModel) {
            val map = LinkedHashMap<String, JsonElement>()
            map["key"] = JsonPrimitive(value.key)
            map["isNegated"] = JsonPrimitive(value.isNegated)
            map["operator"] = JsonPrimitive(value.operator.name)
            value.matchCondition?.let { map["matchCondition"] = JsonPrimitive(it.name) }
            value.quantifier?.let { map["quantifier"] = JsonPrimitive(it.name) }
            value.caseSensitive?.let { map["caseSensitive"] = JsonPrimitive(it) }
            value.value?.let { map["value"] = it }
            value.upper?.let { map["upper"] = it }
            value.dateFormat?.let { map["dateFormat"] = JsonPrimitive(it.name) }
            (encoder as JsonEncoder).encodeJsonElement(JsonObject(map))
        }
    }
}
