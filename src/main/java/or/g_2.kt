/*
 * Callback for each zip extra field that acts only on header id 1, the zip64 extra. It rejects a
 * repeated or too-short field, then replaces each 32-bit value marked 0xFFFFFFFF with a 64-bit
 * value read from z. The shared refs carry the results back to the caller.
 */
package or

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class g_2(
    @JvmField val p: Ref.BooleanRef,
    @JvmField val x: Long,
    @JvmField val y: Ref.LongRef,
    z: nr.a0_2,
    @JvmField val A: Ref.LongRef,
    @JvmField val B: Ref.LongRef
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    @JvmField
    val z: nr.j_2 = z

    override fun invoke(headerId: Any?, dataSize: Any?) {
        val id = (headerId as Number).toInt()
        val size = (dataSize as Number).toLong()

        if (id == 1) {
            val p = this.p
            if (p.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }

            // The flag is set before the size check, so any later id 1 field fails as repeated.
            p.element = true

            if (size < x) {
                throw IOException("bad zip: zip64 extra too short")
            }

            // 0xFFFFFFFF means the real value is stored in this extra field
            val y = this.y
            val current = y.element
            // Reads must stay in the order y, A, B, because each W() consumes the next value from
            // z.
            y.element = if (current == 4294967295L) z.W() else current

            A.element = if (A.element == 4294967295L) z.W() else 0L

            B.element = if (B.element == 4294967295L) z.W() else 0L
        }
    }
}
