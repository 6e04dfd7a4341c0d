/*
 * Inflates every layout file found under src/main/res/layout with an activity themed AppTheme, and
 * collects each failure instead of stopping at the first one. Layouts that contain fragment tags
 * are skipped. A layout with a merge root is attached to a throwaway FrameLayout, because a merge
 * layout can only be inflated into a parent.
 */
package fr.ixsator.product.presentation.view;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.ixsator.android_v2.oisemobilite.R;

/** Every layout of the app (src/main/res/layout) inflates with the app's theme: each view class it names exists and takes its attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws IOException {
        // The activity is only built, with no lifecycle calls, because the test needs just its
        // context, theme and resources.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before the inflater is taken, so theme attributes in the layouts
        // resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module's
        // folder.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (xml.contains("<fragment")) {
                continue; // a layout that hosts fragments inflates in its screen (AppStartTest and the job tests)
            }
            // For example, "list_item.xml" becomes "list_item", which getIdentifier maps back to
            // its layout id.
            String name = file.getName().replace(".xml", "");
            try {
                // attachToRoot is true only for merge layouts; for other layouts the FrameLayout
                // only supplies layout params.
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()),
                        new FrameLayout(activity), xml.contains("<merge"));
            } catch (RuntimeException e) {
                // The exception text is kept and the loop goes on, so a single run reports every
                // broken layout.
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
