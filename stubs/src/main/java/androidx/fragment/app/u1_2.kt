// Stand-in for an R8-renamed fragment internal androidx.fragment.app.u1_2 (a special-effects operation;
// package-private in the served library, exists nowhere here): app.sdk.core.ComponentHub.onCancel names it in
// its log line.
package androidx.fragment.app

class u1_2(@JvmField val fragment: Fragment) {
    override fun toString(): String = "Operation {fragment = $fragment}"
}
