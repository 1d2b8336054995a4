// Stand-in for an R8-renamed fragment internal androidx.fragment.app.j_2 (an animation's special-effect record;
// package-private in the served library, exists nowhere here): a() marks its effect complete, which
// app.sdk.core.ComponentHub.onCancel does when the animation is cancelled.
package androidx.fragment.app

class j_2(@JvmField val onComplete: Runnable) {
    @JvmField
    var isComplete = false

    fun a() {
        if (!isComplete) {
            isComplete = true
            onComplete.run()
        }
    }
}
