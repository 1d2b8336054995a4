package home;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an API reply to the repository's result callback. Mode 0: movie schedules, 1: subscriber
 * summary, 2: user cards. A reply that is not a success reports "2", except the subscriber
 * summary, which reports the code of its error body ("USER_NOT_FOUND", "109", ...).
 */
public final class ApiCallback implements Callback {
    public final ApiClientHolder repository;
    public final int mode;

    public ApiCallback(ApiClientHolder repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            repository.result.onSuccess(response.body());
            return;
        }
        String code = "2";
        if (mode == 1) {
            try {
                JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                if (error.has("code")) {
                    code = error.get("code").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        repository.result.onFailure(code);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        repository.result.onFailure(String.valueOf(t.getMessage()));
    }
}
