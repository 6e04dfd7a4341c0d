package microsoft.aspnet.signalr.client.http.android;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md): the stand-in
 * client needs nothing of the platform.
 */
public class AndroidPlatformComponent {
}
