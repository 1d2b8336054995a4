// Stand-in for a library internal (exists nowhere here) that the first-commit app.core2.PushHandler and
// app.util.SdkUtils name: a JSON object being built. Called members only.
package app.chat.core2;

import org.json.JSONObject;

public final class JsonBuilder {
    public final JSONObject json = new JSONObject();
}
