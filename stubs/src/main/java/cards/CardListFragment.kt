// Stand-in for MoEngage cards internal cards.CardListFragment (MoEngage SDK, not served; nothing in
// the tree declares it; cards.ui.CategoryTabListener and ViewUpdateTask name it LoyaltyAdapter, and
// app.ui4.OnClickDispatcher reads it as the cards fragment me.h_2): the list of one category's cards, or its
// empty state, with the retry view and pull-to-refresh a sync updates.
package cards

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.model.SdkInstance
import cards.ui2.CardListAdapter

class CardListFragment : me.h_2() {
    @JvmField
    var retryView: View? = null

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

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

    /** Its log tag (app.startup2.TaskRunnable kind 14, which names the fragment cards.ui.CardsAdapter). */
    @JvmField
    val tag = "CardsUI_3.0.0_CardListFragment"

    fun showEmptyState() {
        contentView?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        var defaultRequestCode = 0

        @JvmField
        val INSTANCE_FLAG = 0

        @JvmStatic
        fun logTag(fragment: CardListFragment): String = fragment.tag
    }
}
