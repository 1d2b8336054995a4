/*
 * Static controller for the single live-chat push connection. connect lazily builds one
 * ConnectionManager with its timeout-tracking threads and worker pool. It then starts a connection
 * only from state 2, and only when an anonymous id is stored. disconnect, hold and stopTimers wind
 * the connection down, and isConnected reports whether the socket is open. All state lives in
 * static fields shared by every caller, and none of these methods synchronize, so concurrent calls
 * can interleave their updates.
 */
package app.livechat.pex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ui.ChatSessionManager;

import com.zoho.salesiqembed.ZohoSalesIQ;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import app.timeout.TimeOutCleanupThread;

import connection.ConnectionManager;

import connection.TimeOutListener;

import handshake.ConnectParams;

import transport.SocketConnection;

import app.chat.core2.TaggedPayloadHolder;

import app.chat.state.UiUtils;

import app.chat.ui.AppContextProvider;

public abstract class PexManager {
    public static ConnectionManager pexClient;
    public static Timer timer;
    public static final LiveChatBroadcastState state;
    /**
     * Connection state codes: connect starts a new attempt only from 2, sets 1 while the attempt
     * is in progress, and falls back to 2 on failure. connect also resets 3 to 2, and hold acts
     * only on 4.
     */
    public static int connectionState = 2;
    public static boolean onHold = false;
    public static int retryIndex = 0;
    public static String pexHeaderOne = null;
    public static String pexHeaderTwo = null;
    public static boolean reconnecting = false;
    /**
     * Delays in milliseconds, from 5,000 up to 900,000.
     */
    public static final List RETRY_DELAYS = Arrays.asList(new Long[]{5000L, 15000L, 30000L, 60000L, 900000L});
    public static final Long BANDWIDTH_LIMIT = 2097152L;

    static {
        LiveChatBroadcastState broadcastState = new LiveChatBroadcastState();
        broadcastState.connected = false;
        // The nine message types kept as the shared listener list. The executor has a single
        // thread, so tasks queued on it run one at a time.
        broadcastState.listeners = new ArrayList<>(Arrays.asList(new String[]{"acctranschat", "addsupportrep", "acceptforward", "forwardsupport", "joinsupport", "transchat", "reopen", "missed", "updatechatparticipant"}));
        broadcastState.executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        state = broadcastState;
    }

