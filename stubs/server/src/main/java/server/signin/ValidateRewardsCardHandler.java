package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** validateRewardscard: a guest names a rewards card; the last name must match its holder. */
public final class ValidateRewardsCardHandler extends JsonHandler {
    public ValidateRewardsCardHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String cardNo = field(body, "card", "loyalty", "reward");
        SigninState.RewardsCard card = state.findCard(cardNo);
        if (card == null || !card.lastname.equalsIgnoreCase(field(body, "last", "lname"))) {
            return fail("Please enter valid rewards account number");
        }
        JsonObject data = message("Rewards account found");
        data.addProperty("loyalty_no", card.cardNo);
        return ok(data);
    }
}
