// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): told of each focusable view an in-app widget builder makes, so the campaign's
// focus handling can take it.
package callbacks

import android.view.View

fun interface ViewCallback {
    fun onViewCreated(view: View)
}
