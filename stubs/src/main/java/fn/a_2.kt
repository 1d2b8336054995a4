// Stand-in for a Zoho SalesIQ internal under its obfuscated name fn.a_2 (Mobilisten, not served; nothing in
// the tree declares it): an expandable help-articles filter row: its filter (A), whether it is expanded (B),
// what choosing a filter does (p) and its arrow (z), as app.ui4.OnClickDispatcher (5) toggles it.
package fn

import android.widget.ImageView
import an.j_2

class a_2(@JvmField val z: ImageView, @JvmField val p: (Any?) -> Unit) {
    @JvmField
    var A: j_2? = null

    @JvmField
    var B = false
}
