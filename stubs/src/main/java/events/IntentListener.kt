// Stand-in for a library internal events.IntentListener (not served; nothing in the tree declares
// it): receives the broadcasts its receiver is registered for.
package events

import android.content.Intent

fun interface IntentListener {
    fun onIntent(intent: Intent)
}
