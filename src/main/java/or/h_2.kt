/*
 * Callback for zip extra fields that handles only header id 21589, the extended timestamp field.
 * It reads a flag byte, checks the field is long enough for the flagged timestamps, and stores
 * each present one in milliseconds into x (modified), y (access) or z (created).
 */
package or

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class h_2(
    p: nr.a0_2,
    @JvmField val x: Ref.ObjectRef<Long?>,
    @JvmField val y: Ref.ObjectRef<Long?>,
    @JvmField val z: Ref.ObjectRef<Long?>
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    @JvmField
    val p: nr.j_2 = p

    override fun invoke(headerId: Any?, dataSize: Any?) {
        val id = (headerId as Number).toInt()
        val size = (dataSize as Number).toLong()

        if (id == 21589) {
            // At least the flag byte must be present before it is read.
            if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")

            val p = this.p
            val flags = p.readByte().toInt()
            val hasModified = (flags and 1) == 1
            val hasAccess = (flags and 2) == 2
            val hasCreated = (flags and 4) == 4

            // one flag byte plus four bytes per timestamp present
            var required = 1L
            if (hasModified) {
                // Starts at 1 plus 4 for the modified time; e.g. flags 5 (modified and created)
                // need 1 + 4 + 4 = 9 bytes.
                required = 5L
            }
            if (hasAccess) {
                required += 4L
            }
            if (hasCreated) {
                required += 4L
            }

            if (size < required) {
                throw IOException("bad zip: extended timestamp extra too short")
            }

            // Timestamps are read in the order modified, access, created, and each value in
            // seconds is multiplied by 1000.
            if (hasModified) {
                x.element = p.K() * 1000L
            }

            if (hasAccess) {
                y.element = p.K() * 1000L
            }

            if (hasCreated) {
                z.element = p.K() * 1000L
            }
        }
    }
}
