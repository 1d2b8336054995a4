// Stand-in for Zoho SalesIQ's socket of the chat's push connection (transport.SocketConnection, Mobilisten,
// not served): an okhttp WebSocket that app.livechat.pex.PexManager asks whether it is open, holds and closes.
package transport;

import okhttp3.WebSocket;

public final class SocketConnection {
    public final WebSocket socket;
    public volatile boolean open;

    public SocketConnection(WebSocket socket) {
        this.socket = socket;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        socket.close(1000, "disconnect");
    }

    /** Holding gives the connection up until the next connect (the app went to the background). */
    public void hold() {
        open = false;
        socket.close(1000, "hold");
    }
}
