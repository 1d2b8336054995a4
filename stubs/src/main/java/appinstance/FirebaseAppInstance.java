// Stand-in for Firebase's app object as the first-commit app.transport.event.SdkHelper reads it (fields; the
// served com.google.firebase.FirebaseApp has getters): one FirebaseApp's context, name and options.
package appinstance;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class FirebaseAppInstance {
    public final FirebaseApp app;
    public final Context context;
    public final String name;
    public final FirebaseOptions options;

    public FirebaseAppInstance(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
        this.name = app.getName();
        this.options = app.getOptions();
    }

    /** Throws IllegalStateException once the app is deleted (FirebaseApp checks it on every getter). */
    public void ensureActive() {
        app.getName();
    }
}
