// Stand-in for a Zoho SalesIQ chat internal (listeners.OpenListener; Mobilisten, not served): the handler of the
// chat's push connection (connection.ConnectionManager.handler, app.chat.core2.TaggedPayloadHolder kind 18), told
// when the connection opens, when it brings messages and when it closes.
package listeners;

public interface OpenListener {
    void startConnection();

    void handleSequenceMessages(String text);

    void onClose();
}
