/*
 * One click listener class serves three home-screen actions, chosen by the int passed to its
 * constructor. Action 0 opens the movie listing. Action 1 toggles the home activity's end-side
 * drawer and sets up its rewards labels and the support chat launcher. Any other value shows a
 * full-screen spotlight popup. Each branch works through the host fragment, and branch 1 also
 * needs the fragment's activity to be a HomeActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zoho.salesiqembed.ZohoSalesIQ;

import app.booking.dialogs.CancelClickListener;
import app.ui4.AppConstants;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Action code: 0 opens the listing, 1 toggles the drawer, and every other value shows the
     * spotlight popup.
     */
    public final int action;
    public final HomeFragment host;

    public MenuClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment host = this.host;
        switch (action) {
            case 0: {
                int stable = HomeFragment.STABLE;
                // Fails fast when the host fragment reference is null, before any context is
                // requested.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent = new Intent(host.getContext(), MovieListingActivity.class);
                // Clear-top, so activities above an existing
                // MovieListingActivity are removed rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                host.requireContext().startActivity(intent);
                return;
            }
            case 1: {
                int stable = HomeFragment.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The result of host.requireActivity() must be a HomeActivity, or this cast throws
                // ClassCastException.
                HomeActivity homeActivity = (HomeActivity) host.requireActivity();
                // No drawer at the end counts as closed and takes the else branch.
                if (homeActivity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    homeActivity.getBinding().drawerLayout.close();
                    // Closing the drawer also hides the chat launcher. Opening it shows the
                    // launcher only when support is enabled.
                    ZohoSalesIQ.showLauncher(false);
                } else {
                    // A stored card number switches the labels to member text and hides the bonus
                    // badge. An empty one shows join text and the badge.
                    if (!StringUtils.isEmpty(homeActivity.getPreferencesHelper().get(SecurePrefs.cardNoKey).toString()) ) {
                        homeActivity.getJoinButtonText().setText("VIEW BENEFITS");
                        homeActivity.getRewardsTitleText().setText("STARLIGHT REWARDS \nMEMBER");
                        homeActivity.getBonusBadge().setVisibility(View.GONE);
                    } else {
                        homeActivity.getJoinButtonText().setText("JOIN NOW");
                        homeActivity.getRewardsTitleText().setText("50 BONUS POINTS");
                        homeActivity.getBonusBadge().setVisibility(View.VISIBLE);
                    }
                    homeActivity.getBinding().drawerLayout.open();
                    // The shared flag records that the side menu is now open, for other code that
                    // reads AppConstants.
                    AppConstants.sideMenuClosed = false;
                    String str = homeActivity.enableSupport;
                    // enableSupport acts as a late-initialised property, so reading it before it
                    // is set throws instead of passing null on.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enableSupport");
                        throw null;
                    } else if (Intrinsics.areEqual(str, "1")) {
                        ZohoSalesIQ.showLauncher(true);
                    }
                }
                return;
            }
            default: {
                int stable = HomeFragment.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A new popup is built on every click, on the hosting activity rather than the
                // fragment context.
                Dialog dialog = new Dialog(host.requireActivity());
                dialog.setContentView(R.layout.popup_spotlight);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The translucent dark background shows through around the popup content.
                    window.setBackgroundDrawableResource(R.color.dark_transparent);
                }
                Window sizeWindow = dialog.getWindow();
                if (sizeWindow != null) {
                    // The popup fills the screen. The gravity below centres
                    // it.
                    sizeWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                Window gravityWindow = dialog.getWindow();
                if (gravityWindow != null) {
                    gravityWindow.setGravity(Gravity.CENTER);
                }
                // popup_spotlight must contain ivClose, or the null check after the lookup throws
                // before the dialog is shown.
                View closeView = dialog.findViewById(R.id.ivClose);
                Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                ((ImageView) closeView).setOnClickListener(new CancelClickListener(dialog, 12));
                // show is called only after the content, window and close listener are set, so the
                // popup appears fully configured.
                dialog.show();
                return;
            }
        }
    }
}
