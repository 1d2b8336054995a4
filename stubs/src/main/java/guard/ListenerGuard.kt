// Stand-in for MoEngage internal guard.ListenerGuard (MoEngage SDK, not served; nothing in the tree declares it): the check of an in-app listener before it is called: whether it is still there (a pending one is held weakly).
package guard

object ListenerGuard {
    @JvmStatic
    fun check(listener: Any?): Boolean = listener != null
}
