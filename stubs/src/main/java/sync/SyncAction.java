// Stand-in for MoEngage core internal sync.SyncAction (MoEngage SDK, not served): a listener told when the app
// goes to the background, which app.inapp.ActivityTracker implements to reset the in-app state.
package sync;

import android.content.Context;

public interface SyncAction {
    void sync(Context context);
}
