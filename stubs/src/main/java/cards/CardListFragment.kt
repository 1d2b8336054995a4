// Stand-in for MoEngage cards internal cards.CardListFragment (MoEngage SDK, not served; nothing in
// the tree declares it): the list of one category's cards, or its empty state.
package cards

import android.view.View
import androidx.fragment.app.Fragment
import app.config.model.SdkInstance
import cards.ui2.CardListAdapter

class CardListFragment : Fragment() {
    @JvmField
    var sdkInstance: SdkInstance? = null

    @JvmField
    var isViewReady = false

    @JvmField
    var emptyView: View? = null

    @JvmField
    var contentView: View? = null

    @JvmField
    var adapter: CardListAdapter? = null

    fun showEmptyState() {
        contentView?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        var defaultRequestCode = 0

        @JvmStatic
        fun logTag(fragment: CardListFragment): String = "CardsUI_3.0.0_CardListFragment"
    }
}
