package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * getEnrollCardResponse: link an existing rewards card to the signed-in user; the e-mail or last
 * name sent must match the card's holder.
 */
public final class EnrollCardHandler extends JsonHandler {
    public EnrollCardHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        SigninState.Account account = caller(exchange, body);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        String cardNo = field(body, "card");
        String check = field(body, "pin", "last", "email");
        String error = state.linkCard(account, cardNo, check);
        if (error != null) {
            return fail(error);
        }
        JsonObject data = message("Your rewards card has been linked");
        data.addProperty("success_msg", "Your rewards card " + cardNo + " is now linked to your account");
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "Card " + cardNo);
        data.add("loyalty_no", state.loyaltyNumbers(account));
        return ok(data);
    }
}
