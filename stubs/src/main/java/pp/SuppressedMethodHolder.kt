// Stand-in for kotlin's internal addSuppressed holder under the R8 name pp.SuppressedMethodHolder
// (the stdlib keeps it internal): Throwable.addSuppressed found by reflection.
package pp

import java.lang.reflect.Method

object SuppressedMethodHolder {
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
