/*
 * Wraps dispatcher.updateEnabledCallbacks as a no-argument function value.
 */
package androidx.activity

class EnabledCallbacksUpdater(private val dispatcher: OnBackPressedDispatcher) :
    Function0<Unit> {
    override fun invoke() {
        dispatcher.updateEnabledCallbacks()
    }
}
