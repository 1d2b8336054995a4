/*
 * Forwards a back-stack step to the dispatcher: id 1 cancels the active back gesture, and every
 * other id runs a normal back press.
 */
package androidx.activity

class BackCallbackAction(
    private val dispatcher: OnBackPressedDispatcher,
    private val callbackId: Int
) : Function0<Unit> {
    // callbackId selects which back event step this instance handles
    override fun invoke() {
        when (callbackId) {
            0 -> dispatcher.onBackPressed()
            1 -> {
                // The in-progress callback is cleared before it is cancelled, so the next gesture
                // starts without a stale callback.
                val callback = dispatcher.inProgressCallback
                    ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                dispatcher.inProgressCallback = null
                callback?.handleOnBackCancelled()
            }
            else -> dispatcher.onBackPressed()
        }
    }
}
