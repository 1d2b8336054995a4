// Stand-in for an R8-merged class under Play services measurement's name (not served; exists nowhere here):
// kind 3 is MoEngage's activity lifecycle callbacks, which the first-commit app.sdk.LifecycleInitializer
// registers (new g1_2(3)) and whose log lines app.sdk.ActivityCallbackLogMessage builds from its tag x.
// Each callback is logged; a resumed screen is handed to the in-app module (app.inapp.InAppManager).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.inapp.InAppManager;
import app.push.PushHelper;
import app.sdk.ActivityCallbackLogMessage;

public final class g1_2 implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object x;

    public g1_2(int kind) {
        this.kind = kind;
        this.x = "Core_ActivityLifecycleObserver";
    }

    private void log(Activity activity, int messageType) {
        PushHelper.logToLoggers(0, null, null, new ActivityCallbackLogMessage(this, activity, messageType), 7);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, 0);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, 5);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, 4);
        InAppManager.onScreenResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, 3);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        log(activity, 2);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, 6);
    }
}
