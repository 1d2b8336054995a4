/*
 * Routes the outcome of a Retrofit login call to the ResultCallback in its ApiHolder, with mode
 * choosing the variant. Modes 0 and 1 behave alike: a successful body goes to onSuccess and then,
 * cast to LoginResponse, to MoEngageHelper. Any other mode only calls onSuccess. A response that
 * is not successful reports the string "2" through onFailure. Transport failures go through
 * CommonUtils.notifyFailure.
 */
package app.login;

import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui4.MoEngageHelper;
import app.ui4.ResultCallback;

import app.clicks2.CommonUtils;

public final class LoginCallback implements Callback {
    public final int mode;
    public final ApiHolder owner;
    public LoginCallback(ApiHolder owner, int mode) {

        this.mode = mode;
        this.owner = owner;

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            // Modes 0 and 1 catch and print any exception from notifyFailure. The default mode
            // lets such an exception propagate to the caller.
            case 0:
                try {
                    ApiHolder holder = this.owner;
                    ResultCallback callback = holder.callback;
                    CommonUtils.notifyFailure(t, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 1:
                try {
                    ApiHolder holder = this.owner;
                    ResultCallback callback = holder.callback;
                    CommonUtils.notifyFailure(t, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            default:
                ApiHolder holder = this.owner;
                final ResultCallback callback = holder.callback;
                CommonUtils.notifyFailure(t, callback);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // onSuccess runs before the cast, so in these modes a body of another type reaches
                // the callback and then throws ClassCastException. These modes suit only calls
                // that return LoginResponse.
                if (response.isSuccessful()) {
                    owner.callback.onSuccess(response.body());
                    MoEngageHelper.updateLoginSignUp((LoginResponse) response.body());
                } else {
                    owner.callback.onFailure("2");
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    owner.callback.onSuccess(response.body());
                    MoEngageHelper.updateLoginSignUp((LoginResponse) response.body());
                } else {
                    owner.callback.onFailure("2");
                }
                return;
            default:
                if (response.isSuccessful()) {
                    owner.callback.onSuccess(response.body());
                } else {
                    owner.callback.onFailure("2");
                }
                return;
        }
    }

}
