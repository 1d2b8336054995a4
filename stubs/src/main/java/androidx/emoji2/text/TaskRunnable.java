// Stand-in for a MoEngage core job merged by R8 under androidx.emoji2.text.TaskRunnable (MoEngage SDK, not served;
// nothing in the tree declares it): kind 21 opens an instance's remote-logging window (app.log.RemoteLogManager.
// scheduleSetup): the window is stored and remote logging is set up while it lasts.
package androidx.emoji2.text;

import android.content.Context;

import app.config.model.SdkInstance;
import app.log.RemoteLogManager;
import core.CoreRegistry;
import ig.SyncData;
import ig.SyncState;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        SdkInstance sdkInstance = (SdkInstance) first;
        SyncData syncData = (SyncData) second;
        Context context = (Context) third;
        if (syncData != null) {
            CoreRegistry.getInstallStateStore(context, sdkInstance).syncStateManager
                    .setSyncState(new SyncState(syncData.level, syncData.endTime, true));
        }
        RemoteLogManager.INSTANCE.updateRemoteLogging(context, sdkInstance);
    }
}