    public static void connect() {
        // The manager is built once and reused on later calls. The timeout listener and its
        // cleanup tracker threads start here, and no method in this class stops them.
        if (pexClient == null) {
            ConnectionManager connectionManager = new ConnectionManager();
            connectionManager.ticketKey = "IAMAGENTTICKET";
            connectionManager.state = -1;
            connectionManager.lock = new Object();
            connectionManager.handler = new TaggedPayloadHolder(connectionManager, 18);
            connectionManager.requests = new ConcurrentHashMap<>(500, 0.8F, 32);
            TimeOutListener timeOutListener = new TimeOutListener("PEXTimeOutListener-queue");
            timeOutListener.queue = new LinkedBlockingQueue<>();
            timeOutListener.map = new LinkedHashMap<>(100, 0.75F, true);
            timeOutListener.start();
            new TimeOutCleanupThread(timeOutListener, "PEXTimeOutListener-tracker").start();
            timeOutListener.manager = connectionManager;
            connectionManager.timeOutListener = timeOutListener;
            connectionManager.executor = Executors.newFixedThreadPool(20);
            connectionManager.queue = new LinkedBlockingQueue<>();
            pexClient = connectionManager;
            connectionManager.listener = new ChatSessionManager(21);
        }
        if (timer == null) {
            timer = new Timer();
        }
        // An open socket ends the call, so repeated connect calls do not open a second connection.
        if (isConnected()) {
            return;
        }
        int currentState = connectionState;
        if (currentState == 1) {
            onHold = false;
        }
        // State 3 is cleared back to 2, with the timer cancelled and retryIndex reset, so the
        // block below can start a fresh attempt in the same call.
        if (currentState == 3) {
            reconnecting = false;
            Timer currentTimer = timer;
            if (currentTimer != null) {
                currentTimer.cancel();
                timer.purge();
            }
            retryIndex = 0;
            connectionState = 2;
        }
        SharedPreferences preferences = UiUtils.getSharedPreferences();
        System.setProperty("enablelog", "false");
        // Nothing is attempted without a stored annonid. The state is set to 1 first, so another
        // connect call made before this attempt settles skips this block.
        if (preferences != null && connectionState == 2 && preferences.contains("annonid")) {
            connectionState = 1;
            reconnecting = false;
            onHold = false;
            String string = preferences.getString("annonid", null);
            System.setProperty("pex.prd", "LD");
            System.setProperty("pex.config", "15");
            HashMap hashMap = new HashMap();
            hashMap.put("X-Pex-Agent", UiUtils.getUserAgent());
            // The header carries BANDWIDTH_LIMIT as its decimal string, 2097152.
            hashMap.put("x-pex-bw", String.valueOf(BANDWIDTH_LIMIT));
            hashMap.put("x-appkey", LiveChatUtil.getAppkey());
            if (preferences.contains("insid")) {
                System.setProperty("insid", preferences.getString("insid", null));
            }
            if (preferences.contains("pnskey")) {
                System.setProperty("pnskey", preferences.getString("pnskey", null));
            }
            String accesskey = LiveChatUtil.getAccesskey();
            ConnectParams connectParams = new ConnectParams();
            connectParams.properties = new Hashtable();
            connectParams.accessKey = accesskey;
            connectParams.version = 5;
            Application application = ZohoSalesIQ.application;
            Context context = AppContextProvider.getContext();
            connectParams.properties.put("bundleid", context.getPackageName());
            String str = null;
            try {
                str = "Android";
            } catch (Exception ignored) {
            }
            connectParams.properties.put("useragent", str);
            connectParams.userAgent = str;
            connectParams.anonId = string;
            connectParams.visitorName = LiveChatUtil.getVisitorName();
            pexClient.timeoutMillis = 60000L;
            try {
                if (getServerUrl() != null && !getServerUrl().equalsIgnoreCase("wss://")) {
                    pexClient.connect(getServerUrl() + "/pconnect", connectParams, hashMap, pexHeaderOne, pexHeaderTwo);
                    LiveChatUtil.log("PEX | PCONNECT INIT");
                } else {
                    connectionState = 2;
                }
            } catch (Exception e) {
                // Any exception from the connect call also puts the state back to 2, so it is not
                // left at 1.
                connectionState = 2;
                LiveChatUtil.log(e);
            }
        }
    }

    public static void disconnect() {
        LiveChatUtil.log("PEX | disconnect");
        stopTimers();
        try {
            ConnectionManager connectionManager = pexClient;
            if (connectionManager != null) {
                // The state is set to 2 before closing, so even if close throws, the next connect
                // can start a new attempt.
                connectionState = 2;
                SocketConnection connection = connectionManager.connection;
                if (connection != null) {
                    connection.close();
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    public static String getServerUrl() {
        if (UiUtils.getSharedPreferences() != null) {
            // Rereads preferences on every call; a missing or empty stored URL gives just the
            // scheme prefix.
            return "wss://" + UiUtils.getSharedPreferences().getString("wms_server_url", "");
        }
        return null;
    }

    public static void hold() {
        LiveChatUtil.log("PEX | HOLD CALLED");
        stopTimers();
        // Timers stop on every call, but the socket is held only in state 4. A failure is logged
        // with the fixed tag rather than rethrown.
        if (connectionState == 4) {
            try {
                ConnectionManager connectionManager = pexClient;
                SocketConnection connection = connectionManager.connection;
                if (connection != null) {
                    connection.hold();
                }
                LiveChatUtil.log("PEX | HOLD");
            } catch (Exception e) {
                boolean debug = UiUtils.loggingEnabled;
                Log.e("ZohoLiveDesk", e.toString());
            }
        }
    }

    public static boolean isConnected() {
        try {
            ConnectionManager connectionManager = pexClient;
            if (connectionManager != null) {
                SocketConnection connection = connectionManager.connection;
                // Any exception during the check is logged and reported as not connected.
                if (connection != null && connection.isOpen()) {
                    return true;
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return false;
    }

    public static void stopTimers() {
        // Sets onHold, which connect clears again when it starts an attempt.
        onHold = true;
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            timer.purge();
        }
        retryIndex = 0;
    }
}
