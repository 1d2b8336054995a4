// Stand-in for play-services-wallet's PaymentsClient, which no registry serves. Google Pay is not
// available here (no Google Play services, no wallet): isReadyToPay answers false and
// loadPaymentData fails as the unavailable service does, so nothing is ever paid through it.
// A test may set readyToPay to reach the screens' Google Pay path: the wallet then offers to pay
// and its payment sheet comes back unpaid (cancelled).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Whether the wallet offers to pay; only a test sets it. */
    public static boolean readyToPay;

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (readyToPay) {
            return Tasks.forCanceled();
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
