package com.zentenia.marcus.theatres.payment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VoucherArrowScrollListener(private val screen : PaymentScreen_Vista) : RecyclerView.OnScrollListener() {


   override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

   }

   override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

      // The index is reset on each state change, before the arrow checks run.
      screen.voucherCount = 0


      // An arrow is hidden only once scrolling settles at that end.
      if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // reached the right end

         Log.d("-----", "right")

         screen.binding.rightArrow.visibility = View.GONE
      } else if (!recyclerView.canScrollHorizontally(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // reached the left end
         Log.d("-----", "left")

         screen.binding.leftArrow.visibility = View.GONE
      } else {
         // While scrolling, or away from both ends, both arrows show.
         screen.binding.leftArrow.visibility = View.VISIBLE
         screen.binding.rightArrow.visibility = View.VISIBLE
      }


   }
}
