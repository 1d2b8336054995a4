// Stand-in for a call on a type that R8 removed from the library (stubs.RemovedTypeStub): the value is handed to
// nothing, as the removed type did nothing the app kept.
package stubs

object RemovedTypeStub {
    @JvmStatic
    fun use(value: Any?) {
    }
}
