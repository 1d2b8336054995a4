// Stand-in for a library internal appstate.AppState (nothing in the tree declares it): a state and its data,
// checked valid before app.core2.WidgetHolder kind 15 reads it.
package appstate

class AppState(@JvmField val data: Any?, @JvmField val valid: Boolean) {
    fun ensureValid() {
        if (!valid) throw IllegalStateException("Invalid state")
    }
}
