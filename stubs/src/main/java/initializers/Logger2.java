// Stand-in for a Zoho SalesIQ chat internal (initializers.Logger2; Mobilisten, not served): the type under which the
// chat's toast helper is held (app.chat.core.ChatToastHelper.logger, read by app.chat.core2.TaggedPayloadHolder).
package initializers;

public class Logger2 {
}
