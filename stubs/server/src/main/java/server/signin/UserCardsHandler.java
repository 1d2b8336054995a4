package server.signin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** getUserCards: the signed-in user's rewards cards (gift cards are not kept here). */
public final class UserCardsHandler extends JsonHandler {
    public UserCardsHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        SigninState.Account account = caller(exchange, body);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        JsonObject data = message("");
        data.add("gift_cards", new JsonArray());
        data.add("loyalty_card", state.loyaltyCards(account));
        return ok(data);
    }
}
