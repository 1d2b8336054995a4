package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** getForgotpassword: send a password-reset mail to the account with this e-mail address. */
public final class ForgotPasswordHandler extends JsonHandler {
    public ForgotPasswordHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String email = field(body, "email");
        SigninState.Account account = state.findByEmail(email);
        if (account == null || account.guest) {
            return fail("We could not find an account with this e-mail address");
        }
        synchronized (state.passwordResets) {
            state.passwordResets.add(account.email);
        }
        JsonObject data = message("We have sent a password reset link to " + account.email);
        data.addProperty("messageDetail", "Follow the link in the e-mail to choose a new password.");
        return ok(data);
    }
}
