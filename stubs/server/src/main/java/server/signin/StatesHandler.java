package server.signin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** getStates: the states a rewards member can live in, {state, scode}. */
public final class StatesHandler extends JsonHandler {
    private static final String[][] STATES = {
            {"Illinois", "IL"}, {"Iowa", "IA"}, {"Minnesota", "MN"}, {"Missouri", "MO"},
            {"Nebraska", "NE"}, {"North Dakota", "ND"}, {"Ohio", "OH"}, {"Wisconsin", "WI"}};

    public StatesHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        JsonArray list = new JsonArray();
        for (String[] s : STATES) {
            JsonObject o = new JsonObject();
            o.addProperty("state", s[0]);
            o.addProperty("scode", s[1]);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("STATUS", true);
        r.add("DATA", list);
        return r;
    }
}
