/*
 * Starts the Python server script on a free port and connects the SignalR client to it over long
 * polling. A DataReceived handler is registered, Join is invoked for one line group once the
 * connection has started, and the test waits up to 15 s for a message. The handler pushes into a
 * blocking queue so the test thread can wait for a call made on a client thread. The server
 * process is destroyed whatever the outcome.
 */
package microsoft.aspnet.signalr.client.hubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import microsoft.aspnet.signalr.client.transport.LongPollingTransport;

import org.junit.Test;

/** The SignalR client against the stand-in server (stubs/server), as the vehicles hub controller uses it. */
public class HubConnectionTest {

    @Test
    public void joiningALineGroupDeliversItsVehiclesToTheHandler() throws Exception {
        int port;
        // Port 0 asks the OS for a free port; the socket is closed before the server binds that
        // port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // stderr is merged into stdout, so the first line read may come from either stream.
        Process server = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(port))
                .redirectErrorStream(true).start();
        try {
            // The test blocks until the server writes its first line, which is taken as its
            // readiness.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // The logger lambda drops every message.
            HubConnection connection = new HubConnection("http://127.0.0.1:" + port + "/signalr", null, false,
                    (message, level) -> { });
            HubProxy hub = connection.createHubProxy("vehiclesHub");
            BlockingQueue<String[]> received = new LinkedBlockingQueue<>();
            hub.on("DataReceived", (group, vehicles) -> received.add(new String[] {group, vehicles}),
                    String.class, String.class);

            // Join is invoked only after start has completed, so the group is joined over a live
            // connection.
            connection.start(new LongPollingTransport(null)).done(started -> hub.invoke("Join", "#lineId:1:1"));

            String[] data = received.poll(15, TimeUnit.SECONDS);
            assertNotNull("no DataReceived", data);
            assertEquals("#lineId:1:1", data[0]);
            assertTrue(JsonParser.parseString(data[1]).isJsonArray());
            connection.stop();
        } finally {
            // Destroying in finally stops the server even when an assertion fails.
            server.destroy();
        }
    }
}
