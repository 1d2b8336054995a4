package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * upgradeMemberToLoyalty: enrol the signed-in user in rewards (birthday required) and issue a
 * new rewards card to them.
 */
public final class UpgradeLoyaltyHandler extends JsonHandler {
    public UpgradeLoyaltyHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        SigninState.Account account = caller(exchange, body);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        String birthday = field(body, "birth", "dob");
        if (birthday.isEmpty()) {
            return fail("Please enter your birthday");
        }
        account.dob = birthday;
        SigninState.RewardsCard card = state.issueCard(account.firstname, account.lastname, account.email, account);
        JsonObject data = message("You are now a rewards member");
        data.addProperty("success_msg", "Welcome to rewards!\\nYour card number is " + card.cardNo);
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "Card " + card.cardNo);
        data.add("loyalty_no", state.loyaltyNumbers(account));
        return ok(data);
    }
}
