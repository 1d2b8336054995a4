// Stand-in for a Zoho SalesIQ chat internal (renamed here callbacks.ChatCallback; Mobilisten, not
// served): the chat screen as the request-log card sees it.
package callbacks;

public interface ChatCallback {
}
