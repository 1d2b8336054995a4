package oq

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Placeholder function reference whose invoke always throws NullPointerException.
 */
class v_2 protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        throw NullPointerException()
    }
}
