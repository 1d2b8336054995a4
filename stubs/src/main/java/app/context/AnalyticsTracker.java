// Stand-in for a Zoho SalesIQ chat internal (renamed here app.context.AnalyticsTracker; Mobilisten,
// not served): a bot trigger waiting to be shown (bot id, bot name, whether it is an intelligent one) and
// its configuration once it has come (null before; the message cards then show the time alone).
package app.context;

public final class AnalyticsTracker {
    public final String bot;
    public final String botName;
    public final boolean hasBeenIntelligent;
    public Object config;

    public AnalyticsTracker(String bot, String botName, boolean hasBeenIntelligent) {
        this.bot = bot;
        this.botName = botName;
        this.hasBeenIntelligent = hasBeenIntelligent;
    }

    public String getBotId() {
        return bot;
    }
}
