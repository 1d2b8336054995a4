/*
 * Reacts to a food order history response by filling one of three order lists on the history
 * fragment and marking the matching tab. On success it saves the response and gives each tab a
 * click listener holding that same response. It then shows the cancelled list when a pending
 * "cancel" tab request is set, and the coming-up list otherwise. A false status shows the server
 * message in a dialog, and any exception on the way ends in the "No orders found" state.
 */
package app.myaccount.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;

public final class FoodOrderHistoryObserver implements Observer {

    public final FoodOrderHistoryFragment fragment;

    public FoodOrderHistoryObserver(FoodOrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FoodOrderByIdResp objResponse = (FoodOrderByIdResp) obj;
        // The progress dialog is dismissed before parsing so it closes on every path, including
        // the exception path.
        AppHelper.dismissProgressDialog();
        try {
            Intrinsics.checkNotNull(objResponse);
            if (objResponse.getSTATUS()) {
                PrefsHelper.saveObject(fragment, objResponse, AppConstants.foodOrderHistoryKey);
                // Each listener receives this response and its own index: 0 for the last-seen tab,
                // 1 for cancel, 2 for coming-up.
                fragment.getTvLastSeen().setOnClickListener(new FoodOrderTabClickListener(fragment, objResponse, 0));
                fragment.getTvCancel().setOnClickListener(new FoodOrderTabClickListener(fragment, objResponse, 1));
                fragment.getTvComingUp().setOnClickListener(new FoodOrderTabClickListener(fragment, objResponse, 2));
                // The pending tab lives in the static AppConstants.foodOrderTab; only the exact
                // value "cancel" redirects, and any other value, including empty, takes the
                // coming-up path below.
                if (AppConstants.foodOrderTab.equals("cancel")) {
                    Context baseContext = fragment.getMcontext();
                    BookingNavigator navigator = null;
                    // If the context is not a BookingNavigator, navigator stays null and the check
                    // below throws, landing in the catch block's not-found state; a failing cast
                    // of getParent to BookingHistoryFragment ends the same way.
                    if ((baseContext instanceof BookingNavigator)) {
                        navigator = (BookingNavigator) baseContext;
                    }
                    Intrinsics.checkNotNull(navigator);
                    fragment.navigator = navigator;
                    ((BookingHistoryFragment) fragment.getParent()).selectFoodTab();
                    fragment.getTvLastSeen().setTextColor(fragment.getResources().getColor(R.color.grey_xlight));
                    fragment.getTvComingUp().setTextColor(fragment.getResources().getColor(R.color.grey_xlight));
                    fragment.getTvCancel().setTextColor(fragment.getResources().getColor(R.color.white_light));
                    NestedScrollView scrollView = MyAccountScreen.scrollView;
                    scrollView.scrollTo(0, 0);
                    // Clearing both the stored key and the static field makes the redirect happen
                    // once; the next response delivered here goes to the coming-up branch.
                    PrefsHelper.putString(fragment.getMcontext(), AppConstants.foodOrderTabKey, "");
                    AppConstants.foodOrderTab = "";
                    // A null DATA or booking history throws here and is handled by the catch
                    // block.
                    if (!objResponse.getDATA().getBooking_history().getCancel().isEmpty()) {
                        fragment.mAdapterCancel = new OrderHistoryAdapter3(objResponse.getDATA().getBooking_history().getCancel(), fragment.getMcontext());
                        fragment.getRvCancelled().setAdapter(fragment.mAdapterCancel);
                        // On each path exactly one of the
                        // three lists or the not-found text is left visible.
                        fragment.getRvCancelled().setVisibility(View.VISIBLE);
                        fragment.getRvComingUp().setVisibility(View.GONE);

                        fragment.getRvLastSeen().setVisibility(View.GONE);
                        fragment.getTvNotFound().setVisibility(View.GONE);
                        return;
                    }
                    fragment.getTvNotFound().setVisibility(View.VISIBLE);
                    fragment.getTvNotFound().setText("No canceled Food & Drinks");
                    fragment.getRvComingUp().setVisibility(View.GONE);
                    fragment.getRvCancelled().setVisibility(View.GONE);
                    fragment.getRvLastSeen().setVisibility(View.GONE);
                    return;
                }
                fragment.getTvComingUp().setTextColor(fragment.getResources().getColor(R.color.white_light));
                fragment.getTvLastSeen().setTextColor(fragment.getResources().getColor(R.color.grey_xlight));
                fragment.getTvCancel().setTextColor(fragment.getResources().getColor(R.color.grey_xlight));
                if (!objResponse.getDATA().getBooking_history().getComingUp().isEmpty()) {
                    // Unlike the cancelled list, the coming-up adapter also gets the fragment's
                    // errorObserver.
                    fragment.mAdapterComingUp = new OrderHistoryAdapter(objResponse.getDATA().getBooking_history().getComingUp(), fragment.getMcontext(), fragment.errorObserver);
                    fragment.getRvComingUp().setAdapter(fragment.mAdapterComingUp);
                    Log.d("foodOrderHistory", "onChanged: mAdapterComingUp " + objResponse.getDATA().getBooking_history().getComingUp());
                    fragment.getRvLastSeen().setVisibility(View.GONE);
                    fragment.getRvComingUp().setVisibility(View.VISIBLE);
                    fragment.getRvCancelled().setVisibility(View.GONE);
                    fragment.getTvNotFound().setVisibility(View.GONE);
                    return;
                }
                fragment.getTvNotFound().setVisibility(View.VISIBLE);
                fragment.getTvNotFound().setText("No orders found");
                fragment.getRvComingUp().setVisibility(View.GONE);
                fragment.getRvCancelled().setVisibility(View.GONE);
                fragment.getRvLastSeen().setVisibility(View.GONE);
                return;
            }
            // Reached only when STATUS is false; the message comes from DATA, so a null DATA
            // throws into the catch block.
            DialogBuilder.create(fragment, objResponse.getDATA().getMessage(), null, DialogActionLambda.alertOk22).show();
            AppHelper.dismissProgressDialog();
        } catch (Exception e) {
            // Restores the thread's interrupt flag rather than swallowing it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            } else if (e instanceof InvocationTargetException) {
                Throwable printStack = e.getCause();
                Intrinsics.checkNotNull(printStack);
                printStack.printStackTrace();
            } else {
                e.printStackTrace();
            }
            // Resetting the pending tab here too keeps a failed response from redirecting the next
            // one to the cancelled tab.
            AppConstants.foodOrderTab = "";
            PrefsHelper.putString(fragment.getMcontext(), AppConstants.foodOrderTabKey, "");
            fragment.getTvNotFound().setVisibility(View.VISIBLE);
            fragment.getTvNotFound().setText("No orders found");
            fragment.getRvComingUp().setVisibility(View.GONE);
            fragment.getRvCancelled().setVisibility(View.GONE);
            fragment.getRvLastSeen().setVisibility(View.GONE);
        }
    }
}
