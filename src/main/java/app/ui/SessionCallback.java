package app.ui;

import home.ApiClientHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the account reply (getMyAccount) to the home repository's result callback; a reply that
 * is not a success reports "2".
 */
public final class SessionCallback implements Callback {
    public final ApiClientHolder repository;

    public SessionCallback(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            repository.result.onSuccess(response.body());
        } else {
            repository.result.onFailure("2");
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        repository.result.onFailure(String.valueOf(t.getMessage()));
    }
}
