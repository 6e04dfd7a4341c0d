/*
 * Imitates the SignalR client's hub connection by doing the long polling HTTP exchange in this
 * class rather than in a transport. start gives a daemon thread the negotiate, connect and start
 * requests and then the poll loop. Hub invocations and the abort on stop are queued on one daemon
 * sender thread, so they run one at a time. Both threads read the token and message id that each
 * request carries.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.InvalidStateException;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.transport.LongPollingTransport;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md): the old client's
 * packages are not served, so this connection speaks long polling itself, as plain HTTP + JSON.
 * The callbacks run on the connection's threads, not on the main thread.
 *
 * <p>The protocol, as stubs/server/hubs.py serves it. {url} is the given URL (plus "signalr" when
 * useDefaultUrl is set); each request also carries transport=longPolling, connectionToken (once
 * negotiated), messageId (the last "C"), connectionData=[{"name":hub},...] and the query string.
 * <pre>
 * GET  {url}/negotiate                      -> {"ConnectionToken", "DisconnectTimeout" (s), ...}
 * GET  {url}/connect                        -> {"C", "M": [messages]}
 * GET  {url}/start                          -> {"Response": "started"}: the connection is Connected
 * POST {url}/poll                           -> {"C", "M": [{"H": hub, "M": method, "A": [args]}]},
 *                                              answered within seconds; polled again at once
 * POST {url}/send  data={"H","M","A","I"}   -> {"I", "R": result} or {"I", "E": error}
 * POST {url}/abort                          on stop
 * </pre>
 * Each message "M" runs the handler that the hub's proxy has for that method. A poll that fails
 * makes the connection Reconnecting; it then asks {url}/reconnect (as poll) until that answers
 * (Connected again) or the disconnect timeout has passed (it stops). When the server no longer
 * knows the connection (404), it stops. Long polling has no keep-alive: it is never slow.
 */
public class HubConnection {

    private static final Gson GSON = new Gson();
    private static final long RETRY_MILLIS = 2000;

