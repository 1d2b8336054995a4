/*
 * Handles clicks on the theatre showtime screen, choosing one of several actions on the activity
 * by a mode fixed at construction. The modes switch between two tab lists, clear the search, go
 * back, set a content description, dismiss a dialog, and open, close or toggle an info panel.
 * Several of them read or reset state on the activity: currentShowTimeData, searchResults,
 * availableItems and serviceStatus. The tab and search modes rebind the showtimes from
 * currentShowTimeData, so that field has to be set before they run.
 */
package app.showtime;

import android.graphics.PorterDuff;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import compat.ColorResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTimeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 select a case. Any other value takes the default branch and dismisses the
     * activity's dialog.
     */
    public final int action;
    public final TheatreShowTimeNewActivity activity;

    public ShowTimeClickListener(TheatreShowTimeNewActivity theatreShowTimeNewActivity, int n) {
        this.action = n;
        this.activity = theatreShowTimeNewActivity;
    }

    @Override
    public final void onClick(View view) {
        TheatreShowTimeNewActivity t = this.activity;
        switch (this.action) {
            default: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getDialog().dismiss();
                break;
            }
            // Second tab: clears the search text, sets the first tab to white and the second tab
            // to the highlight color, and leaves the showtimes as they are.
            case 8: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getBinding().secondTabList.setVisibility(View.VISIBLE);
                t.getBinding().firstTabList.setVisibility(View.GONE);
                t.getBinding().searchEditText.getText().clear();
                t.getBinding().firstTabLabel.setTextColor(ColorResolver.getColor(t.activityContext, R.color.white));
                t.getBinding().firstTabIcon.setColorFilter(ColorResolver.getColor(t.activityContext, R.color.white), PorterDuff.Mode.SRC_IN);
                t.getBinding().secondTabLabel.setTextColor(ColorResolver.getColor(t.activityContext, R.color.marcus_red));
                t.getBinding().secondTabIcon.setColorFilter(ColorResolver.getColor(t.activityContext, R.color.marcus_red), PorterDuff.Mode.SRC_IN);
                // The list was already made visible above, so this check only matters when
                // availableItems is empty. For example, with size 0 the second list ends up GONE.
                if (t.availableItems.size() > 0) {
                    t.getBinding().secondTabList.setVisibility(View.VISIBLE);
                    break;
                }
                t.getBinding().secondTabList.setVisibility(View.GONE);
                break;
            }
            // Clears the search. The check runs before anything is cleared, so if
            // currentShowTimeData is unset the call throws UninitializedPropertyAccessException
            // and the search state is left as it was.
            case 7: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                if (t.currentShowTimeData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentShowTimeData");
                    throw null;
                }
                t.searchResults.clear();
                t.getBinding().clearSearchButton.setVisibility(View.GONE);
                t.getBinding().searchEditText.getText().clear();
                TheatreShowtimeResp h = t.currentShowTimeData;
                if (h == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentShowTimeData");
                    throw null;
                }
                // Rebinding from the stored response brings back the full, unfiltered list before
                // the activity's onSearchCleared runs.
                t.bindShowtimes(h);
                t.onSearchCleared();
                break;
            }
            // Modes 5 and 6 behave the same way and pass the click on as a back press.
            case 6: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.onBackPressed();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.onBackPressed();
                break;
            }
            // Opens the info panel. It shows the notice that matches serviceStatus, scrolls to the
            // top, hides the showtimes and moves the web view back one page when it has history.
            case 4: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getBinding().infoLayout.setVisibility(View.VISIBLE);
                // Only the exact string "1" counts as available. Any other value, null included,
                // shows the unavailable notice.
                if (Intrinsics.areEqual(t.serviceStatus, "1")) {
                    t.getBinding().unavailableNotice.setVisibility(View.GONE);
                    t.getBinding().availableNotice.setVisibility(View.VISIBLE);
                    t.getBinding().availableDetails.setVisibility(View.VISIBLE);
                } else {
                    t.getBinding().unavailableNotice.setVisibility(View.VISIBLE);
                    t.getBinding().availableNotice.setVisibility(View.GONE);
                    t.getBinding().availableDetails.setVisibility(View.GONE);
                }
                // 33 is View.FOCUS_UP, so fullScroll moves the scroll view to its top.
                t.getBinding().scrollView.fullScroll(33);
                try {
                    t.getBinding().infoButton.setVisibility(View.GONE);
                    t.getBinding().infoCloseIcon.setVisibility(View.VISIBLE);
                    t.getBinding().infoCloseIcon.setImageDrawable(t.getResources().getDrawable(R.drawable.info));
                    t.getBinding().showtimesHeader.setVisibility(View.GONE);
                    t.getBinding().showtimesContent.setVisibility(View.GONE);
                    t.getBinding().scrollView.setNestedScrollingEnabled(true);
                    // Every path through this block breaks, so this case never falls through into
                    // case 3.
                    if (t.getBinding().infoWebView.canGoBack()) {
                        t.getBinding().infoWebView.goBack();
                        break;
                    }
                    break;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Toggles the info panel. The visibility of the close icon decides the direction: a
            // visible icon closes the panel the way case 2 does, and any other state opens it the
            // way case 4 does.
            case 3: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                if (t.getBinding().infoCloseIcon.getVisibility() == View.VISIBLE) {
                    t.getBinding().infoLayout.setVisibility(View.GONE);
                    t.getBinding().availableNotice.setVisibility(View.GONE);
                    t.getBinding().availableDetails.setVisibility(View.GONE);
                    t.getBinding().unavailableNotice.setVisibility(View.GONE);
                    try {
                        t.getBinding().infoButton.setVisibility(View.VISIBLE);
                        t.getBinding().infoCloseIcon.setVisibility(View.GONE);
                        t.getBinding().showtimesHeader.setVisibility(View.VISIBLE);
                        t.getBinding().showtimesContent.setVisibility(View.VISIBLE);
                        t.getBinding().scrollView.scrollTo(0, 0);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                } else {
                    t.getBinding().infoLayout.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(t.serviceStatus, "1")) {
                        t.getBinding().unavailableNotice.setVisibility(View.GONE);
                        t.getBinding().availableNotice.setVisibility(View.VISIBLE);
                        t.getBinding().availableDetails.setVisibility(View.VISIBLE);
                    } else {
                        t.getBinding().unavailableNotice.setVisibility(View.VISIBLE);
                        t.getBinding().availableNotice.setVisibility(View.GONE);
                        t.getBinding().availableDetails.setVisibility(View.GONE);
                    }
                    t.getBinding().scrollView.fullScroll(33);
                    try {
                        t.getBinding().infoButton.setVisibility(View.GONE);
                        t.getBinding().infoCloseIcon.setVisibility(View.VISIBLE);
                        t.getBinding().infoCloseIcon.setImageDrawable(t.getResources().getDrawable(R.drawable.info));
                        t.getBinding().showtimesHeader.setVisibility(View.GONE);
                        t.getBinding().showtimesContent.setVisibility(View.GONE);
                        t.getBinding().scrollView.setNestedScrollingEnabled(true);
                        if (t.getBinding().infoWebView.canGoBack()) {
                            t.getBinding().infoWebView.goBack();
                            break;
                        }
                        break;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
            // Closes the info panel. It hides the panel and all three notices, swaps the info and
            // close buttons back, shows the showtimes again and scrolls to the top.
            case 2: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getBinding().infoLayout.setVisibility(View.GONE);
                t.getBinding().availableNotice.setVisibility(View.GONE);
                t.getBinding().availableDetails.setVisibility(View.GONE);
                t.getBinding().unavailableNotice.setVisibility(View.GONE);
                try {
                    t.getBinding().infoButton.setVisibility(View.VISIBLE);
                    t.getBinding().infoCloseIcon.setVisibility(View.GONE);
                    t.getBinding().showtimesHeader.setVisibility(View.VISIBLE);
                    t.getBinding().showtimesContent.setVisibility(View.VISIBLE);
                    // The view updates inside the try are the only ones guarded. If one of them
                    // throws, the trace is printed and the updates after it are skipped.
                    t.getBinding().scrollView.scrollTo(0, 0);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Copies the activity's contentDescriptionText onto the header view for accessibility
            // services.
            case 1: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getBinding().headerView.setContentDescription(t.contentDescriptionText);
                break;
            }
            // First tab: mirrors case 8, but also clears searchResults and rebinds the showtimes
            // before it recolors the tabs.
            case 0: {
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.getBinding().firstTabList.setVisibility(View.VISIBLE);
                t.getBinding().secondTabList.setVisibility(View.GONE);
                t.getBinding().searchEditText.getText().clear();
                t.searchResults.clear();
                // Here the search text and results are cleared before this check, so an unset
                // currentShowTimeData throws after that state has already been reset.
                TheatreShowtimeResp h = t.currentShowTimeData;
                if (h == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentShowTimeData");
                    throw null;
                }
                t.bindShowtimes(h);
                t.getBinding().firstTabLabel.setTextColor(ColorResolver.getColor(t.activityContext, R.color.marcus_red));
                t.getBinding().firstTabIcon.setColorFilter(ColorResolver.getColor(t.activityContext, R.color.marcus_red), PorterDuff.Mode.SRC_IN);
                t.getBinding().secondTabLabel.setTextColor(ColorResolver.getColor(t.activityContext, R.color.white));
                t.getBinding().secondTabIcon.setColorFilter(ColorResolver.getColor(t.activityContext, R.color.white), PorterDuff.Mode.SRC_IN);
                // As in case 8, a size of 0 hides the first list that was just shown.
                if (t.availableItems.size() > 0) {
                    t.getBinding().firstTabList.setVisibility(View.VISIBLE);
                    break;
                }
                t.getBinding().firstTabList.setVisibility(View.GONE);
                break;
            }
        }
    }
}
