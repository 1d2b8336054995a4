// Stand-in for play-services-wallet's AutoResolveHelper, which no registry serves. It hands the
// outcome of a wallet task to the activity's onActivityResult under the request code: a
// successful PaymentData as RESULT_OK, a failed task as RESULT_ERROR with its status, else
// RESULT_CANCELED. The wallet stand-in never pays, so the payment screens get the failure or the
// unpaid (cancelled) answer.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, (PaymentData) done.getResult());
                resultCode = Activity.RESULT_OK;
            } else if (done.getException() instanceof ApiException) {
                data.putExtra(EXTRA_STATUS, ((ApiException) done.getException()).getStatus());
                resultCode = RESULT_ERROR;
            } else {
                resultCode = Activity.RESULT_CANCELED;
            }
            // handed to the activity as the wallet's own result screen would hand it back
            try {
                java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        Status status = data.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.INTERNAL_ERROR);
    }
}
