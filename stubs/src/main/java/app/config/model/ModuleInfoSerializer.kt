// Stand-in for MoEngage core internal app.config.model.ModuleInfoSerializer (MoEngage SDK, not served;
// nothing in the tree declares it): the kotlinx serializer of ModuleInfo, its name, version and nested flag.
package app.config.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ModuleInfoSerializer : KSerializer<ModuleInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.config.model.ModuleInfo") {
        element<String>("name")
        element<String>("version")
        element<Boolean>("isNestedModule")
    }

    override fun serialize(encoder: Encoder, value: ModuleInfo) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.version)
            encodeBooleanElement(descriptor, 2, value.isNestedModule)
        }
    }

    override fun deserialize(decoder: Decoder): ModuleInfo = decoder.decodeStructure(descriptor) {
        var seen = 0
        var name: String? = null
        var version: String? = null
        var isNestedModule = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { version = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { isNestedModule = decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        ModuleInfo(seen, name, version, isNestedModule)
    }
}
