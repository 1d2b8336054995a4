package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * validateEmail: the first step of e-mail sign-in. A malformed address fails with a message; a
 * well-formed one answers whether an account exists for it (new_user).
 */
public final class ValidateEmailHandler extends JsonHandler {
    public ValidateEmailHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String email = field(body, "email");
        if (!SigninState.validEmail(email)) {
            return fail("Please enter a valid e-mail address");
        }
        SigninState.Account account = state.findByEmail(email);
        boolean newUser = account == null || account.guest;
        JsonObject data = message(newUser ? "Create your account" : "Enter your password");
        data.addProperty("email", email);
        data.addProperty("new_user", newUser);
        return ok(data);
    }
}
