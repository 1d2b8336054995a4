package server.signin;

import com.sun.net.httpserver.HttpServer;

/**
 * The sign-in, sign-up, forgot-password and guest-checkout paths of the stand-in server
 * (path = ApiInterface method name under the base path), all over one SigninState.
 */
public final class SigninEndpoints {
    private SigninEndpoints() {
    }

    public static void register(HttpServer server, String basePath, SigninState state) {
        String base = basePath.endsWith("/") ? basePath : basePath + "/";
        server.createContext(base + "getLoginResp", new LoginHandler(state));
        server.createContext(base + "validateEmail", new ValidateEmailHandler(state));
        server.createContext(base + "googleLogin", new SocialLoginHandler(state, "google"));
        server.createContext(base + "facebookLogin", new SocialLoginHandler(state, "facebook"));
        server.createContext(base + "registration", new RegistrationHandler(state));
        server.createContext(base + "getForgotpassword", new ForgotPasswordHandler(state));
        server.createContext(base + "getStates", new StatesHandler(state));
        server.createContext(base + "upgradeMemberToLoyalty", new UpgradeLoyaltyHandler(state));
        server.createContext(base + "getEnrollCardResponse", new EnrollCardHandler(state));
        server.createContext(base + "getUserCards", new UserCardsHandler(state));
        server.createContext(base + "guestRegistration", new GuestRegistrationHandler(state));
        server.createContext(base + "validateRewardscard", new ValidateRewardsCardHandler(state));
        server.createContext(base + "guestMMRSignUp", new GuestMmrSignupHandler(state));
        server.createContext(base + "guestLogin", new GuestLoginHandler(state));
    }
}
