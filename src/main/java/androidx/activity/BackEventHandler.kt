package androidx.activity

class BackEventHandler(
    private val dispatcher: OnBackPressedDispatcher,
    private val callbackId: Int
) : Function1<BackEventCompat, Unit> {
    // callbackId selects which back event step this instance handles
    override fun invoke(backEvent: BackEventCompat) {
        when (callbackId) {
            // Id 0 stores the last enabled callback as in progress; other ids look it up without
            // storing it.
            0 -> dispatcher.inProgressCallback =
                dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            else -> dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
        }
    }
}
