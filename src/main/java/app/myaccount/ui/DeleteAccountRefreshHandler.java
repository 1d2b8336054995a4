/*
 * Resumes the delete-account flow after a successful token refresh. Type 0 reloads account data
 * through the activity. Any other type requests the subscriber summary again through homeVM, using
 * the bearer token and user id read from preferences.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.homepage.HomeVm;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class DeleteAccountRefreshHandler implements RefreshCallback {
    /**
     * 0 selects the account reload; every other value selects the subscriber-summary request.
     */
    public final int getType;
    public final DeleteAccountWebviewActivity getActivity;

    public DeleteAccountRefreshHandler(DeleteAccountWebviewActivity deleteAccountWebviewActivity, int i) {
        this.getType = i;
        this.getActivity = deleteAccountWebviewActivity;
    }

    @Override
    public final void successRefresh() {
        int i = this.getType;
        DeleteAccountWebviewActivity deleteAccountWebviewActivity = this.getActivity;
        switch (i) {
            case 0:
                deleteAccountWebviewActivity.loadAccountData();
                return;
            default:
                HomeVm homeVm = deleteAccountWebviewActivity.homeVM;
                String str = AppConstants.KEY_BEARER_TOKEN;
                DeleteAccountWebviewActivity context = deleteAccountWebviewActivity.mcontext;
                // The token is read when successRefresh runs, not at construction, so the header
                // reflects whatever preferences hold at that moment, for example "Bearer abc".
                String sb3 = "Bearer ".concat(PrefsHelper.getString(context, str));
                DeleteAccountWebviewActivity context2 = deleteAccountWebviewActivity.mcontext;
                String string = PrefsHelper.getString(context2, AppConstants.KEY_USER_ID);
                homeVm.getSubscriberSummary(sb3, string);
                return;
        }
    }
}
