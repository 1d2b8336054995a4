// Stand-in for a Zoho SalesIQ internal (renamed here app.chat.core.ChatSessionRequest; Mobilisten, not
// served): registers the device for chat pushes: the options it is given (token, installation id, device),
// with the visitor's anonymous id and the chat's screen name, go to the chat service (salesiqPushRegistration),
// which keeps them for the device.
package app.chat.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.api.SalesIQService;

import java.util.Map;

public final class ChatSessionRequest {
    private final String annonId;
    private final String screenName;
    private final Map<String, Object> options;

    public ChatSessionRequest(String annonId, String screenName, Map<String, Object> options, boolean register, Object listener) {
        this.annonId = annonId;
        this.screenName = screenName;
        this.options = options;
    }

    public void execute() {
        JsonObject body = new Gson().toJsonTree(options).getAsJsonObject();
        body.addProperty("annon_id", annonId);
        body.addProperty("screen_name", screenName);
        SalesIQService.call("salesiqPushRegistration", body, data -> { });
    }
}
