// Stand-in for an R8-merged lambda (androidx.recyclerview.widget.i0_2; exists nowhere here): the continuation of
// app.transport.event.SdkHelper kind 2's registration request, which reads the token from the reply bundle.
package androidx.recyclerview.widget;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.transport.event.SdkHelper;

public final class i0_2 implements Continuation<Bundle, String> {
    public final Object owner;

    public i0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public String then(Task<Bundle> task) throws IOException {
        return ((SdkHelper) owner).parseRegistrationResponse(task.getResult(IOException.class));
    }
}
