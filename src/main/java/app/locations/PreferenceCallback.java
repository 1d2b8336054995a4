package app.locations;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an API reply to the repository's result callback. Mode 0: all locations (state list),
 * 1: preference data (cinemas, genres, languages). A reply that is not a success reports its HTTP
 * code.
 */
public final class PreferenceCallback implements Callback {
    public final PreferenceRepository repository;
    public final int mode;

    public PreferenceCallback(PreferenceRepository repository, int mode) {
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
