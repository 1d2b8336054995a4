/*
 * A callable reference whose c() returns the receiver's runtime simple class name.
 */
package continuations

import kotlin.jvm.internal.q_2

class ReceiverNameReference(receiver: Any?, impl: Class<*>?, name: String?, signature: String?, adapter: Int) :
    q_2(receiver, impl, name, signature, adapter) {
    override fun c(): Any? = receiver.javaClass.simpleName
}
