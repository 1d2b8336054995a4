// Stand-in for a Zoho SalesIQ chat internal (initializers.LogInitializer; Mobilisten, not served): the type under
// which the image viewer's permission callback holds the chat's toast helper (app.chat.core.ChatToastHelper.INSTANCE).
package initializers;

public class LogInitializer extends Logger2 {
}
