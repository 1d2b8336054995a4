// Stand-in for a Zoho SalesIQ chat internal (options.ConnectionOptions; Mobilisten, not served): the options of
// the chat's push connection (connection.ConnectionManager.options), which app.chat.core2.TaggedPayloadHolder reads
// when the connection starts.
package options;

public final class ConnectionOptions {
}
