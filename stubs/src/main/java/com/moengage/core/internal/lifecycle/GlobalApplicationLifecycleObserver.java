// Stand-in for MoEngage core internal com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver
// (MoEngage SDK, not served; nothing in the tree declares it): the process lifecycle's observer that the
// first-commit app.sdk.LifecycleInitializer makes and registers. The app coming to the front starts the SDK's
// foreground work (LifecycleInitializer.startSdkAsync, which sets the app-in-front flag and queues
// AppStartupTask kind 5); going to the back clears the flag and queues kind 6 (the data sync, then the listeners).
package com.moengage.core.internal.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.broadcast.AppStartupTask;
import app.sdk.LifecycleInitializer;
import dialogs.DialogBuilder;
import executor.ExecutorHolder;

public final class GlobalApplicationLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;

    public GlobalApplicationLifecycleObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        LifecycleInitializer.startSdkAsync(context);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DialogBuilder.isForeground = false;
        ExecutorHolder.getExecutor().execute(new AppStartupTask(context, 6));
    }
}
