/*
 * Handles a consent dialog's button. Type 0 saves the chat_gdpr_consent preference as true and
 * then calls handleResponse(0) on the owning ResponseDialogAction; any other type ignores the
 * click.
 */
package app.livechat.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.chat.state.UiUtils;

public final class GdprConsentClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ResponseDialogAction owner;

    public GdprConsentClickListener(ResponseDialogAction responseDialogAction, int i2) {
        this.type = i2;
        this.owner = responseDialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.type) {
            case 0:
                SharedPreferences.Editor edit = UiUtils.getPreferences().edit();
                edit.putBoolean("chat_gdpr_consent", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so handleResponse runs without waiting for the disk write.
                edit.apply();
                int i3 = ResponseDialogAction.RESULT_CODE;
                this.owner.handleResponse(0);
                return;
            default:
                return;
        }
    }
}
