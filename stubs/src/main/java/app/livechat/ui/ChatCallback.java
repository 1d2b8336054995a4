// Stand-in for the Zoho SalesIQ chat callback (app.livechat.ui.ChatCallback, exists nowhere) that
// app.myaccount.ui.PhoneNumberFormatWatcher's kind 1 keeps; nothing calls a member of it.
package app.livechat.ui;

public interface ChatCallback {
}
