/*
 * Watches user state changes and cancels the stored notifications for this SDK instance when a
 * logout starts. Other states are only logged. Every change is logged before the switch, and
 * failures are logged instead of thrown, so a state change never raises an error to the caller.
 */
package richpush2;

import android.content.Context;

import chat.utils.ChatUtilsKt;

import app.config.model.SdkInstance;

import app.log.RemoteLogger;

import app.log.messages.DispatchLambda;

import app.push3.PushPayloadLogger;

import richpush.log.RichPushLogSupplier;

import app.state2.StateObserver;
import app.state2.UserState;
import app.state2.UserStateData;

import kotlin.jvm.internal.Intrinsics;

public final class RichUserStateObserver implements StateObserver {
  public final Context context;

  public final SdkInstance sdkInstance;

  public final String tag;

  public RichUserStateObserver(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.context = context;
    this.sdkInstance = sdkInstance;
    this.tag = "RichPush_6.1.0_RichNotificationUserStateObserver";
  }

  /**
   * The inner catch logs a failed cancel with the logout message; the outer catch covers logging
   * failures and a null state, since a switch on a null enum throws a NullPointerException.
   */
  @Override
  public final void onStateChanged(UserStateData userStateData) {
    UserState userStateType;

    SdkInstance sdkInstance = this.sdkInstance;

    try {
      RemoteLogger.log(sdkInstance.logger, 0, null, null, new PushPayloadLogger(13, this, userStateData), 7);
      userStateType = userStateData.state;
      switch (userStateType) {
        case LOGOUT_STARTED:
          try {
            ChatUtilsKt.cancelStoredNotifications(this.context, sdkInstance);
          } catch (Throwable e) {
            RemoteLogger.log(sdkInstance.logger, 1, e, null, RichPushLogSupplier.Companion.getLogout(), 4);
          }
          break;
      }
    } catch (Throwable e) {
      RemoteLogger.log(sdkInstance.logger, 1, e, null, new DispatchLambda(this, 11), 4);
    }
  }
}
