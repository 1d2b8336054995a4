/*
 * Extends the push library's PushMessageListener and overrides its callbacks a, b and c. Each
 * override first runs the base behavior and then writes a verbose log line that includes the
 * payload. Only the logging is added, so the base class behavior is unchanged.
 */
package push.listener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.moengage.pushbase.push.PushMessageListener;

public final class CustomPushListener extends PushMessageListener {

    @Override
    public final void a(Context context, String payload) {
        // Only payload is null-checked here; b and c check context as well.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        // The base call runs first, so if it throws, no log line is written.
        super.a(context, payload);
        Log.v(" handleCustomAction()", "handleCustomAction payload " + payload);
    }

    @Override
    public final void b(Context context, Bundle payload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        super.b(context, payload);
        Log.v(" notificationCleared()", "Notification Cleared " + payload);
    }

    @Override
    public final void c(Context context, Bundle payload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        super.c(context, payload);
        Log.v("notificationReceived()", String.valueOf(payload));
    }
}
