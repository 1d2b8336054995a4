/*
 * RecyclerView adapter for order history rows. onCreateViewHolder inflates adapter_orderhistory
 * and copies each view, found by id, into a BookingViewHolder. onBindViewHolder hands the
 * position, that holder and this adapter to FnbReviewCompanion, which runs on the UI thread
 * through Anko's runOnUiThread. The row count is the size of the list given to the constructor,
 * which is held rather than copied.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoAsyncContextKt;

public final class OrderHistoryAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Both filter fields start as "" and are public. This class sets them only in the constructor
    * and never reads them.
    */
   public String currentFilter;
   public String currentStatus;
   /**
    * The constructor requires this to be non-null, and this class only stores it.
    */
   public final FoodOrderHistoryHolder listener;
   /**
    * This is the caller's list itself. Adding or removing items there changes getItemCount, so
    * RecyclerView must be notified of such changes.
    */
   public final List items;

   /**
    * context is not checked here. A null context makes every bind fail inside its try and leaves
    * the rows unfilled.
    */
   public OrderHistoryAdapter(List dataList, Context context, FoodOrderHistoryHolder fnbCancelAdapterListener) {
      super();
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      Intrinsics.checkNotNullParameter(fnbCancelAdapterListener, "fnbCancelAdapterListener");
      this.items = dataList;
      this.currentStatus = "";
      this.currentFilter = "";
      this.context = context;
      this.listener = fnbCancelAdapterListener;
   }

   @Override
   public final int getItemCount() {
      // Reads the live size of the shared list on every call.
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast is outside the try, so a holder that is not a BookingViewHolder throws.
      // onCreateViewHolder builds only that type.
      BookingViewHolder holder = (BookingViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");

      // Any exception while scheduling the binder, a null context included, is only printed. The
      // row then keeps whatever a reused holder last showed.
      try {
         Context context = this.context;
         Intrinsics.checkNotNull(context);
         // FnbReviewCompanion fills the row's views; it gets the position, the holder and this
         // adapter.
         FnbReviewCompanion binder = new FnbReviewCompanion(position, holder, this);
         // The binder is run on the UI thread with the position passed here, not a position
         // re-read from the holder when it runs.
         AnkoAsyncContextKt.runOnUiThread(context, binder);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself. The parent is passed
      // only so the layout params resolve.
      View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_orderhistory, parent, false);
      Intrinsics.checkNotNull(mainView);
      BookingViewHolder holder = new BookingViewHolder(mainView);
      // Holder fields are named after the view ids, except rvFandBItems, which goes to seatsRecycler.
      View found = mainView.findViewById(R.id.tvCinemaName);
      // Each lookup throws when its id is missing from adapter_orderhistory, so the layout must
      // hold every id looked up here, even one that is not kept.
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvCinemaName = (TextView)found;
      found = mainView.findViewById(R.id.tvTime);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvTime = (TextView)found;
      found = mainView.findViewById(R.id.tvSeats);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvSeats = (TextView)found;
      found = mainView.findViewById(R.id.tvNotes);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvNotes = (TextView)found;
      found = mainView.findViewById(R.id.tvTotalAmnt);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvTotalAmnt = (TextView)found;
      found = mainView.findViewById(R.id.tvOrderId);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvOrderId = (TextView)found;
      found = mainView.findViewById(R.id.tvDate);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvDate = (TextView)found;
      found = mainView.findViewById(R.id.rvFandBItems);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.seatsRecycler = (RecyclerView)found;
      found = mainView.findViewById(R.id.llfnbDetail);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llfnbDetail = (LinearLayout)found;
      found = mainView.findViewById(R.id.ivUpArrow);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.ivUpArrow = (ImageView)found;
      found = mainView.findViewById(R.id.ivImg);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.ivImg = (ImageView)found;
      found = mainView.findViewById(R.id.ivBottomNotch);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.ivBottomNotch = (ImageView)found;
      found = mainView.findViewById(R.id.loader);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.loader = (AVLoadingIndicatorView)found;
      found = mainView.findViewById(R.id.tvMovieName);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvMovieName = (TextView)found;
      found = mainView.findViewById(R.id.llCancel);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llCancel = (LinearLayout)found;
      found = mainView.findViewById(R.id.constraintLayout);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.constraintLayout = (ConstraintLayout)found;
      found = mainView.findViewById(R.id.tv_type);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tv_type = (TextView)found;
      found = mainView.findViewById(R.id.iv_type);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      // iv_type is found and checked but is only kept in a local and never stored in the holder.
      ImageView typeIcon = (ImageView)found;
      found = mainView.findViewById(R.id.view2);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      // view2 and viewDisount are kept as plain Views, without a cast.
      holder.view2 = found;
      found = mainView.findViewById(R.id.llPromocode);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llPromocode = (LinearLayout)found;
      found = mainView.findViewById(R.id.tvPromoNo);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvPromoNo = (TextView)found;
      found = mainView.findViewById(R.id.tvPromoAmt);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvPromoAmt = (TextView)found;
      found = mainView.findViewById(R.id.tvTotalDiscount);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvTotalDiscount = (TextView)found;
      found = mainView.findViewById(R.id.llTotalDiscount);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llTotalDiscount = (LinearLayout)found;
      found = mainView.findViewById(R.id.llSubTotal);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llSubTotal = (LinearLayout)found;
      found = mainView.findViewById(R.id.tvSubTotalAmnt);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvSubTotalAmnt = (TextView)found;
      found = mainView.findViewById(R.id.viewDisount);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.viewDisount = found;
      found = mainView.findViewById(R.id.rrReward);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.rrReward = (RelativeLayout)found;
      found = mainView.findViewById(R.id.llPaid);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.llPaid = (LinearLayout)found;
      found = mainView.findViewById(R.id.tvRewardNo);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvRewardNo = (TextView)found;
      found = mainView.findViewById(R.id.tvRewardNoAmt);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.tvRewardNoAmt = (TextView)found;
      found = mainView.findViewById(R.id.ivReward);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      holder.ivReward = (ImageView)found;
      // Every holder field looked up above is set before return. A missing view fails earlier, so
      // no half-filled holder is returned.
      return holder;
   }
}
