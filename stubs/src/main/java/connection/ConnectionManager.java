// Stand-in for Zoho SalesIQ's client of the chat's push connection (connection.ConnectionManager,
// Mobilisten, not served): app.livechat.pex.PexManager builds it and connects; it opens an okhttp WebSocket
// to the given URL with the visitor's parameters and headers and tells its listener when the socket
// opens and when it is gone, through the handler that PexManager gives it (listeners.OpenListener).
package connection;

import app.ui.ChatSessionManager;
import handshake.ConnectParams;
import listeners.OpenListener;
import options.ConnectionOptions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import transport.SocketConnection;
import workers.WorkerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionManager {
    public String ticketKey;
    public int state;
    public Object lock;
    public Object handler;
    public ConcurrentHashMap requests;
    public TimeOutListener timeOutListener;
    public ExecutorService executor;
    public LinkedBlockingQueue queue;
    public ChatSessionManager listener;
    public SocketConnection connection;
    public long timeoutMillis;
    /** The open WebSocket, over which the handler acknowledges the messages it takes. */
    public WebSocket socket;
    public WorkerThread worker;
    public ConnectionOptions options;

    /** headerOne and headerTwo are further "name: value" header lines, sent when given. */
    public void connect(String url, ConnectParams params, Map<String, String> headers, String headerOne, String headerTwo) {
        // okhttp takes ws(s) URLs as http(s)
        HttpUrl.Builder address = HttpUrl.get(url.replaceFirst("^ws", "http")).newBuilder()
                .addQueryParameter("anonid", params.anonId)
                .addQueryParameter("accesskey", params.accessKey)
                .addQueryParameter("version", String.valueOf(params.version));
        if (params.visitorName != null) {
            address.addQueryParameter("name", params.visitorName);
        }
        Request.Builder request = new Request.Builder().url(address.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        for (String line : new String[] {headerOne, headerTwo}) {
            if (line != null && line.indexOf(':') > 0) {
                request.header(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
            }
        }
        if (params.userAgent != null) {
            request.header("User-Agent", params.userAgent);
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
        synchronized (lock) {
            WebSocket socket = client.newWebSocket(request.build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    connection.open = true;
                    ((OpenListener) handler).startConnection();
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    gone();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    gone();
                }
            });
            connection = new SocketConnection(socket);
            this.socket = socket;
        }
    }

    private void gone() {
        connection.open = false;
        ((OpenListener) handler).onClose();
    }
}
