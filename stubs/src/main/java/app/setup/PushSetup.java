// Stand-in for MoEngage internal app.setup.PushSetup (MoEngage SDK, not served; nothing in the tree declares it): the
// SDK's hold on its optional in-app module, whose handler is there when the module is in the app (it is here).
package app.setup;

import com.moengage.inapp.internal.InAppHandlerImpl;

public final class PushSetup {
    public static final InAppHandlerImpl inAppHandler = new InAppHandlerImpl();

    private PushSetup() {
    }
}
