// Stand-in for MoEngage in-app internal app.log.messages.ImageLogRegistry (MoEngage SDK, not served): what
// waits to run for each activity, by the activity's class name; app.inapp.ActivityTracker drops an activity's
// entry when it clears that activity's records.
package app.log.messages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImageLogRegistry {
    public static final Map<String, Object> pending = Collections.synchronizedMap(new HashMap<>());

    private ImageLogRegistry() {
    }
}
