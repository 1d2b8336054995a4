// Stand-in for a Zoho SalesIQ internal under its obfuscated name en.b0_2 (Mobilisten, not served; nothing
// in the tree declares it): the help-articles fragment whose chat button app.ui4.OnClickDispatcher (4)
// handles by opening the chat.
package en

import androidx.fragment.app.Fragment

open class b0_2 : Fragment()
