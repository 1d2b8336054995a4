/*
 * Bound one-argument function reference. The variant p fixes both the owner, name and signature
 * given to FunctionReferenceImpl and what invoke does with the receiver. Most variants read a
 * field through a u_2 receiver, variant 1 maps an integer field to a string, and variant 4 always
 * returns true.
 */
package oq

import kotlin.jvm.internal.FunctionReferenceImpl

// each variant is a bound reference to a different accessor member
class j_2 private constructor(
    @JvmField val p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String
) : FunctionReferenceImpl(1, receiver, owner, name, signature, 0), (Any?) -> Any? {

    /**
     * Metadata must stay in step with the invoke branch for the same p; p 0 and any unlisted value
     * share the getterNotNull metadata.
     */
    constructor(receiver: Any?, p: Int) : this(
        p,
        receiver,
        when (p) {
            1 -> p_2::class.java
            3 -> t_2::class.java
            4 -> x_2::class.java
            else -> b_2::class.java
        },
        when (p) {
            1 -> "getStringValue"
            2 -> "getter"
            3, 4 -> "test"
            else -> "getterNotNull"
        },
        when (p) {
            1 -> "getStringValue(Ljava/lang/Object;)Ljava/lang/String;"
            2 -> "getter(Ljava/lang/Object;)Ljava/lang/Object;"
            3, 4 -> "test(Ljava/lang/Object;)Z"
            else -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
        }
    )

    override fun invoke(target: Any?): Any? {
        when (p) {
            0 -> {
                return (this.receiver as u_2).b(target) as nq.a_2
            }
            1 -> {
                val stringProperty = this.receiver as p_2
                val field = stringProperty.a
                val intValue = ((field.a as u_2).b(target) as Number).toInt()
                // The index is the value minus field.b, looked up in stringProperty.b; e.g. value
                // 5 with b 1 gives index 4. A null result yields a message instead of an
                // exception.
                val value = hp.n_2.K0(intValue - field.b, stringProperty.b) as String?
                return value
                    ?: "The value $intValue of ${field.d} does not have a corresponding string representation"
            }
            2 -> {
                return (this.receiver as u_2).a.get(target)
            }
            3 -> {
                return (this.receiver as t_2).a(target)
            }
            4 -> {
                this.receiver as x_2
                return true
            }
            else -> {
                return (this.receiver as u_2).b(target) as Int?
            }
        }
    }
}
