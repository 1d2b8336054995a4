package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;

/**
 * A delayed retry of the cart review's encryption-key request (zero-dollar completion); the
 * step callbacks post it after a token refresh.
 */
public final class RetryRunnable implements Runnable {
    public final FnbReviewActivity activity;
    public final int action;

    public RetryRunnable(FnbReviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        activity.getOrderStepCallback().successRefresh();
    }
}
