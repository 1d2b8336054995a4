/*
 * Adapts Retrofit's Callback to the holder's ResultCallback. A response whose isSuccessful() is
 * true passes its body to onSuccess, while an unsuccessful status or a transport failure ends in
 * onFailure. The kind value only picks a switch branch, and every branch calls the same
 * holder.result. So kind changes behaviour only in onFailure: kinds 0 and 1 catch and print
 * exceptions thrown by the result callback, and kind 2 and any other value let them escape
 * onFailure.
 */
package app.showtime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback<T> implements Callback<T> {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branches.
     */
    public final int kind;
    public final ApiResultHolder holder;

    /**
     * The holder is stored unchecked, so a null holder fails only when a callback arrives.
     */
    public ApiResponseCallback(ApiResultHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The failure text is t.getMessage(), which is null for a throwable built without a
        // message, so the result's onFailure must accept null.
        switch (this.kind) {
            case 0:
                try {
                    ApiResultHolder apiResultHolder = this.holder;
                    apiResultHolder.result.onFailure(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    this.holder.result.onFailure(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                this.holder.result.onFailure(t.getMessage());
                return;
            default:
                ApiResultHolder apiResultHolder2 = this.holder;
                apiResultHolder2.result.onFailure(t.getMessage());
                return;
        }
    }

    /**
     * Only the fixed code reaches the callback; the status and error body are dropped, so callers
     * cannot tell one failing status from another.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // All branches behave the same. If response.isSuccessful() is true, response.body() goes to onSuccess.
        // Otherwise onFailure receives the fixed string "2".
        switch (this.kind) {
            case 0:
                if (response.isSuccessful()) {
                    this.holder.result.onSuccess(response.body());
                    return;
                } else {
                    ApiResultHolder apiResultHolder = this.holder;
                    apiResultHolder.result.onFailure("2");
                    return;
                }
            case 1:
                if (response.isSuccessful()) {
                    this.holder.result.onSuccess(response.body());
                    return;
                } else {
                    ApiResultHolder apiResultHolder2 = this.holder;
                    apiResultHolder2.result.onFailure("2");
                    return;
                }
            case 2:
                if (response.isSuccessful()) {
                    this.holder.result.onSuccess(response.body());
                    return;
                } else {
                    ApiResultHolder apiResultHolder3 = this.holder;
                    apiResultHolder3.result.onFailure("2");
                    return;
                }
            default:
                if (response.isSuccessful()) {
                    this.holder.result.onSuccess(response.body());
                    return;
                } else {
                    ApiResultHolder apiResultHolder4 = this.holder;
                    apiResultHolder4.result.onFailure("2");
                    return;
                }
        }
    }
}