    private final String url;
    private final String queryString;
    private final Logger logger;
    private final Map<String, HubProxy> proxies = new LinkedHashMap<>();
    private final AtomicInteger invocationIds = new AtomicInteger();
    private final ThreadPoolExecutor sender = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> {
                Thread thread = new Thread(task, "SignalR send");
                thread.setDaemon(true);
                return thread;
            });

    private ConnectionState state = ConnectionState.Disconnected;
    private volatile String token;
    private volatile String messageId;
    private long disconnectTimeoutMillis = 30000;
    private ErrorCallback errorCallback;
    private StateChangedCallback stateChangedCallback;
    private Runnable connectedCallback;
    private Runnable reconnectingCallback;
    private Runnable reconnectedCallback;
    private Runnable closedCallback;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String base = url.endsWith("/") ? url : url + "/";
        this.url = useDefaultUrl ? base + "signalr/" : base;
        this.queryString = queryString;
        this.logger = logger;
        sender.allowCoreThreadTimeOut(true);
    }

    public HubProxy createHubProxy(String hubName) {
        synchronized (this) {
            if (state != ConnectionState.Disconnected) {
                throw new InvalidStateException(state);
            }
            return proxies.computeIfAbsent(hubName.toLowerCase(Locale.ROOT), name -> new HubProxy(this, hubName));
        }
    }

    public void error(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void stateChanged(StateChangedCallback callback) {
        stateChangedCallback = callback;
    }

    public void connected(Runnable callback) {
        connectedCallback = callback;
    }

    /** Long polling has no keep-alive, so this is never called. */
    public void connectionSlow(Runnable callback) {
    }

    public void reconnecting(Runnable callback) {
        reconnectingCallback = callback;
    }

    public void reconnected(Runnable callback) {
        reconnectedCallback = callback;
    }

    public void closed(Runnable callback) {
        closedCallback = callback;
    }

    public synchronized ConnectionState getState() {
        return state;
    }

    /** Negotiates, connects and starts on a thread of its own, which then polls until stopped. */
    public SignalRFuture<Void> start(LongPollingTransport transport) {
        // The transport argument is never read, so this stub always long-polls by itself; the
        // library's connection instead hands negotiation, connecting and sending to the transport
        // it is given.
        final SignalRFuture<Void> started = new SignalRFuture<>();
        if (!changeState(ConnectionState.Disconnected, ConnectionState.Connecting)) {
            started.triggerError(new InvalidStateException(getState()));
            return started;
        }
        Thread thread = new Thread(() -> run(started), "SignalR long polling");
        thread.setDaemon(true);
        thread.start();
        return started;
    }

    public void stop() {
        ConnectionState old;
        synchronized (this) {
            old = state;
            if (old == ConnectionState.Disconnected) {
                return;
            }
            state = ConnectionState.Disconnected;
        }
        notifyStateChanged(old, ConnectionState.Disconnected);
        if (token != null) {
            sender.execute(() -> {
                try {
                    request("abort", "");
                } catch (IOException e) {
                    logger.log("abort: " + e, LogLevel.Information);
                }
            });
        }
        fire(closedCallback);
    }

    SignalRFuture<Void> send(String hub, String method, Object[] args) {
        final SignalRFuture<Void> sent = new SignalRFuture<>();
        ConnectionState now = getState();
        if (now != ConnectionState.Connected && now != ConnectionState.Reconnecting) {
            InvalidStateException error = new InvalidStateException(now);
            reportError(error);
            sent.triggerError(error);
            return sent;
        }
        JsonObject invocation = new JsonObject();
        invocation.addProperty("H", hub);
        invocation.addProperty("M", method);
        invocation.add("A", GSON.toJsonTree(args));
        invocation.addProperty("I", String.valueOf(invocationIds.getAndIncrement()));
        sender.execute(() -> {
            try {
                JsonObject reply = request("send",
                        "data=" + URLEncoder.encode(invocation.toString(), StandardCharsets.UTF_8.name()));
                JsonElement error = reply.get("E");
                if (error != null && !error.isJsonNull()) {
                    throw new IOException(hub + "." + method + ": " + error.getAsString());
                }
                sent.setResult(null);
            } catch (IOException | RuntimeException e) {
                reportError(e);
                sent.triggerError(e);
            }
        });
        return sent;
    }

    private void run(SignalRFuture<Void> started) {
        try {
            token = null;
            messageId = null;
            JsonObject negotiation = request("negotiate", null);
            token = negotiation.get("ConnectionToken").getAsString();
            JsonElement timeout = negotiation.get("DisconnectTimeout");
            if (timeout != null && !timeout.isJsonNull()) {
                disconnectTimeoutMillis = (long) (timeout.getAsDouble() * 1000);
            }
            receive(request("connect", null));
            request("start", null);
        } catch (IOException | RuntimeException e) {
            reportError(e);
            started.triggerError(e);
            stop();
            return;
        }
        if (changeState(ConnectionState.Connecting, ConnectionState.Connected)) {
            fire(connectedCallback);
            started.setResult(null);
            poll();
        }
    }

    private void poll() {
        long failingSince = 0;
        while (getState() != ConnectionState.Disconnected) {
            try {
                JsonObject reply = request(failingSince == 0 ? "poll" : "reconnect", "");
                if (failingSince != 0) {
                    failingSince = 0;
                    if (changeState(ConnectionState.Reconnecting, ConnectionState.Connected)) {
                        fire(reconnectedCallback);
                    }
                }
                receive(reply);
            } catch (FileNotFoundException e) {
                if (getState() != ConnectionState.Disconnected) {
                    reportError(e);
                    stop();
                }
            } catch (IOException | RuntimeException e) {
                if (getState() == ConnectionState.Disconnected) {
                    return;
                }
                if (failingSince == 0) {
                    failingSince = System.currentTimeMillis();
                    reportError(e);
                    if (changeState(ConnectionState.Connected, ConnectionState.Reconnecting)) {
                        fire(reconnectingCallback);
                    }
                } else if (System.currentTimeMillis() - failingSince > disconnectTimeoutMillis) {
                    stop();
                    return;
                }
                try {
                    Thread.sleep(RETRY_MILLIS);
                } catch (InterruptedException interrupted) {
                    stop();
                    return;
                }
            }
        }
    }

    /** Hands each message to the handler of its hub's proxy; a handler's fault is reported. */
    private void receive(JsonObject reply) {
        JsonElement cursor = reply.get("C");
        if (cursor != null && !cursor.isJsonNull()) {
            messageId = cursor.getAsString();
        }
        JsonArray messages = reply.getAsJsonArray("M");
        if (messages == null) {
            return;
        }
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            HubProxy proxy;
            synchronized (this) {
                proxy = proxies.get(message.get("H").getAsString().toLowerCase(Locale.ROOT));
            }
            if (proxy != null) {
                try {
                    proxy.onMessage(message.get("M").getAsString(), message.getAsJsonArray("A"));
                } catch (RuntimeException e) {
                    reportError(e);
                }
            }
        }
    }

    /** GET when body is null, else a form POST; answers the reply's JSON object. */
    private JsonObject request(String action, String body) throws IOException {
        JsonArray hubs = new JsonArray();
        synchronized (this) {
            for (String name : proxies.keySet()) {
                JsonObject hub = new JsonObject();
                hub.addProperty("name", name);
                hubs.add(hub);
            }
        }
        StringBuilder address = new StringBuilder(url).append(action)
                .append("?transport=longPolling&clientProtocol=1.3&connectionData=").append(encode(hubs.toString()));
        if (token != null) {
            address.append("&connectionToken=").append(encode(token));
        }
        if (messageId != null) {
            address.append("&messageId=").append(encode(messageId));
        }
        if (queryString != null && !queryString.isEmpty()) {
            address.append('&').append(queryString);
        }
        logger.log(action + " " + address, LogLevel.Verbose);
        HttpURLConnection http = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            http.setConnectTimeout(15000);
            http.setReadTimeout(120000);
            if (body != null) {
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader reader = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } finally {
            http.disconnect();
        }
    }

    private static String encode(String text) throws IOException {
        return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
    }

    private boolean changeState(ConnectionState expected, ConnectionState next) {
        synchronized (this) {
            if (state != expected) {
                return false;
            }
            state = next;
        }
        notifyStateChanged(expected, next);
        return true;
    }

    private void notifyStateChanged(ConnectionState old, ConnectionState next) {
        StateChangedCallback callback = stateChangedCallback;
        if (callback != null) {
            callback.stateChanged(old, next);
        }
    }

    private void reportError(Throwable error) {
        ErrorCallback callback = errorCallback;
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static void fire(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
