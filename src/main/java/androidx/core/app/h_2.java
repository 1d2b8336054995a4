package androidx.core.app;

import android.content.Intent;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest;
import com.zentenia.marcus.theatres.login.EnterEmailScreen;
import com.zentenia.marcus.theatres.login.EntryScreen;

import org.json.JSONObject;

import java.io.File;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.sdk.core.ComponentHub;
import crashcommon.ReportWithSession;
import crashpersistence.ReportPersistence;

import app.net.AppHelper;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * App callbacks the code names androidx.core.app.h_2, the kind choosing which; x is the object each
 * works on. 29: the Facebook profile reply of the entry screen's Facebook sign-in ("me" with id, names
 * and e-mail): without an e-mail the user gives one on EnterEmailScreen, otherwise the Facebook login
 * request goes out. 16: a crash report that app.sdk.core.ComponentHub.sendReports sent (x is that hub): once the
 * transport has taken it, its file goes, and the task says whether it was sent. 7: a task's success listener that
 * hands the result to the function x (app.geofence.GeofenceController.addGeofences).
 */
public final class h_2 implements GraphRequest.GraphJSONObjectCallback, Continuation<ReportWithSession, Boolean>, OnSuccessListener<Object> {
    public final Object x;
    public final int kind;

    public h_2(Object x, int kind) {
        this.x = x;
        this.kind = kind;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        EntryScreen screen = (EntryScreen) this.x;
        if (object == null) {
            return;
        }
        screen.setSocialId(object.optString("id"));
        screen.setFirstName(object.optString("first_name"));
        screen.setLastName(object.optString("last_name"));
        screen.setEmail(object.optString("email"));
        PrefsHelper.putString(screen, "socialid", screen.getSocialId());
        PrefsHelper.putString(screen, "social", screen.loginType);
        if (screen.getEmail().length() == 0) {
            Intent intent = new Intent(screen, EnterEmailScreen.class);
            intent.putExtra("fbid", screen.getSocialId());
            intent.putExtra("fname", screen.getFirstName());
            intent.putExtra("lname", screen.getLastName());
            screen.startActivity(intent);
            return;
        }
        FacebookRequest.Preference preference = new FacebookRequest.Preference(PrefsHelper.getList(screen, "preferedcinema"),
                PrefsHelper.getList(screen, "preferedgenre"), PrefsHelper.getList(screen, "preferedlanguages"));
        FacebookRequest request = new FacebookRequest(screen.getSocialId(), screen.getEmail(), screen.getFirstName(), screen.getLastName(),
                PrefsHelper.getString(screen, "state"), preference, "5.29", "android");
        if (AppHelper.isNetworkAvailable(screen)) {
            AppHelper.showProgressDialog(screen);
            LoginNavigator.facebookLogin(screen, request);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1<Object, Object>) this.x).invoke(result);
    }

    @Override
    public final Boolean then(Task<ReportWithSession> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        ReportPersistence persistence = (ReportPersistence) ((ComponentHub) this.x).secondary;
        new File(persistence.fileStore, task.getResult().sessionId).delete();
        return true;
    }
}
