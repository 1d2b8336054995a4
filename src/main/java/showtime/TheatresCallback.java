package showtime;

import app.showtime.ApiResultHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a theatres API reply to the holder's result callback (TheatresVM). Mode 0: theatres near a
 * place, 1: theatres by state, 2: one theatre's showtimes. A reply that is not a success reports
 * its HTTP code.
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
        if (response.isSuccessful() && response.body() != null) {
            repository.result.onSuccess(response.body());
            return;
        }
        repository.result.onFailure(String.valueOf(response.code()));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        repository.result.onFailure(String.valueOf(t.getMessage()));
    }
}
