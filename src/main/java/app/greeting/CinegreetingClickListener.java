/*
 * Handles a click for the Cinegreeting screen held by this listener, choosing the behaviour by the
 * stored action code. Action 0 stores false under the "food" preference key and closes that
 * screen. Every other code starts LoginScreenNew and then closes the screen. Both paths need the
 * screen's context field to be set, otherwise an exception is thrown.
 */
package app.greeting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.cinegreetings.Cinegreeting;
import com.zentenia.marcus.theatres.login.LoginScreenNew;

import util.PreferenceUtils;

public final class CinegreetingClickListener implements View.OnClickListener {
    public final int action;
    public final Cinegreeting cinegreeting;

    public CinegreetingClickListener(Cinegreeting cinegreeting2, int i) {
        this.action = i;
        this.cinegreeting = cinegreeting2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Cinegreeting cinegreeting2 = this.cinegreeting;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cinegreeting2, "this$0");
                Context context = cinegreeting2.context;
                if (context != null) {
                    PreferenceUtils.saveBoolean(context, "food", false);
                    cinegreeting2.finish();
                    return;
                }
                // The Kotlin helper throws UninitializedPropertyAccessException, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(cinegreeting2, "this$0");
                Context context2 = cinegreeting2.context;
                if (context2 != null) {
                    // LoginScreenNew is started before finish(), so it is already launched when
                    // this screen closes.
                    cinegreeting2.startActivity(new Intent(context2, LoginScreenNew.class));
                    cinegreeting2.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }
}
