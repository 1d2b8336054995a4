/*
 * Reacts to a tap on one of three food-order tabs by recolouring the tab labels and showing the
 * matching list. The list comes from the booking-history response captured when the listener was
 * made. Each tap builds a fresh adapter from that held response and stores it on the fragment,
 * replacing any earlier one. When the chosen list is empty, all three RecyclerViews are hidden and
 * the shared not-found label shows a message for that tab.
 */
package app.myaccount.ui

import android.annotation.SuppressLint
import android.view.View
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment

// Switches between the "last seen", "cancelled" and "coming up" food order tabs
@SuppressLint("NotifyDataSetChanged") class FoodOrderTabClickListener (
  val fragment: FoodOrderHistoryFragment,
  val response: FoodOrderByIdResp,
  val tab: Int): View.OnClickListener {

  /**
   * Tab 0 is last seen, 1 is cancelled, and any other value falls through to coming up. The tapped
   * label turns white_light and the other two turn grey_xlight.
   */
  override fun onClick(view: View) {
    when (tab) {
      0 -> {
        fragment.tvLastSeen.setTextColor(fragment.resources.getColor(R.color.white_light))
        fragment.tvComingUp.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        fragment.tvCancel.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        if (response.DATA.booking_history.LastSeen.isNotEmpty()) {
          val lastSeen = response.DATA.booking_history.LastSeen
          val context = fragment.mcontext
          // A new adapter is created on every tap and overwrites the fragment's field, so the
          // fragment always holds the adapter for the latest tap.
          fragment.mAdapterLastSeen = OrderHistoryAdapter2(lastSeen, "", "", context)
          fragment.rvLastSeen.setAdapter(fragment.mAdapterLastSeen)
          // Only the chosen list is shown and the empty
          // message is hidden.
          fragment.rvComingUp.setVisibility(View.GONE)
          fragment.rvCancelled.setVisibility(View.GONE)
          fragment.rvLastSeen.setVisibility(View.VISIBLE)
          fragment.tvNotFound.setVisibility(View.GONE)
        } else {
          // The empty case hides all three lists, so no list left from a previous tab stays
          // visible behind the message.
          fragment.tvNotFound.setVisibility(View.VISIBLE)
          fragment.tvNotFound.setText("Looks like you haven\u2019t ordered any Food yet!")
          fragment.rvComingUp.setVisibility(View.GONE)
          fragment.rvCancelled.setVisibility(View.GONE)
          fragment.rvLastSeen.setVisibility(View.GONE)
        }
      }
      1 -> {
        fragment.tvLastSeen.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        fragment.tvComingUp.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        fragment.tvCancel.setTextColor(fragment.resources.getColor(R.color.white_light))
        if (response.DATA.booking_history.Cancel.isNotEmpty()) {
          val cancel = response.DATA.booking_history.Cancel
          val context = fragment.mcontext
          // The cancelled adapter takes only the list and the context, unlike the other two
          // adapters.
          fragment.mAdapterCancel = OrderHistoryAdapter3(cancel, context)
          fragment.rvCancelled.setAdapter(fragment.mAdapterCancel)
          fragment.rvCancelled.setVisibility(View.VISIBLE)
          fragment.rvComingUp.setVisibility(View.GONE)
          fragment.rvLastSeen.setVisibility(View.GONE)
          fragment.tvNotFound.setVisibility(View.GONE)
        } else {
          fragment.tvNotFound.setVisibility(View.VISIBLE)
          fragment.tvNotFound.setText("No canceled Food & Drinks")
          fragment.rvComingUp.setVisibility(View.GONE)
          fragment.rvCancelled.setVisibility(View.GONE)
          fragment.rvLastSeen.setVisibility(View.GONE)
        }
      }
      else -> {
        fragment.tvComingUp.setTextColor(fragment.resources.getColor(R.color.white_light))
        fragment.tvLastSeen.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        fragment.tvCancel.setTextColor(fragment.resources.getColor(R.color.grey_xlight))
        if (response.DATA.booking_history.ComingUp.isNotEmpty()) {
          val comingUp = response.DATA.booking_history.ComingUp
          val context = fragment.mcontext
          // Only the coming-up adapter receives the fragment's error observer.
          fragment.mAdapterComingUp = OrderHistoryAdapter(comingUp, context, fragment.errorObserver)
          fragment.rvComingUp.setAdapter(fragment.mAdapterComingUp)
          fragment.rvLastSeen.setVisibility(View.GONE)
          fragment.rvComingUp.setVisibility(View.VISIBLE)
          fragment.rvCancelled.setVisibility(View.GONE)
          // After the views are switched, the adapter read back from the RecyclerView is told that
          // all its data changed; the lint suppression on the class covers that call.
          fragment.tvNotFound.setVisibility(View.GONE)
          (fragment.rvComingUp.getAdapter() as OrderHistoryAdapter).notifyDataSetChanged()
        } else {
          // Each tab has its own empty text: none ordered yet, none cancelled, or no orders found.
          fragment.tvNotFound.setVisibility(View.VISIBLE)
          fragment.tvNotFound.setText("No orders found")
          fragment.rvComingUp.setVisibility(View.GONE)
          fragment.rvCancelled.setVisibility(View.GONE)
          fragment.rvLastSeen.setVisibility(View.GONE)
        }
      }
    }
  }
}
