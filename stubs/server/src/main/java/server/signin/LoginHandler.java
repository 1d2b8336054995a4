package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * getLoginResp: sign in with e-mail and password, sent as "Authorization: Basic
 * base64(email:password)" with the login request (whose e-mail and password are read when the
 * header carries none).
 */
public final class LoginHandler extends JsonHandler {
    public LoginHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String[] credentials = basicCredentials(exchange);
        String email = credentials != null ? credentials[0] : field(body, "email");
        String password = credentials != null ? credentials[1] : field(body, "pass");
        SigninState.Account account = state.findByEmail(email);
        if (account == null || account.guest) {
            return fail("We could not find an account with this e-mail address");
        }
        if (!account.password.equals(password)) {
            return fail("The password you entered is incorrect. Please try again.");
        }
        return ok(state.loginData(account, false, "Signed in"));
    }
}
