/*
 * Adapts Retrofit's Callback to the ResultCallback held in an ApiCallHolder. Every response,
 * whatever the mode, goes the same way: a successful one passes its body to onSuccess, and any
 * other reports the string "2" to onFailure. Only transport failures depend on the mode. Mode 0
 * reports the throwable's message itself, and any other mode hands the throwable to
 * CommonUtils.notifyFailure.
 */
package app.dialogs;

import app.clicks2.CommonUtils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback<T> implements Callback<T> {

    public final int type;

    public final ApiCallHolder holder;

    public ApiCallback(ApiCallHolder apiCallHolder, int i) {

        this.type= i;
        this.holder= apiCallHolder;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // type affects only failures here; the two branches of onResponse below are identical.
        switch (type){
            case 0:{
                try {
                    // A throwable with no message is reported by its string form, so the
                    // callback still gets a failure call.
                    holder.callback.onFailure(Objects.toString(t.getMessage(), String.valueOf(t)));
                }catch (Exception e){
                    // An exception thrown by the callback is printed and swallowed, so it never
                    // escapes into Retrofit's callback thread.
                    e.printStackTrace();
                }
                break;
            }
            default:{
                CommonUtils.notifyFailure(t,holder.callback);
                break;
            }
        }

    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type){
            case 0:{
                assert response != null;
                // isSuccessful means an HTTP code from 200 to 299. A 404 or 500, for example,
                // reaches onFailure("2"), and its error body is never read.
                if (response.isSuccessful()) {
                    holder.callback.onSuccess(response.body());
                } else {
                    holder.callback.onFailure("2");
                    //Error occured
                }
                break;
            }
            default:{
                assert response != null;
                if (response.isSuccessful()) {
                    holder.callback.onSuccess(response.body());
                } else {
                    holder.callback.onFailure("2");
                    //Error occured
                }
                break;
            }
        }


    }
}
