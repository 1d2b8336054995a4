/*
 * Keeps the payment screen's voucherCount and its left and right arrows in step with horizontal
 * scrolling of a voucher RecyclerView. Only scroll-state changes are acted on, and onScrolled is
 * empty.
 */
package com.zentenia.marcus.theatres.payment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VoucherArrowScrollListener(private val screen : PaymentScreen_Vista) : RecyclerView.OnScrollListener() {

   /**
    * Set when a drag starts and cleared once that drag settles, so scrolls that never enter the
    * dragging state leave voucherCount alone.
    */
   private var userSwiped = false


   override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

   }

   override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

      // After a manual swipe settles, the index follows the first shown voucher, before the arrow checks run.
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) userSwiped = true
      if (userSwiped && newState == RecyclerView.SCROLL_STATE_IDLE) {
         userSwiped = false
         // getChildAdapterPosition gives -1 for a child not bound to the adapter, and maxOf clamps
         // that to 0.
         recyclerView.getChildAt(0)?.let { screen.voucherCount = maxOf(0, recyclerView.getChildAdapterPosition(it)) }
      }


      // The right end is checked first, so a list too short to scroll either way hides only the
      // right arrow. Any state other than idle shows both arrows.
      if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // reached the right end

         Log.d("-----", "right")

         screen.binding.rightArrow.visibility = View.GONE
      } else if (!recyclerView.canScrollHorizontally(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // reached the left end
         Log.d("-----", "left")

         screen.binding.leftArrow.visibility = View.GONE
      } else {
         screen.binding.leftArrow.visibility = View.VISIBLE
         screen.binding.rightArrow.visibility = View.VISIBLE
      }


   }
}
