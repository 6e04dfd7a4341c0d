/*
 * Lists transport plans that can be downloaded and opens downloaded plans as PDFs. The presenter
 * loads the plan list and calls back through the view methods here. Downloads run in a separate
 * service started by startPlanDownload. The service's results come back as local broadcasts that
 * the receiver turns into presenter calls, error toasts or opening the file. Storage permission is
 * checked before each download request, and the presenter's model survives recreation through the
 * bundle. When offline, only plan ids stored in shared preferences are loaded.
 */
package fr.ixsator.product.presentation.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.preference.DownloadPlansPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.DownloadPlansPreferencesImpl;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;
import fr.ixsator.product.presentation.view.DownloadPlanView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.DownloadPlanListAdapter;
import fr.ixsator.product.presentation.view.callback.DownloadPlanItemClickCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the retry callback for the request overlays and as the click callback for list
 * items.
 */
public class DownloadPlansActivity extends BaseActivity implements DownloadPlanView<DownLoadPlanViewModel>,
        WebRequestVisualControllerCallback, DownloadPlanItemClickCallback {

    @Inject DownloadPlansPresenter downloadPlansPresenter;
    @Inject WebRequestVisualController webRequestVisualController;
    @Inject AdapterFactory adapterFactory;
    @Inject FileNameFormatter fileNameFormatter;

    /**
     * Injected from an integer resource and passed to every loadPlans call.
     */
    @BindInt(R.integer.generated__get_plans_query_json_code)
    int getAllPlanRequestCode;
    @BindView(R.id.activity_download_plans_recycler_list)
    RecyclerView plansListView;
    @BindView(R.id.activity_download_plans_layout)
    CoordinatorLayout plansLayout;
    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_text_toolbar_search_view)
    TextView textToolbar;
    @BindView(R.id.header_logo_toolbar_search_view)
    ImageView logoHeader;
    @BindView(R.id.activity_download_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private DownloadPlanListAdapter planListAdapter;
    /**
     * Updated by onActivityInit and onRequestPermissionsResult; a download click proceeds only
     * while it is true.
     */
    private boolean storagePermissionGranted = false;

    /**
     * Registered with the local broadcast manager in onCreate and removed in onDestroy. It
     * therefore receives broadcasts while the activity is paused as well as while it is resumed.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An action-less intent cannot match any case, and switching on a null string would
            // throw.
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "DOWNLOAD_COMPLETE":
                    // Both extras must be present. The index and position are handed to the
                    // presenter unchanged.
                    if (intent.getExtras() != null && intent.hasExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX")
                            && intent.hasExtra("EXTRA_DOWNLOAD_COMPLETE_POSITION")) {
                        downloadPlansPresenter.onPlanDownloaded(intent.getExtras().getInt("EXTRA_DOWNLOAD_COMPLETE_INDEX"),
                                intent.getExtras().getInt("EXTRA_DOWNLOAD_COMPLETE_POSITION"));
                    }
                    break;

                case "DOWNLOAD_ERROR":
                    // The plan name extra may be absent, in which case getStringExtra yields null
                    // and that is what gets appended in the toast.
                    showPlanDownloadError(intent.getStringExtra("EXTRA_DOWNLOAD_ERROR_PLAN_NAME"));
                    break;

                case "SERVICE_DESTROY":
                    // The file is opened only when id, name and the open flag are all present and
                    // the flag is true. A missing flag or a false flag does nothing.
                    if (intent.getExtras() != null && intent.hasExtra("EXTRA_SERVICE_DESTROY_ID") &&
                            intent.hasExtra("EXTRA_SERVICE_DESTROY_PLAN_NAME") && intent.hasExtra("EXTRA_SERVICE_DESTROY_OPEN") &&
                            intent.getExtras().getBoolean("EXTRA_SERVICE_DESTROY_OPEN")) {
                        showPlanFile(intent.getExtras().getInt("EXTRA_SERVICE_DESTROY_ID")
                                , intent.getExtras().getString("EXTRA_SERVICE_DESTROY_PLAN_NAME"));
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_plans);
        bindViews();
        setupToolbar(toolbar);

        logoHeader.setVisibility(View.GONE);
        textToolbar.setText(R.string.download_plans_activity__toolbar_text);
        textToolbar.setVisibility(View.VISIBLE);
        setupPlansList();

        downloadPlansPresenter.setView(this);
        // On recreation the saved model is reused, and the adapter is built here instead of
        // waiting for bindModel; a null model leaves the screen without any load.
        if (savedInstanceState != null) {
            DownLoadPlanViewModel downLoadPlanViewModel = savedInstanceState.getParcelable("SAVE_MODEL_DATA");
            if (downLoadPlanViewModel != null) {
                downloadPlansPresenter.setViewModel(downLoadPlanViewModel);
                planListAdapter = adapterFactory.createDownloadPlanListAdapter(this, downLoadPlanViewModel.getPlanSectionViewModels(), this);
                plansListView.setAdapter(planListAdapter);
                showPlansList();
            }
        } else {
            // A fresh start always requests the plan list.
            downloadPlansPresenter.loadPlans(getAllPlanRequestCode);
        }

        // Both run on every creation, including the restored path.
        setupRefreshListener();
        registerDownloadReceiver();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Pending requests are cancelled before leaving, so their results do not arrive for a
            // finished activity.
            cancellableRequestController.cancelAll();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so the presenter is registered only while the activity
        // is in the foreground.
        downloadPlansPresenter.unregister();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the one passed by onActivityInit.
        if (requestCode == 1) {
            // An empty result array, which is possible when the request is interrupted, counts as
            // denied. On grant the plan list is reloaded; the click that triggered the request is
            // not replayed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
                downloadPlansPresenter.loadPlans(getAllPlanRequestCode);
            } else {
                storagePermissionGranted = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the presenter again after each onPause.
        downloadPlansPresenter.register();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putParcelable("SAVE_MODEL_DATA", downloadPlansPresenter.getViewModel());
    }

    @Override
    public void onActivityInit() {
        // Sets the flag when the permission is already held. Otherwise it asks and leaves the flag
        // unchanged until onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            storagePermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    @Override
    public void onRequestStarted() {
        // Triggered through the visual controller's callback; it repeats the same plans request as
        // a fresh start.
        downloadPlansPresenter.loadPlans(getAllPlanRequestCode);
    }

    @Override
    public void showPlansList() {
        // Stops the pull-to-refresh spinner, shows the list and hides every overlay of the request
        // controller.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        webRequestVisualController.hideAll();

    }

    @Override
    public void showPlansError() {
        // The list is hidden so the server-error overlay is what remains visible.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        webRequestVisualController.showServerError();
    }

    @Override
    public void loadOfflinePlans() {
        // Offline path: the list is hidden, and only plans whose ids were saved earlier are
        // requested; if none were saved, the no-network state is shown.
        showNetworkError();
        List<String> planIds = loadSavedPlanIds();
        swipeRefreshLayout.setVisibility(View.GONE);
        if (planIds.isEmpty()) {
            // Only this branch stops the spinner. In the other branch it keeps spinning until the
            // presenter reports the list or an error.
            swipeRefreshLayout.setRefreshing(false);
            webRequestVisualController.showNoConnection();
        } else {
            downloadPlansPresenter.loadOfflinePlans(planIds);
        }

    }

    @Override
    public void onDownloadCancel() {
        // Switches the request overlays to the progress state.
        webRequestVisualController.showProgress();
    }

    @Override
    public void refreshPlanItem(int position) {
        // Assumes an adapter exists, which bindModel or the restored path in onCreate creates.
        planListAdapter.notifyItemChanged(position);
    }

    @Override
    public void showDownloadInProgress() {
        showToast(getString(R.string.download_in_progress), false);
    }

    public void showPlanDownloadError(String planName) {
        // The plan name is appended directly after the string resource with no separator added.
        showToast(getString(R.string.download_plan_error) + planName, false);
    }

    @Override
    public void refreshPlans() {
        // Redraws every row, unlike refreshPlanItem which updates one position.
        planListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlanFile(int planId, String planName) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK with CLEAR_TOP launches the viewer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The file location is derived from the plan id and name, so it must match where the
        // download was written.
        File file = fileNameFormatter.formatFile(this, planId, planName);
        // A content URI is used instead of a file path. The authority is the package name plus
        // ".provider" and must match a FileProvider declared for the app.
        intent.setDataAndType(
                FileProvider.getUriForFile(
                        this,
                        getApplicationContext()
                                .getPackageName() + ".provider",
                        file),
                "application/pdf");
        // Lets the receiving viewer read the content URI without holding storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.open_plan_error), false);
        }
    }

    @Override
    public void startPlanDownload(int planId, String planName, String planUrl,
                                int indexOfItem, int positionOfItem, boolean openAfterDownload) {
        // All download details travel as intent extras to the service; nothing is kept in this
        // activity.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("EXTRA_ID", planId);
        intent.putExtra("EXTRA_PLAN_NAME", planName);
        intent.putExtra("EXTRA_URL", planUrl);
        intent.putExtra("EXTRA_INDEX_OF_ITEM", indexOfItem);
        intent.putExtra("EXTRA_POSITION_OF_ITEM", positionOfItem);
        intent.putExtra("EXTRA_OPEN_AFTER_DOWNLOAD", openAfterDownload);
        startService(intent);
    }

    @Override
    public void bindModel(DownLoadPlanViewModel viewModel) {
        // The adapter is created once; later models only swap its sections, so the list keeps its
        // adapter instance.
        if (planListAdapter == null) {
            planListAdapter = adapterFactory.createDownloadPlanListAdapter(this, viewModel.getPlanSectionViewModels(), this);
            plansListView.setAdapter(planListAdapter);
        } else {
            planListAdapter.setSections(viewModel.getPlanSectionViewModels());
        }
    }

    @Override
    public void onPlanDownloadRequested(PlanSectionItemViewModel planSectionItemViewModel, int indexInSection,
                                        boolean openAfterDownload) {
        // Checks, and if needed requests, the permission before acting. If it was just requested,
        // the flag is still false and this click is dropped.
        onActivityInit();
        if (storagePermissionGranted) {
            downloadPlansPresenter.onPlanItemClicked(planSectionItemViewModel, indexInSection, openAfterDownload);
        }
    }

    public void showNetworkError() {
        showToast(getString(R.string.alert_dialog__network_issue_message_error), false);
    }

    @Override
    public void savePlanSelection(DownLoadPlanViewModel downloadPlanModel) {
        DownloadPlansPreferences downloadPlansPreferences =
                new DownloadPlansPreferencesImpl(this, downloadPlanModel, fileNameFormatter);
        // The three steps run in this order on a new preferences helper built around the given
        // model.
        downloadPlansPreferences.removeUnselectedPlans();
        downloadPlansPreferences.clearPlans();
        downloadPlansPreferences.savePlanSelection();
    }

    private void setupPlansList() {
        plansListView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
        // The controller's views are found under the activity's content root, after injection has
        // created the controller.
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        // Registers this activity as the controller's callback, which leads to onRequestStarted.
        webRequestVisualController.setCallback(this);
    }

    private void setupRefreshListener() {
        // The presenter itself handles pull-to-refresh.
        swipeRefreshLayout.setOnRefreshListener(downloadPlansPresenter);
    }

    private void registerDownloadReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("DOWNLOAD_COMPLETE");
        filter.addAction("DOWNLOAD_ERROR");
        filter.addAction("SERVICE_DESTROY");
        // These three actions are the only ones the receiver's switch handles.
        localBroadcastManager.registerReceiver(downloadReceiver, filter);
    }

    /**
     * Saved ids are one string separated by ";", e.g. "A;B" gives [A, B], and "A;B;" also gives
     * [A, B] because split drops trailing empty parts. A missing key gives an empty list.
     */
    private List<String> loadSavedPlanIds() {
        // Private preferences file; the same key holds the ";"-separated plan ids read below.
        SharedPreferences prefs = getSharedPreferences(
                "DOWNLOAD_PLAN_SHARE_PREFERENCES", Context.MODE_PRIVATE);
        List<String> planIds = Lists.newArrayList();
        String plansCsv = prefs.getString("DOWNLOAD_PLAN_KEY", null);

        if (plansCsv != null) {
            planIds.addAll(Arrays.asList(plansCsv.split(";")));
        }
        return planIds;
    }

}
