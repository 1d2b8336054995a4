/*
 * Deferred task that sends a single call with code 3 to the remote side of a holder's
 * ViewDelegate. RemoteException is rethrown as y_2 so that execute keeps the interface's
 * signature, which has no throws clause.
 */
package app.chat2;

import android.os.RemoteException;

import androidx.fragment.app.y_2;

import delegates.DelegateHolder;
import delegates.ViewDelegate;

import remote.BaseProxy;

public final class ViewDestroyTask implements ViewTask {
    public final DelegateHolder holder;

    public ViewDestroyTask(DelegateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final int getCount() {
        // A fixed value that tells this task apart from other ViewTask implementations, such as
        // ViewInflationTask, which returns 1.
        return 5;
    }

    @Override
    public final void execute() {
        ViewDelegate delegate = this.holder.delegate;
        delegate.getClass();
        try {
            BaseProxy remote = delegate.remote;
            remote.callAndRecycle(remote.obtainParcel(), 3);
        } catch (RemoteException e) {
            throw new y_2(e);
        }
    }
}
