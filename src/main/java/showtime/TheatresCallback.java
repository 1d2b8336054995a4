package showtime;

import app.showtime.ApiResultHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the theatre requests of TheatresVM (0: theatres near a location, 1: theatres without
 * one, 2: theatre details for food). A successful body goes to the holder's result callback, an
 * unsuccessful response reports "2", a failed call its message.
 */
public final class TheatresCallback implements Callback {
    public final ApiResultHolder repository;
    public final int mode;

    public TheatresCallback(ApiResultHolder repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.repository.result.onSuccess(response.body());
        } else {
            this.repository.result.onFailure("2");
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.repository.result.onFailure(throwable.getMessage());
    }
}
