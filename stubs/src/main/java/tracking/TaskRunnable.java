// Stand-in for a MoEngage core lambda (tracking.TaskRunnable; MoEngage SDK, not served) of the data tracking
// handler, app.transport.event.SdkHelper kind 5: kind 2 makes its user identity handler, kind 3 its cache of
// tracked user attributes (both lazily), kinds 4 to 7 its log lines.
package tracking;

import java.util.LinkedHashMap;

import app.config.model.SdkInstance;
import app.transport.event.SdkHelper;
import app.user.UserIdentityHandler;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Function0 {
    public final SdkHelper helper;
    public final int kind;

    public TaskRunnable(SdkHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String tag = String.valueOf(helper.transportName);
        switch (kind) {
            case 2:
                return new UserIdentityHandler((SdkInstance) helper.instanceRef);
            case 3:
                return new LinkedHashMap<String, Object>();
            case 4:
                return tag + " trackUpdate() : Version same as earlier, update will not be tracked";
            case 5:
                return tag + " trackEvent() : ";
            case 6:
                return tag + " trackInstall() : Install is already tracked, will not be tracked again";
            default:
                return tag + " trackEvent() : event could not be handled";
        }
    }
}
