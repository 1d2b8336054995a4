/*
 * Wraps a property reference so a target's field can be read strictly, set only once, and named in
 * errors.
 */
package oq

class u_2(a: kotlin.jvm.internal.n_2) : b_2 {
    @JvmField
    val a: yp.f_2<Any?, Any?> = a

    /**
     * Writes newValue only into an empty field. A different existing value is returned; otherwise
     * the result is null.
     */
    override fun a(target: Any?, newValue: Any?): Any? {
        val property = this.a
        val current = property.get(target)
        if (current == null) {
            property.b(target, newValue)
        } else if (current != newValue) {
            return current
        }
        return null
    }

    /**
     * Throws instead of returning null when the field is unset.
     */
    fun b(target: Any?): Any {
        return a.get(target) ?: throw IllegalStateException("Field ${getName()} is not set")
    }

    override fun getName(): String {
        return (a as kotlin.jvm.internal.b_2).name
    }
}
