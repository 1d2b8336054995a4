// Stand-in for the R8 name app.serialization.json.AppContextHolder: kotlinx-serialization-json's private
// deferred descriptor (no public counterpart), which SerializerBlock gives each JSON element kind so that
// the element's own descriptor is read only when first used.
package app.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

class AppContextHolder(deferred: () -> Any?) : SerialDescriptor {
    private val original by lazy { deferred() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
