package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** guestMMRSignUp: enrol a guest in rewards (birthday required) and issue a rewards card. */
public final class GuestMmrSignupHandler extends JsonHandler {
    public GuestMmrSignupHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String email = field(body, "email");
        if (!SigninState.validEmail(email)) {
            return fail("Please enter a valid e-mail address");
        }
        if (field(body, "birth", "dob").isEmpty()) {
            return fail("Please enter your birthday");
        }
        String first = field(body, "first", "fname");
        String last = field(body, "last", "lname");
        SigninState.Account account = state.create(email, "", first, last, field(body, "mobile", "phone"), true);
        SigninState.RewardsCard card = state.issueCard(first, last, email, account);
        JsonObject data = message("You are now a rewards member");
        data.addProperty("loyalty_card", card.cardNo);
        data.addProperty("help_text", "Your rewards card number is " + card.cardNo);
        data.addProperty("btn_text", "Continue");
        data.addProperty("btn_link", "");
        return ok(data);
    }
}
