package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start: the version check (maintenance, force update, live service URL, feature flags,
 * promo splash) and token refresh.
 */
public final class StartEndpoints implements StandInServer.Endpoints {
    private StandInServer server;
    private volatile boolean maintenance;
    private volatile String latestVersion = "5.29";
    private volatile String minimumVersion = "5.29";
    private volatile String splashLink = "";

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getVersionCheck", this::versionCheck);
        server.register("refreshTokenGenerate", this::refreshToken);
    }

    /** Puts the service into or out of maintenance. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Sets what the promo splash links to ("food" offers food ordering, "promotion" the website). */
    public void setSplashLink(String link) {
        splashLink = link;
    }

    /**
     * Sets the newest app version and the oldest one still allowed. An app older than the
     * minimum must update (force "1"); older than the latest only, it may update later ("2").
     */
    public void setVersions(String latest, String minimum) {
        latestVersion = latest;
        minimumVersion = minimum;
    }

    private Object versionCheck(StandInServer.Request request) {
        String appVersion = request.field("app_version");
        String userId = request.field("user_id");
        Map<String, Object> data = new LinkedHashMap<>();
        if (!userId.isEmpty() && server.accounts.byId(userId) == null) {
            data.put("code", "204");
            data.put("message", "Your session has ended, password required to sign in again.");
            return Map.of("STATUS", false, "DATA", data);
        }
        String force = compare(appVersion, minimumVersion) < 0 ? "1" : compare(appVersion, latestVersion) < 0 ? "2" : "0";
        data.put("code", "200");
        data.put("message", "OK");
        data.put("maintenance", maintenance ? "1" : "0");
        data.put("force", force);
        data.put("force_update_content", "A new version " + latestVersion + " is available. Please update the app.");
        data.put("force_update_btn_label", "Update");
        data.put("live_webservice_url", server.baseUrl() + "/api/app/");
        data.put("web_view_url", server.baseUrl() + "/web/");
        data.put("food_and_beverages", "1");
        data.put("other_logins", List.of(Map.of("name", "facebook")));
        // the special characters a new password must contain one of (the sign-up password rule)
        data.put("specialCharacter", "!@#$%&*");
        data.put("enable_subscription_support", "1");
        data.put("enable_marcus_support", "1");
        data.put("enable_marcus_subscription_support", "1");
        data.put("injin_timer", "60000");
        data.put("magicalMovieTxt", "Magical movie");
        data.put("magicalMovieTxtFromFood", "Magical movie");
        Map<String, Object> splash = new LinkedHashMap<>();
        splash.put("device", request.field("app_platform"));
        splash.put("image_url", server.baseUrl() + "/images/splash.png");
        splash.put("link", splashLink);
        splash.put("seconds", "3");
        splash.put("type", "image");
        splash.put("promotion_link", "");
        splash.put("title", "Welcome");
        data.put("splash", splash);
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object refreshToken(StandInServer.Request request) {
        Accounts.Session session = server.accounts.refresh(request.field("refreshToken"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (session == null) {
            data.put("access_token", "");
            data.put("infinity_access_token", "");
            data.put("infinity_refresh_token", "");
            data.put("message", "Invalid or expired refresh token");
            return Map.of("STATUS", false, "DATA", data);
        }
        data.put("access_token", session.accessToken);
        data.put("infinity_access_token", session.infinityAccessToken);
        data.put("infinity_refresh_token", session.infinityRefreshToken);
        data.put("message", "Token refreshed");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Compares dotted version numbers part by part ("5.29" < "5.30" < "6.0"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
