// Stand-in for a Zoho SalesIQ chat internal (renamed here app.livechat.ui.ChatConsentHost; Mobilisten,
// not served): the chat consent banner and the consent setting it applies.
package app.livechat.ui;

public class ChatConsentHost {
    public static int consentMode;
    public int consentConfig;

    public void applyConsentConfig(int config) {
        consentConfig = config;
    }
}
