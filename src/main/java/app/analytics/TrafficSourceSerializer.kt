/*
 * Converts TrafficSource to and from a kotlinx.serialization format by hand, element by element.
 * The descriptor built at start-up fixes the eight element names and their indices. The same index
 * order drives decoding, encoding and the bits of the presence mask. deserialize reads elements in
 * whatever order the decoder reports them, sets bit 1 shl index for each one, and passes the mask
 * to the TrafficSource constructor that resets absent fields; serialize writes a field only when
 * it differs from its default or the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics

import kotlinx.serialization.KSerializer as Serializer
import app.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.serialization.internal.GeneratedDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

public object TrafficSourceSerializer : GeneratedSerializer<TrafficSource> {
    override val descriptor: SerialDescriptor

    init {
        // The element count passed is eight, and the addElement calls below must stay in index
        // order 0 to 7, because the when branches in deserialize and the indices in serialize rely
        // on it.
        val generatedDescriptor = GeneratedDescriptor("com.moengage.core.internal.model.analytics.TrafficSource", this, 8)
        // Element names are the keys in the input and output: campaign_name, campaign_id and
        // source_url map to the camelCase properties, so renaming a property leaves the format
        // unchanged but editing these strings does not.
        generatedDescriptor.addElement("source", true)
        generatedDescriptor.addElement("medium", true)
        generatedDescriptor.addElement("campaign_name", true)
        generatedDescriptor.addElement("campaign_id", true)
        generatedDescriptor.addElement("source_url", true)
        generatedDescriptor.addElement("content", true)
        generatedDescriptor.addElement("term", true)
        generatedDescriptor.addElement("extras", true)
        descriptor = generatedDescriptor
    }

    /**
     * Index 7 reuses the map serializer from TrafficSource.childSerializers, whose slot is filled
     * in the companion, so the non-null assertion holds; the other seven entries are nullable
     * string serializers for elements 0 to 6.
     */
    override fun childSerializers(): Array<Serializer<*>> {
        val serializers = TrafficSource.childSerializers
        return arrayOf<Serializer<*>>(String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[7]!!)
    }

    override fun deserialize(decoder: Decoder): TrafficSource {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val serializers = TrafficSource.childSerializers
        compositeDecoder.decodeSequentially()
        var source: String? = null
        var medium: String? = null
        var campaignName: String? = null
        var campaignId: String? = null
        var sourceUrl: String? = null
        var content: String? = null
        var term: String? = null
        var extras: Map<String, String?>? = null
        // Presence mask where bit n is set once element n is read: for input holding only medium
        // and extras, seen ends as 2 or 128 = 130, so the constructor keeps those two and nulls
        // the rest.
        var seen = 0
        var reading = true
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(serialDescriptor)
            // Index -1 ends the loop once the decoder reports no more elements; any other index
            // outside 0 to 7 raises UnknownFieldException with that index.
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The previous value is passed along, but a key repeated in the input is
                    // simply decoded again and its later value is the one kept.
                    source = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), source as String?) as String?
                    seen = seen or 1
                }
                1 -> {
                    medium = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), medium as String?) as String?
                    seen = seen or 2
                }
                2 -> {
                    campaignName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), campaignName as String?) as String?
                    seen = seen or 4
                }
                3 -> {
                    campaignId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), campaignId as String?) as String?
                    seen = seen or 8
                }
                4 -> {
                    sourceUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), sourceUrl as String?) as String?
                    seen = seen or 16
                }
                5 -> {
                    content = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), content as String?) as String?
                    seen = seen or 32
                }
                6 -> {
                    term = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), term as String?) as String?
                    seen = seen or 64
                }
                7 -> {
                    // extras goes through the non-null decode with the shared map serializer; if
                    // the element never appears, extras stays null and the constructor substitutes
                    // an empty map because bit 128 is unset.
                    extras = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, serializers[7]!!, extras) as Map<String, String?>?
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        return TrafficSource(seen, source, medium, campaignName, campaignId, sourceUrl, content, term, extras)
    }

    fun typeParameters() {
    }

    override fun serialize(encoder: Encoder, value: TrafficSource) {
        val serialDescriptor: SerialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // Each field is written when it holds a non-default value, or when
        // shouldEncodeElementDefault says the format wants defaults too; with defaults off, a null
        // source is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.source != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.source)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.medium != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.medium)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.campaignName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.campaignName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.campaignId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.campaignId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.sourceUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.sourceUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.content != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), value.content)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.term != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.term)
        }
        // The default for extras is an empty map, so an empty extras map is written only when
        // defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.extras != emptyMap<String, String?>()) {
            // The cast gives the shared map serializer the concrete type that
            // encodeSerializableElement needs for value.extras.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, TrafficSource.childSerializers[7] as Serializer<Map<String, String?>>, value.extras)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
