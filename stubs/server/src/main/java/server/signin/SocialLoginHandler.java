package server.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * googleLogin / facebookLogin: the app's own server call after the sign-in provider handed back
 * an account id. A known id signs in; an unknown one is reported as a new user (the app then
 * registers with the social id), unless the request carries the e-mail of an existing account,
 * which the id is then attached to.
 */
public final class SocialLoginHandler extends JsonHandler {
    private final String social;

    public SocialLoginHandler(SigninState state, String social) {
        super(state);
        this.social = social;
    }

    @Override
    protected JsonObject answer(HttpExchange exchange, JsonObject body) {
        String socialId = field(body, "socialid", "social_id", "fbid", "fb_id", "googleid", "google_id", "id");
        if (socialId.isEmpty()) {
            return fail("Unable to sign in with " + social);
        }
        SigninState.Account account = state.findBySocial(social, socialId);
        if (account == null) {
            SigninState.Account byEmail = state.findByEmail(field(body, "email"));
            if (byEmail != null && !byEmail.guest) {
                byEmail.social = social;
                byEmail.socialId = socialId;
                account = byEmail;
            }
        }
        if (account == null) {
            JsonObject data = message("Complete your profile to continue");
            data.addProperty("new_user", true);
            data.addProperty("email", field(body, "email"));
            return ok(data);
        }
        return ok(state.loginData(account, false, "Signed in"));
    }
}
