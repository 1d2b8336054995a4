package analytics;

/**
 * The app's analytics user: after a sign-in, sign-up or guest checkout the signed-in user's
 * e-mail is set as the analytics user id.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    private volatile String userId = "";

    public static Analytics getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
