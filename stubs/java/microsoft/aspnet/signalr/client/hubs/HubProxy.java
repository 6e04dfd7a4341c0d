package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.SignalRFuture;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md): calls a hub's
 * methods and hands the methods that the hub calls on the client to their handlers, with the
 * arguments converted by Gson. Method names match without case; one handler a method.
 */
public class HubProxy {

    private interface Dispatch {
        void run(JsonArray args);
    }

    private static final Gson GSON = new Gson();

    private final HubConnection connection;
    private final String hubName;
    private final Map<String, Dispatch> subscriptions = new ConcurrentHashMap<>();

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return connection.send(hubName, method, args);
    }

    public void on(String eventName, final SubscriptionHandler handler) {
        subscriptions.put(key(eventName), args -> handler.run());
    }

    public <E1> void on(String eventName, final SubscriptionHandler1<E1> handler, final Class<E1> type1) {
        subscriptions.put(key(eventName), args -> handler.run(arg(args, 0, type1)));
    }

    public <E1, E2> void on(String eventName, final SubscriptionHandler2<E1, E2> handler, final Class<E1> type1,
            final Class<E2> type2) {
        subscriptions.put(key(eventName), args -> handler.run(arg(args, 0, type1), arg(args, 1, type2)));
    }

    public void removeSubscription(String eventName) {
        subscriptions.remove(key(eventName));
    }

    /** Runs the handler of a method that the hub calls; a method with no handler is dropped. */
    void onMessage(String method, JsonArray args) {
        Dispatch dispatch = subscriptions.get(key(method));
        if (dispatch != null) {
            dispatch.run(args);
        }
    }

    private static <T> T arg(JsonArray args, int index, Class<T> type) {
        return args != null && index < args.size() ? GSON.fromJson(args.get(index), type) : null;
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
