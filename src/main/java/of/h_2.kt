/*
 * Produces a log text about user identifiers when invoked. For p 0, 1 and 2 it turns the map x
 * into a string through wq.c_2.d.b and pairs it with a matching label. Any other p returns a plain
 * line that embeds the map.
 */
package of

import vq.c1_2
import vq.h0_2

class h_2(@JvmField val p: Int, @JvmField val x: Map<*, *>) : () -> Any? {
    override operator fun invoke(): Any? {
        when (p) {
            0 -> {
                val string = wq.c_2.d.b(h0_2(c1_2.a), x)
                return a4.f_2.Z(ig.d_2("identifiers", string))
            }
            1 -> {
                // Same as case 0, except the first argument is passed through k_2.v before the map
                // is converted.
                val string = wq.c_2.d.b(kotlin.jvm.internal.k_2.v(h0_2(c1_2.a)), x)
                return a4.f_2.Z(ig.d_2("storedIdentifiers", string))
            }
            2 -> {
                val string = wq.c_2.d.b(h0_2(c1_2.a), x)
                return a4.f_2.Z(ig.d_2("updatedIdentifiers", string))
            }
            else -> {
                // the shared map is read here, its value is not used
                ng.b_2.a
                return "Core_Notifier onUserIdentitySet() : Identifiers: $x"
            }
        }
    }
}
