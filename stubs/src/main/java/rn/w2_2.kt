// Stand-in for a Zoho SalesIQ internal under its obfuscated name rn.w2_2 (Mobilisten, not served; nothing in
// the tree declares it): the chat's image viewer fragment, which app.ui4.OnClickDispatcher's default case
// closes (n).
package rn

import androidx.fragment.app.Fragment

open class w2_2 : Fragment() {
    fun n() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}
