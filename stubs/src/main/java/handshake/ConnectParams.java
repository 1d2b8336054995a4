// Stand-in for Zoho SalesIQ's connect parameters of the chat's push connection (handshake.ConnectParams,
// Mobilisten, not served): what app.livechat.pex.PexManager fills in before connecting.
package handshake;

import java.util.Hashtable;

public final class ConnectParams {
    public Hashtable properties;
    public String accessKey;
    public int version;
    public String userAgent;
    public String anonId;
    public String visitorName;
}
