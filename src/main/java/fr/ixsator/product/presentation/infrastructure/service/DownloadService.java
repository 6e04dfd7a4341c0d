/*
 * Downloads a plan file on IntentService's worker thread and reports the outcome through local
 * broadcasts. onHandleIntent checks that the required extras are present, copies them into fields,
 * and calls startDownload. startDownload fetches a stream through PlansProvider and writes it to a
 * file named by FileNameFormatter. DOWNLOAD_COMPLETE is sent after a full write and DOWNLOAD_ERROR
 * on an IOException. When the queue is empty and the service is destroyed, SERVICE_DESTROY carries
 * the id, name and open flag of the last request handled.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import fr.ixsator.android_v2.oisemobilite.R;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.repository.response.DownloadPlanReply;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class DownloadService extends IntentService {

    /**
     * These fields hold the request being handled; each accepted intent overwrites them, and the
     * broadcast methods read them, so they must be set before startDownload runs.
     */
    private int downloadId;
    private String url;
    private String planName;
    private int indexOfItem;
    private int positionOfItem;
    private boolean openAfterDownload;

    @Inject
    FileNameFormatter fileNameFormatter;

    @Inject
    PlansProvider plansProvider;

    public DownloadService() {
        super("Download Service");
    }

    private void writeStreamToFile(InputStream inputStream) throws IOException {
        // Copies through a 4096-byte chunk on top of an 8192-byte buffered input; each write takes
        // only the count just read, so the last, shorter chunk adds no trailing bytes.
        byte data[] = new byte[4096];
        int count;
        InputStream input = new BufferedInputStream(inputStream, 8192);
        try {
            // The target path comes from the download id and plan name, so a second download with
            // the same pair writes over the earlier file.
            File file = fileNameFormatter.formatFile(this, downloadId, planName);
            OutputStream output = new FileOutputStream(file);
            try {
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
            } finally {
                // The output is closed inside the input's try, so even when the copy or close
                // throws, the outer finally still closes the input.
                output.close();
            }
        } finally {
            input.close();
        }
        // Reached only when copying and both closes succeed; any IOException skips it and goes to
        // the caller's error broadcast.
        broadcastDownloadComplete();
    }

    private void injectDependencies() {

        ServiceComponent serviceComponent =  DaggerServiceComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();

        serviceComponent.inject(this);
    }

    private void startDownload() {
        // The received url is relative and is appended to the server's base address.
        DownloadPlanReply reply = plansProvider.downloadPlan(getString(R.string.server_base_url)+url);

        try {
            writeStreamToFile(reply.getInputStream());
        } catch (IOException e) {
            Log.e(BackgroundLocationService.logTag,"initDownload: "+e.getMessage());
            broadcastDownloadError();
        }
    }

    private void broadcastDownloadComplete() {
        Intent intent = new Intent("DOWNLOAD_COMPLETE");
        intent.putExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX", indexOfItem );
        intent.putExtra("EXTRA_DOWNLOAD_COMPLETE_POSITION", positionOfItem );
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void broadcastDownloadError() {
        Intent intent = new Intent("DOWNLOAD_ERROR");
        intent.putExtra("EXTRA_DOWNLOAD_ERROR_PLAN_NAME", planName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Carries whatever the fields last held; if no intent passed the extras check, these are 0,
     * null and false.
     */
    private void broadcastServiceDestroy() {
        Intent intent = new Intent("SERVICE_DESTROY");
        intent.putExtra("EXTRA_SERVICE_DESTROY_ID", downloadId);
        intent.putExtra("EXTRA_SERVICE_DESTROY_PLAN_NAME", planName);
        intent.putExtra("EXTRA_SERVICE_DESTROY_OPEN", openAfterDownload);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication)getApplication()).getApplicationComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService stops itself once all queued intents are handled, so this broadcast means
        // the whole queue is done, not one download.
        broadcastServiceDestroy();
    }

    @Override
    protected void onHandleIntent(Intent pIntent) {
        // An intent missing any of these extras is dropped with no broadcast at all; the
        // open-after-download flag is not required.
        if (pIntent.getExtras() != null && pIntent.hasExtra("EXTRA_ID") && pIntent.hasExtra("EXTRA_PLAN_NAME")
                && pIntent.hasExtra("EXTRA_URL") && pIntent.hasExtra("EXTRA_INDEX_OF_ITEM")
                && pIntent.hasExtra("EXTRA_POSITION_OF_ITEM")) {

            downloadId = pIntent.getExtras().getInt("EXTRA_ID");
            planName = pIntent.getExtras().getString("EXTRA_PLAN_NAME");
            url = pIntent.getExtras().getString("EXTRA_URL");
            indexOfItem = pIntent.getExtras().getInt("EXTRA_INDEX_OF_ITEM");
            positionOfItem = pIntent.getExtras().getInt("EXTRA_POSITION_OF_ITEM");
            // getBoolean returns false when this optional extra is absent.
            openAfterDownload = pIntent.getExtras().getBoolean("EXTRA_OPEN_AFTER_DOWNLOAD");

            startDownload();
        }
    }
}
