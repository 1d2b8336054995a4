/*
 * Maps each clickable control of a food screen to one FoodActivity method, chosen by an integer
 * action fixed at construction. Action 2 and any unlisted value both continue, actions 3 and 4
 * each close one of the activity's dialogs, and action 4 also confirms after closing.
 */
package app.fnb;

import android.app.Dialog;
import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;
import support.RuntimeChecks;

public final class FoodActivityClickListener implements View.OnClickListener {
    // Selects which of the screen's buttons this listener handles
    public final int action;
    public final FoodActivity activity;

    public FoodActivityClickListener(FoodActivity foodActivity, int action) {
        this.action = action;
        this.activity = foodActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FoodActivity foodActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                // Checks the activity reference first, so a null activity throws before any method
                // is called.
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                foodActivity.reviewpopup();
                return;
            }
            case 1: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                foodActivity.onBackPressed();
                return;
            }
            case 2: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                foodActivity.onContinueClick();
                return;
            }
            case 3: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                // Closing needs the activity's dialogAddSize field to be set; when it is null,
                // throwNotInitialized is called with the field name and the throw that follows
                // ends the click.
                Dialog dialog = foodActivity.dialogAddSize;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    RuntimeChecks.throwNotInitialized("dialogAddSize");
                    throw null;
                }
            }
            case 4: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                Dialog dialog = foodActivity.dialog;
                if (dialog != null) {
                    // The dialog is dismissed before onDialogConfirm runs, so the confirm step
                    // starts with the dialog already closed.
                    dialog.dismiss();
                    foodActivity.onDialogConfirm();
                    return;
                }
                RuntimeChecks.throwNotInitialized("dialog");
                throw null;
            }
            // Any action other than 0 to 4 behaves like action 2.
            default: {
                int defaultInt = FoodActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(foodActivity, "this$0");
                foodActivity.onContinueClick();
                return;
            }
        }
    }
}
