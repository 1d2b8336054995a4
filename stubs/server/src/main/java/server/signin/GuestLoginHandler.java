package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** guestLogin: "skip" on the entry screen; a fresh guest session without an account. */
public final class GuestLoginHandler extends JsonHandler {
    private int nextGuest = 1;

    public GuestLoginHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        SigninState.Account account;
        synchronized (this) {
            account = state.create("guest" + (nextGuest++) + "@guest.invalid", "", "", "", "", true);
        }
        return ok(state.loginData(account, false, "Continue as guest"));
    }
}
