package app.showtime;

import net.renladex.suspend.i_2;
import net.renladex.suspend.l_2;
import net.renladex.suspend.v0_2;

/**
 * The kind value picks a branch. Every kind reports through holder.result with the same success
 * and failure arguments. Kinds differ only in whether an exception thrown by the callback is
 * caught.
 */
public final class ApiResponseCallback implements l_2 {
    public final int kind;
    public final ApiResultHolder holder;

    public ApiResponseCallback(ApiResultHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFailure(i_2 call, Throwable t) {
        // Kinds 0 and 1 catch and print exceptions thrown by the callback. Kind 2 and any other
        // value let them reach the caller. The message passed on may be null, because
        // Throwable.getMessage can return null.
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

    @Override
    public final void onResponse(i_2 call, v0_2 response) {
        // All branches behave the same. If response.a.c() is true, response.b goes to onSuccess.
        // Otherwise onFailure receives the fixed string "2".
        switch (this.kind) {
            case 0:
                if (response.a.c()) {
                    this.holder.result.onSuccess(response.b);
                    return;
                } else {
                    ApiResultHolder apiResultHolder = this.holder;
                    apiResultHolder.result.onFailure("2");
                    return;
                }
            case 1:
                if (response.a.c()) {
                    this.holder.result.onSuccess(response.b);
                    return;
                } else {
                    ApiResultHolder apiResultHolder2 = this.holder;
                    apiResultHolder2.result.onFailure("2");
                    return;
                }
            case 2:
                if (response.a.c()) {
                    this.holder.result.onSuccess(response.b);
                    return;
                } else {
                    ApiResultHolder apiResultHolder3 = this.holder;
                    apiResultHolder3.result.onFailure("2");
                    return;
                }
            default:
                if (response.a.c()) {
                    this.holder.result.onSuccess(response.b);
                    return;
                } else {
                    ApiResultHolder apiResultHolder4 = this.holder;
                    apiResultHolder4.result.onFailure("2");
                    return;
                }
        }
    }
}
