// Stand-in for MoEngage core internal app.session.ActivityContext (MoEngage SDK, not served; nothing in the tree declares
// it; app.color.ValueHolder names it SessionState): an SDK instance's user session tracker, whose tag and current
// session the first-commit log lines SessionLogMessage and SourceLogMessage print; a tracked interactive event keeps the
// session alive (ValueHolder.trackEvent), and a new one starts when there is none or it has been idle too long.
package app.session;

import android.content.Context;

import androidx.emoji2.text.t_2;

import app.analytics.TrafficSource;
import app.analytics.UserSession;
import app.config.model.SdkInstance;

import java.util.UUID;

public final class ActivityContext {
    public final String tag = "Core_AnalyticsHandler";
    public final Context context;
    public final SdkInstance sdkInstance;
    /** The clock's owner that the session checks read (kept for their null check). */
    public final t_2 lock = new t_2();
    /** Whether the app open's source has been processed for the current session. */
    public boolean isNewSession;
    /** The current session, or null when there is none. */
    public UserSession session;

    public ActivityContext(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /** Ends the current session and starts a new one from now, from the given source (null: none). */
    public void clearSession(Context context, Object source) {
        long now = System.currentTimeMillis();
        session = new UserSession(UUID.randomUUID().toString(), repository.DepartmentRepository.currentRequestTime(), (TrafficSource) source, now);
    }
}
