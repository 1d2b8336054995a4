/*
 * Describes JsonObject to kotlinx.serialization as a MAP with a fixed serial name that is not
 * nullable, not inline and has no annotations. Element count, index lookup, element annotations,
 * element descriptors and optionality all delegate to the descriptor taken from
 * k_2.b(JsonElementSerializer). Only element names are made locally, from positions.
 */
package app.serialization.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class)
public object JsonObjectDescriptor : SerialDescriptor {

    private val elementDescriptor = kotlin.jvm.internal.k_2.b(JsonElementSerializer).descriptor

    override val serialName: String = "kotlinx.serialization.json.JsonObject"
    override val kind: SerialKind get() = StructureKind.MAP
    override val elementsCount: Int get() = elementDescriptor.elementsCount
    override val isNullable: Boolean get() = false
    override val annotations: List<Annotation> get() = emptyList()
    override val isInline: Boolean get() = false
    /**
     * Entries are named only by position, so index 0 is "0" rather than any key.
     */
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementIndex(name: String): Int = elementDescriptor.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = elementDescriptor.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = elementDescriptor.isElementOptional(index)
}
