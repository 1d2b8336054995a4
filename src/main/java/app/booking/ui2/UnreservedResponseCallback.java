package app.booking.ui2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an unreserved-booking response to the repository's callback: the body of a successful
 * response, otherwise the HTTP status (kind 0, the lock) or the failure message.
 */
public final class UnreservedResponseCallback<T> implements Callback<T> {
    public final UnreservedRepository repository;
    public final int kind;

    public UnreservedResponseCallback(UnreservedRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            repository.result.onSuccess(response.body());
        } else {
            repository.result.onFailure(String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        repository.result.onFailure(String.valueOf(t.getMessage()));
    }
}
