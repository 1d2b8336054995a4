// Stand-in for a Zoho SalesIQ internal under its obfuscated name do_.e0_2 (Mobilisten, not served; nothing
// in the tree declares it): shows a string resource as a toast of the given length (app.ui4.OnClickDispatcher
// tells so when the chat can't open offline).
package do_

import android.widget.Toast

object e0_2 {
    @JvmStatic
    fun d(stringRes: Int, duration: Int) {
        val context = u3.j_2.f ?: return
        Toast.makeText(context, stringRes, duration).show()
    }
}
