package fr.ixsator.product.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.usecase.GetStructuringLinesUseCase;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as Android would under Robolectric: the stand-in server (stubs/server) on the address of the
 * server_base_url setting, the launcher activity of the manifest, and each activity that a screen starts after it.
 */
public final class AppDriver {

    static final int PORT = 8765;
    private static Process server;

    private AppDriver() {
    }

    /** Starts the stand-in server once for the test JVM, unless one already listens on the setting's port. */
    public static synchronized void startServer() throws Exception {
        if (server != null || listening()) {
            return;
        }
        server = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(PORT))
                .redirectErrorStream(true).start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the stand-in server as a client would (headers as name, value pairs); returns the HTTP status, a line break
     * and the body.
     */
    public static String http(String method, String path, String json, String... headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        c.setRequestMethod(method);
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (java.io.InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return status + "\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The launcher activity, started by the manifest's MAIN/LAUNCHER intent. */
    public static Activity launch() {
        startProviders();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /**
     * Creates the content providers of the manifest (such as Firebase's start-up provider), which Android creates when
     * the app's process starts and Robolectric only when first asked for.
     */
    public static void startProviders() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        try {
            for (android.content.pm.ProviderInfo provider : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                context.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** Starts the activity the intent names, with its whole life cycle up to resumed. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        startProviders();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that a navigation call of the app opens from a screen of its own (here a bare one). */
    public static Activity open(java.util.function.Consumer<Activity> navigation) {
        startProviders();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigation.accept(from);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Picks a day and a time in the time selector that the screen shows, as a user does with its two pickers. */
    public static void pickDayAndTime(Activity screen, java.util.Calendar day, int hour, int minute) {
        screen.findViewById(R.id.time_selector__date).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.findViewById(R.id.time_selector__time).performClick();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs the main looper until the screen shows each text, and returns what it shows. */
    public static String waitForText(Activity screen, String... texts) {
        try {
            waitFor(() -> java.util.Arrays.stream(texts).allMatch(screenText(screen)::contains), 20000);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + java.util.Arrays.toString(texts) + " in\n" + screenText(screen));
        }
        return screenText(screen);
    }

    /**
     * Follows the activities that each screen starts, until one of the given type is shown; on the way the
     * user accepts the terms and lets the app use the location, as on a first start.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> target, long timeoutMs) {
        Activity current = from;
        long end = System.currentTimeMillis() + timeoutMs;
        while (!target.isInstance(current)) {
            final Activity shown = current;
            if (shown instanceof TermsAndGPDRProposalActivity) {
                shown.findViewById(R.id.terms_proposal__accept).performClick();
                shown.findViewById(R.id.terms_proposal__continue).performClick();
            } else if (shown instanceof GeolocationProposalActivity) {
                shadowOf(shown.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
                shown.findViewById(R.id.geolocation_proposal__allow).performClick();
            }
            Intent[] next = new Intent[1];
            try {
                waitFor(() -> (next[0] = shadowOf(shown).getNextStartedActivity()) != null, end - System.currentTimeMillis());
            } catch (AssertionError e) {
                throw new AssertionError("no screen follows " + screenText(shown), e);
            }
            // As on a device: the screen left is paused, the next one comes up, then the left one stops
            // (and is destroyed when it finished), so its presenter leaves the event bus.
            ActivityController<?> left = CONTROLLERS.get(shown);
            if (left != null) {
                left.pause();
            }
            current = start(next[0]);
            if (left != null) {
                left.stop();
                if (shown.isFinishing()) {
                    left.destroy();
                }
            }
        }
        return target.cast(current);
    }

    /** Runs the main looper until the condition holds (background work answers through it). */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Ends a test that showed the main screen as the user leaving it does: the screen is paused (its presenter leaves
     * the event bus), then its map work still running ends in this test. The presenter draws the network's lines from
     * a thread of its own, whose drawing would otherwise reach the next test's looper.
     */
    public static void settle() {
        for (java.util.Map.Entry<Activity, ActivityController<?>> shown : new java.util.ArrayList<>(CONTROLLERS.entrySet())) {
            if (shown.getKey() instanceof MainActivity && ((MainActivity) shown.getKey()).getLifecycle().getCurrentState()
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                shown.getValue().pause();
            }
        }
        CONTROLLERS.clear();
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .map(StackTraceElement::getClassName).noneMatch(name -> name.startsWith(MainActivityPresenter.class.getName())
                        || name.equals(GetStructuringLinesUseCase.class.getName())), 20000);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown views, one a line, as the screen shows them. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts of the view and of the views it holds, one a line. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            out.append('[').append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
