package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * registration: create an account from the sign-up form (names, e-mail, password, mobile, the
 * social id when the sign-up follows a Google or Facebook sign-in, preferences and state).
 */
public final class RegistrationHandler extends JsonHandler {
    public RegistrationHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String email = field(body, "email");
        String password = field(body, "pass");
        if (!SigninState.validEmail(email)) {
            return fail("Please enter a valid e-mail address");
        }
        if (password.length() < 8) {
            return fail("Your password must have at least 8 characters");
        }
        SigninState.Account account = state.create(email, password, field(body, "first", "fname"),
                field(body, "last", "lname"), field(body, "mobile", "phone"), false);
        if (account == null) {
            return fail("An account with this e-mail address already exists");
        }
        account.stateCode = field(body, "state");
        String socialId = field(body, "socialid", "social_id");
        if (!socialId.isEmpty()) {
            account.social = body.has("social") ? body.get("social").getAsString() : "";
            account.socialId = socialId;
        }
        if (body.has("preference") && body.get("preference").isJsonObject()) {
            account.preference = body.getAsJsonObject("preference");
        }
        JsonObject data = state.loginData(account, true, "Your account has been created");
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "");
        return ok(data);
    }
}
