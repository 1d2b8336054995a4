// Stand-in for MoEngage internal app.parcel2.ReflectionHelper (exists nowhere here): whether classes
// are present at run time, as app.util.SdkUtils.evaluateCondition asks.
package app.parcel2

class ReflectionHelper(@JvmField val kind: Int) {
    fun hasClasses(names: Array<String>): Boolean = names.all {
        try {
            Class.forName(it)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
