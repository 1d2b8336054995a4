// Stand-in for an R8-merged class (androidx.recyclerview.widget.i0_2; exists nowhere here), one value p in both
// roles: app.authorization.AuthorizationHandler's observable states (retry count, fetching, authorized: k sets
// the value, p reads it), and the continuation of app.transport.event.SdkHelper kind 2's registration request
// (p is the helper), which reads the token from the reply bundle.
package androidx.recyclerview.widget;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.transport.event.SdkHelper;

public final class i0_2 implements Continuation<Bundle, String> {
    public volatile Object p;

    public i0_2(Object value) {
        this.p = value;
    }

    public void k(Object value) {
        this.p = value;
    }

    @Override
    public String then(Task<Bundle> task) throws IOException {
        return ((SdkHelper) p).parseRegistrationResponse(task.getResult(IOException.class));
    }
}
