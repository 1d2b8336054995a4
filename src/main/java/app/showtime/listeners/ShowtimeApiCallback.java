package app.showtime.listeners;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;

import app.clicks2.CommonUtils;
import app.ui4.AppConstants;
import app.ui4.ResultCallback;
import net.renladex.suspend.i_2;
import net.renladex.suspend.l_2;
import net.renladex.suspend.v0_2;

/**
 * One callback class serves four requests. The kind decides how the response is read and which
 * method of holder.callback is called.
 */
public final class ShowtimeApiCallback implements l_2 {

    public final ApiCallHolder holder;
    // 0: movie detail, 1: showtimes, 2: show dates, other: showtimes without status check
    public final int kind;

    public ShowtimeApiCallback(ApiCallHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResponse(i_2 call, v0_2 response) {
        ApiCallHolder h = holder;
        switch (kind) {
            // Kinds 0 and 1 call onSuccess only when both the response check and the body's STATUS
            // pass. Otherwise they report failure with the code "2".
            case 0: {
                sp.a_2.i(response);
                if (response.a.c()) {
                    ShowtimeMDResp showtimeMDResp = (ShowtimeMDResp) response.b;
                    sp.a_2.i(showtimeMDResp);
                    if (showtimeMDResp.getSTATUS()) {
                        h.callback.onSuccess(response.b);
                        break;
                    }
                }
                h.callback.onFailure("2");
                break;
            }
            case 1: {
                sp.a_2.i(response);
                if (response.a.c()) {
                    MovieShowtimeResp t = (MovieShowtimeResp) response.b;
                    sp.a_2.i(t);
                    if (t.getSTATUS()) {
                        h.callback.onSuccess(response.b);
                        break;
                    }
                }
                h.callback.onFailure("2");
                break;
            }
            // Kinds 2 and above skip the STATUS check and never call onFailure from a response.
            // When the check fails, the caller hears nothing. The cast runs after onSuccess, so a
            // body of another type throws ClassCastException after the caller has already been
            // notified.
            case 2: {
                sp.a_2.i(response);
                if (response.a.c()) {
                    h.callback.onSuccess(response.b);
                    ShowDatesResp t = (ShowDatesResp) response.b;
                    sp.a_2.i(t);
                }
                break;
            }
            default: {
                sp.a_2.i(response);
                if (response.a.c()) {
                    h.callback.onSuccess(response.b);
                    MovieShowtimeResp t = (MovieShowtimeResp) response.b;
                    sp.a_2.i(t);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(i_2 call, Throwable t) {
        ApiCallHolder h = holder;
        switch (kind) {
            // For kind 2 and the default kind, a transport failure only builds a log message and
            // is not passed to the callback.
            case 2: {
                sp.a_2.l(" throwable error - " + t, "message");
                String str = AppConstants.logTag;
                break;
            }
            case 1: {
                CommonUtils.notifyFailure(t, h.callback);
                break;
            }
            // Kind 0 passes the throwable's message as the failure text. Any exception while
            // reporting it is printed and does not propagate.
            case 0: {
                try {
                    ResultCallback resultCallback = h.callback;
                    sp.a_2.i(t);
                    String message = t.getMessage();
                    sp.a_2.i(message);
                    resultCallback.onFailure(message);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            default:
                break;
        }
    }

}
