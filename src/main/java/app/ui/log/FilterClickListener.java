/*
 * Handles the three buttons of the promotion filter screen, chosen by action: 0 saves the selected
 * promotion titles and restarts the specials list, 1 clears every selection, and any other value
 * goes back. It shares selection state through AppConstants.selectedPromotionTitles and the
 * "promotion" preference.
 */
package app.ui.log;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.specials.FilterActivity;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterActivity filterActivity;
    public final int action;

    public FilterClickListener(FilterActivity filterActivity, int action) {
        this.action = action;
        this.filterActivity = filterActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0:{
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                // The shared title list is saved before the specials screen starts, under the same
                // key that action 1 resets to an empty list.
                PrefsHelper.put(filterActivity, "promotion", AppConstants.selectedPromotionTitles);
                Intrinsics.checkNotNullExpressionValue(PrefsHelper.get(filterActivity, "promotion").toString(), "toString(...)");
                Intent intent = new Intent(filterActivity, SpecialsActivity.class);
                // CLEAR_TASK with NEW_TASK clears the existing task, including this screen and the
                // specials screen beneath it, and starts SpecialsActivity as the new root.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                filterActivity.startActivity(intent);
                filterActivity.finish();
                break;
            }

            case 1:{
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                // Resets the chips: the flow layout is emptied and rebuilt by the activity. Then
                // the activity's own selection and the shared one are cleared, and an empty list
                // replaces the saved filter.
                filterActivity.getBinding().flPromotion.removeAllViews();
                FlowLayout flPromotion = filterActivity.getBinding().flPromotion;
                Intrinsics.checkNotNullExpressionValue(flPromotion, "flPromotion");
                filterActivity.updateFlowLayout(flPromotion, true);
                filterActivity.selectedTitles.clear();
                AppConstants.selectedPromotionTitles.clear();
                PrefsHelper.put(filterActivity, "promotion", new ArrayList());

                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                filterActivity.onBackPressed();
                break;
            }
        }
    }
}
