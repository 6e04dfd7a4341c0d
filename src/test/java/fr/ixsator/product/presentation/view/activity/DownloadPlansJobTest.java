package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;

/** The network plans to download, opened as the app's navigator opens it, against the stand-in server; one downloaded and opened. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPlansJobTest extends AppJobTest {

    @Test
    public void thePlansOfTheServerShowAndOneIsDownloadedByTheServiceAndOpened() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps the folders of the first test that started the app's providers for the whole JVM, while
        // each Robolectric test has folders of its own: it finds this test's again.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        DownloadPlansActivity screen = (DownloadPlansActivity) AppDriver.open(from -> new Navigator(null).openPlans(from));
        // One screen a test: its download receiver stays registered with the app-wide LocalBroadcastManager.
        AppDriver.waitForText(screen, "Plan Tram T1", "Plan Bus");
        RecyclerView list = screen.findViewById(R.id.activity_download_plans_recycler_list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            row = AppDriver.describe(list.getChildAt(i)).contains("Plan Tram T1") ? list.getChildAt(i) : row;
        }
        row.findViewById(R.id.plan_section__info_layout).performClick();

        // The services the app started before (its trip alert service) are passed over.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().equals(DownloadService.class.getName())) {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File plan = screen.fileNameFormatter.formatFile(screen, 4, "Plan Tram T1");
        AppDriver.waitFor(() -> plan.length() > 0, 20000);
        service.destroy(); // the service stops once its intent is handled, and says so: the screen opens the plan
        AppDriver.idle();

        assertTrue(new String(Files.readAllBytes(plan.toPath())).startsWith("%PDF"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
    }
}
