/*
 * Receives IFusedLocationProviderCallback transactions and routes them by the kind, target and
 * task of a LocationCallbackWrapper. onTransact casts itself to that wrapper, so only instances of
 * that subclass can take calls. Transaction 1 reads a StatusResult and settles the task, while
 * transaction 2 reads nothing and only signals the target. Any other code returns false without
 * touching either.
 */
package y6;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.parcel.ErrorTarget;
import app.parcel.SuccessTarget;
import r6.BinderStub;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements InAppInstanceRegistry {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Kind 0 calls onSuccess on a SuccessTarget, kind 1 does nothing, and any other kind
            // calls onError on an ErrorTarget, so the target's type must match its kind.
            LocationCallbackWrapper wrapper = (LocationCallbackWrapper) this;
            int kind = wrapper.kind;
            Object target = wrapper.target;
            switch (kind) {
                case 0:
                    ((SuccessTarget) target).onSuccess();
                    break;
                case 1:
                    break;
                default:
                    ((ErrorTarget) target).onError();
                    break;
            }
        } else {
            StatusResult result = ForceUpdateListener.readParcelable(parcel, StatusResult.CREATOR);
            ForceUpdateListener.checkEnd(parcel);
            LocationCallbackWrapper wrapper = (LocationCallbackWrapper) this;
            int kind = wrapper.kind;
            TaskCompletionSource resultSource = wrapper.resultSource;
            switch (kind) {
                case 0:
                    TaskUtil.setResultOrApiException(result.status, null, resultSource);
                    break;
                case 1:
                    // Only kind 1 offers its target as the success result, a Boolean when the
                    // wrapper came from its two-argument constructor; other kinds succeed with
                    // null.
                    TaskUtil.setResultOrApiException(result.status, wrapper.target, resultSource);
                    break;
                default:
                    TaskUtil.setResultOrApiException(result.status, null, resultSource);
                    break;
            }
        }
        return true;
    }
}
