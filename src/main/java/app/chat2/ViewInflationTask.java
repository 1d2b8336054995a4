/*
 * Deferred task that hands saved state to a holder's remote ViewDelegate. It then fetches the
 * remote view and puts it into the delegate's container. Both remote calls go through the same
 * BaseProxy, and their order matters: the state must be delivered with code 2 before the view is
 * requested with code 8.
 */
package app.chat2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;

import app.parcel3.ParcelReader;

import delegates.DelegateHolder;
import delegates.ViewDelegate;

import parcels.ParcelWriter;

import remote.BaseProxy;

public final class ViewInflationTask implements ViewTask {
    public final DelegateHolder holder;
    public final Bundle savedState;

    public ViewInflationTask(DelegateHolder holder, Bundle savedState) {
        this.holder = holder;
        this.savedState = savedState;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final void execute() {
        ViewDelegate delegate = this.holder.delegate;
        Bundle bundle = this.savedState;
        ViewGroup container = delegate.container;
        BaseProxy remote = delegate.remote;
        try {
            // The state is sent as a fresh copy and then copied back into the original Bundle. Any
            // values the remote side wrote into the copy then reach the caller's Bundle.
            Bundle stateCopy = new Bundle();
            ParcelReader.copyBundle(bundle, stateCopy);
            Parcel data = remote.obtainParcel();
            ParcelWriter.writeParcelable(data, stateCopy);
            remote.callAndRecycle(data, 2);
            ParcelReader.copyBundle(stateCopy, bundle);
            Parcel reply = remote.callForReply(remote.obtainParcel(), 8);
            // The reply's strong binder is turned back into a local object and cast to View. The
            // reply parcel is recycled only after that binder has been read from it.
            ObjectHandle viewHandle = WrappedObject.asInterface(reply.readStrongBinder());
            reply.recycle();
            delegate.view = (View) WrappedObject.unwrap(viewHandle);
            // Existing children are cleared first, so the container holds only the view just
            // fetched.
            container.removeAllViews();
            container.addView(delegate.view);
        } catch (RemoteException e) {
            throw new y_2(e);
        }
    }
}
