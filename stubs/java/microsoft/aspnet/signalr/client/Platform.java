package microsoft.aspnet.signalr.client;

import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md). The stand-in
 * client speaks HTTP through java.net on every platform and needs no component.
 */
public final class Platform {

    private Platform() {
    }

    public static void loadPlatformComponent(AndroidPlatformComponent platformComponent) {
    }
}
