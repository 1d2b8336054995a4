package app.showtime.listeners;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;
import app.ui4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback class serves four requests. The kind decides how the response is read and which
 * method of holder.callback is called.
 */
public final class ShowtimeApiCallback<T> implements Callback<T> {

    public final ApiCallHolder holder;
    // 0: movie detail, 1: showtimes, 2: show dates, other: showtimes without status check
    public final int kind;

    public ShowtimeApiCallback(ApiCallHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ApiCallHolder h = holder;
        switch (kind) {
            // Kinds 0 and 1 call onSuccess only when both the response check and the body's STATUS
            // pass. Otherwise they report failure with the code "2".
            case 0: {
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    ShowtimeMDResp showtimeMDResp = (ShowtimeMDResp) response.body();
                    Intrinsics.checkNotNull(showtimeMDResp);
                    if (showtimeMDResp.getSTATUS()) {
                        h.callback.onSuccess(response.body());
                        break;
                    }
                }
                h.callback.onFailure("2");
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    MovieShowtimeResp t = (MovieShowtimeResp) response.body();
                    Intrinsics.checkNotNull(t);
                    if (t.getSTATUS()) {
                        h.callback.onSuccess(response.body());
                        break;
                    }
                }
                h.callback.onFailure("2");
                break;
            }
            // Kinds 2 and above skip the STATUS check and call onFailure with "2" only when the
            // response check fails. The cast runs after onSuccess, so a
            // body of another type throws ClassCastException after the caller has already been
            // notified.
            case 2: {
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    h.callback.onSuccess(response.body());
                    ShowDatesResp t = (ShowDatesResp) response.body();
                    Intrinsics.checkNotNull(t);
                } else {
                    h.callback.onFailure("2");
                }
                break;
            }
            default: {
                Intrinsics.checkNotNull(response);
                if (response.isSuccessful()) {
                    h.callback.onSuccess(response.body());
                    MovieShowtimeResp t = (MovieShowtimeResp) response.body();
                    Intrinsics.checkNotNull(t);
                } else {
                    h.callback.onFailure("2");
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ApiCallHolder h = holder;
        switch (kind) {
            // For kind 2 and the default kind, a transport failure builds a log message and
            // is passed to the callback.
            case 2: {
                Intrinsics.checkNotNullParameter(" throwable error - " + t, "message");
                String str = AppConstants.logTag;
                CommonUtils.notifyFailure(t, h.callback);
                break;
            }
            case 1: {
                CommonUtils.notifyFailure(t, h.callback);
                break;
            }
            // Kind 0 passes the throwable's message, or its text when it has none, as the failure
            // text. Any exception while reporting it is printed and does not propagate.
            case 0: {
                try {
                    ResultCallback resultCallback = h.callback;
                    Intrinsics.checkNotNull(t);
                    CommonUtils.notifyFailure(t, resultCallback);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            default:
                CommonUtils.notifyFailure(t, h.callback);
                break;
        }
    }

}
