// Stand-in for Zoho SalesIQ's network layer (Mobilisten, not served): the calls the stand-in chat
// screens make to the chat service, posted as JSON to <host>/<name> (the host is replaced by the
// system property marcus.baseUrl, as the app's own API); a reply's DATA comes back on the main thread; and
// the size of a file it serves.
package com.zoho.livechat.android.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentenia.marcus.theatres.api.RestClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SalesIQService {
    public interface Reply {
        /** DATA of a successful reply, or null when the call failed. */
        void onReply(JsonObject data);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** The address of a path on the chat service. */
    public static String url(String path) {
        return RestClient.Companion.withBaseUrlSetting("https://salesiq.zoho.com/api/v2/") + path;
    }

    /** The size in bytes of a file the chat service serves at a path, or 0 when it can't be had. */
    public static long size(String path) {
        try (Response response = client.newCall(new Request.Builder().url(url(path)).build()).execute()) {
            return response.isSuccessful() ? Math.max(0, response.body().contentLength()) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    public static void call(String name, JsonObject body, Reply reply) {
        Request request = new Request.Builder()
                .url(url(name))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> reply.onReply(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject data = null;
                try {
                    JsonElement json = JsonParser.parseString(response.body().string());
                    if (json.isJsonObject() && json.getAsJsonObject().get("STATUS").getAsBoolean()) {
                        data = json.getAsJsonObject().getAsJsonObject("DATA");
                    }
                } catch (RuntimeException e) {
                    data = null;
                }
                JsonObject result = data;
                main.post(() -> reply.onReply(result));
            }
        });
    }
}
