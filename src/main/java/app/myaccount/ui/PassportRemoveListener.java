package app.myaccount.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp;
import com.zentenia.marcus.theatres.myaccount.PassportActivity;

import dialogs.DialogBuilder;
import sp.a_2;

/**
 * Every position takes the same path. It asks for confirmation with a RemovePassportDialog built
 * for this item and the owning PassportActivity.
 */
public final class PassportRemoveListener implements View.OnClickListener {
    public final int position;
    public final PassportCardAdapter adapter;
    public final PassportListResp.DATA.CardInfo item;

    public PassportRemoveListener(PassportCardAdapter adapter, PassportListResp.DATA.CardInfo item, int position) {
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PassportListResp.DATA.CardInfo item = this.item;
        PassportCardAdapter adapter = this.adapter;
        switch (position) {
            case 0:
                a_2.l(adapter, "this$0");
                a_2.l(item, "$item");
                // adapter.callback must be a PassportActivityListener, or this cast throws
                // ClassCastException.
                PassportActivity passportActivity = ((PassportActivityListener) adapter.callback).activity;
                int defaultIndex = PassportActivity.DEFAULT_INDEX;
                // Calling getClass() on a null activity throws NullPointerException, so a missing
                // activity fails here before any dialog is shown.
                passportActivity.getClass();
                DialogBuilder.showConfirmDialog(passportActivity, "Are you sure you want to remove the passport?", null, new RemovePassportDialog(passportActivity, item));
                return;
            default:
                a_2.l(adapter, "this$0");
                a_2.l(item, "$item");
                PassportActivity passportActivity2 = ((PassportActivityListener) adapter.callback).activity;
                int defaultIndex2 = PassportActivity.DEFAULT_INDEX;
                passportActivity2.getClass();
                DialogBuilder.showConfirmDialog(passportActivity2, "Are you sure you want to remove the passport?", null, new RemovePassportDialog(passportActivity2, item));
                return;
        }
    }
}
