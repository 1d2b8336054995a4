// Stand-in for kotlin's internal list builder under the R8 name ip.GrowableList (the stdlib keeps
// it internal): a list that app.util.SdkUtils.finishList makes read-only.
package ip

class GrowableList<E>(initialCapacity: Int) : ArrayList<E>(initialCapacity) {
    @JvmField
    var isReadOnly = false

    val length: Int get() = size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY: GrowableList<Any?> = GrowableList<Any?>(0).also { it.isReadOnly = true }
    }
}
