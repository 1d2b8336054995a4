package androidx.activity

class BackEventHandler(
    private val dispatcher: OnBackPressedDispatcher,
    private val callbackId: Int
) : Function1<BackEventCompat, Unit> {
    // callbackId selects which back event step this instance handles
    override fun invoke(backEvent: BackEventCompat) {
        when (callbackId) {
            // Id 0 stores the last enabled callback as in progress; other ids pass progress to the
            // in-progress callback, or else to the last enabled one.
            0 -> {
                dispatcher.inProgressCallback?.handleOnBackCancelled()
                dispatcher.inProgressCallback =
                    dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                dispatcher.inProgressCallback?.handleOnBackStarted(backEvent)
            }
            else -> (dispatcher.inProgressCallback
                ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled })
                ?.handleOnBackProgressed(backEvent)
        }
    }
}
