package app.login;

import android.content.Context;
import android.os.Bundle;

import dialogs.DialogBuilder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.login.EntryScreen;

import auth.signin.parcel.e0_2;
import auth.signin.parcel.g0_2;

/**
 * Receives the outcome of the Facebook login started from the entry screen.
 */
public final class FacebookLoginCallback implements q3.o_2 {

    public final EntryScreen screen;

    public FacebookLoginCallback(EntryScreen entryScreen) {
        this.screen = entryScreen;
    }

    @Override
    public final void b(g0_2 result) {
        // On success, the user's own profile ("me") is requested with the listed fields, and the
        // reply goes to a handler built around the screen.
        q3.a_2 accessToken = u8.e_2.i();
        androidx.core.app.h_2 onProfileLoaded = new androidx.core.app.h_2(screen, 29);
        q3.c_2 callback = new q3.c_2(onProfileLoaded, 2);
        q3.g0_2 request = new q3.g0_2(accessToken, "me", null, null, callback);
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,first_name,last_name,email,gender,birthday,picture.type(large)");
        request.d = bundle;
        request.d();
    }


    @Override
    public final void c() {
    }

    @Override
    public final void d(q3.q_2 error) {
        // Runs only when a current token exists; the server-error alert is shown either way.
        if (u8.e_2.i() != null) {
            e0_2.b.o().b();
        }
        Context context = this.screen;
        String string = context.getString(R.string.ohinternalservererror);
        DialogBuilder.build(context, string, null, DialogAction.alertFourth).show();
    }
}
