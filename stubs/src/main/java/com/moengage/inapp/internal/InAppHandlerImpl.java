// Stand-in for MoEngage's in-app module handler com.moengage.inapp.internal.InAppHandlerImpl (MoEngage SDK, not
// served): its presence (app.setup.PushSetup.inAppHandler) says the in-app module is in the app.
package com.moengage.inapp.internal;

public final class InAppHandlerImpl {
}
