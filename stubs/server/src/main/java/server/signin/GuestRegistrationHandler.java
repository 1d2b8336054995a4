package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * guestRegistration: guest checkout. Keeps the guest's name, e-mail and phone as a guest account
 * (no password; the same e-mail reuses it) and issues tokens for the booking or food order.
 */
public final class GuestRegistrationHandler extends JsonHandler {
    public GuestRegistrationHandler(SigninState state) {
        super(state);
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String email = field(body, "email");
        if (!SigninState.validEmail(email)) {
            return fail("Please enter a valid e-mail address");
        }
        String phone = field(body, "mobile", "phone").replace("-", "");
        if (phone.length() < 10) {
            return fail("Please enter a valid mobile number");
        }
        SigninState.Account account = state.create(email, "", field(body, "first", "fname"),
                field(body, "last", "lname"), phone, true);
        if (account.guest) {
            account.firstname = field(body, "first", "fname");
            account.lastname = field(body, "last", "lname");
            account.mobile = phone;
        }
        JsonObject data = state.loginData(account, false, "Continue as guest");
        return ok(data);
    }
}
