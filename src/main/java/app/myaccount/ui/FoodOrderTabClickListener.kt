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
   * Tab 0 shows last seen orders, 1 cancelled ones, and any other value the coming up ones.
   */
  override fun onClick(view: View) {
    when (tab) {
      0 -> {
        // The chosen tab's label is white_light and the other two are grey_xlight.
        fragment.getTvLastSeen().setTextColor(fragment.getResources().getColor(R.color.white_light))
        fragment.getTvComingUp().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        fragment.getTvCancel().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        if (response.DATA.booking_history.lastSeen.isNotEmpty()) {
          val lastSeen = response.DATA.booking_history.lastSeen
          val context = fragment.getAppContext()
          // A new adapter is built on every click from the response held by this listener, so the
          // lists show that response until a new listener is set.
          fragment.mAdapterLastSeen = OrderHistoryAdapter2(lastSeen, "", "", context)
          fragment.getRvLastSeen().setAdapter(fragment.mAdapterLastSeen)
          // Visibility 8 is GONE and 0 is VISIBLE: only the chosen list is shown and the empty
          // message is hidden.
          fragment.getRvComingUp().setVisibility(8)
          fragment.getRvCancelled().setVisibility(8)
          fragment.getRvLastSeen().setVisibility(0)
          fragment.getTvNotFound().setVisibility(8)
        } else {
          // With an empty list all three lists are hidden and only the message for this tab is
          // shown.
          fragment.getTvNotFound().setVisibility(0)
          fragment.getTvNotFound().setText("Looks like you haven\u2019t ordered any Food yet!")
          fragment.getRvComingUp().setVisibility(8)
          fragment.getRvCancelled().setVisibility(8)
          fragment.getRvLastSeen().setVisibility(8)
        }
      }
      1 -> {
        fragment.getTvLastSeen().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        fragment.getTvComingUp().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        fragment.getTvCancel().setTextColor(fragment.getResources().getColor(R.color.white_light))
        if (response.DATA.booking_history.cancel.isNotEmpty()) {
          val cancel = response.DATA.booking_history.cancel
          val context = fragment.getAppContext()
          fragment.mAdapterCancel = OrderHistoryAdapter3(cancel, context)
          fragment.getRvCancelled().setAdapter(fragment.mAdapterCancel)
          fragment.getRvCancelled().setVisibility(0)
          fragment.getRvComingUp().setVisibility(8)
          fragment.getRvLastSeen().setVisibility(8)
          fragment.getTvNotFound().setVisibility(8)
        } else {
          fragment.getTvNotFound().setVisibility(0)
          fragment.getTvNotFound().setText("No canceled Food & Drinks")
          fragment.getRvComingUp().setVisibility(8)
          fragment.getRvCancelled().setVisibility(8)
          fragment.getRvLastSeen().setVisibility(8)
        }
      }
      else -> {
        fragment.getTvComingUp().setTextColor(fragment.getResources().getColor(R.color.white_light))
        fragment.getTvLastSeen().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        fragment.getTvCancel().setTextColor(fragment.getResources().getColor(R.color.grey_xlight))
        if (response.DATA.booking_history.comingUp.isNotEmpty()) {
          val comingUp = response.DATA.booking_history.comingUp
          val context = fragment.getAppContext()
          fragment.mAdapterComingUp = FoodOrderComingUpAdapter(comingUp, context, fragment.errorObserver)
          fragment.getRvComingUp().setAdapter(fragment.mAdapterComingUp)
          fragment.getRvLastSeen().setVisibility(8)
          fragment.getRvComingUp().setVisibility(0)
          fragment.getRvCancelled().setVisibility(8)
          fragment.getTvNotFound().setVisibility(8)
          (fragment.getRvComingUp().getAdapter() as FoodOrderComingUpAdapter).notifyDataSetChanged()
        } else {
          fragment.getTvNotFound().setVisibility(0)
          fragment.getTvNotFound().setText("No orders found")
          fragment.getRvComingUp().setVisibility(8)
          fragment.getRvCancelled().setVisibility(8)
          fragment.getRvLastSeen().setVisibility(8)
        }
      }
    }
  }
}
