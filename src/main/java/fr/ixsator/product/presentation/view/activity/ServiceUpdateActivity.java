/*
 * Screen listing transit service disruptions: a vertical list of all disruptions and a horizontal
 * strip of major ones, each fed by its own adapter. The injected presenter drives it through the
 * ServiceUpdateView callbacks. webRequestVisualController overlays progress, server error, empty
 * and filtered-empty states, and calls back into onRequestStarted to reload. An integer resource
 * read once in onCreate decides whether the provider-filter drawer and settings action exist.
 * Lifecycle events are passed to the presenter as resume, pause and destroy.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.ServiceUpdateViewModel;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;
import fr.ixsator.product.presentation.view.ServiceUpdateView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.ServiceUpdateAdapter;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.fragment.PlanTripOptionFragment;
import fr.ixsator.product.presentation.view.type.DrawerLayoutType;

import java.util.List;

import javax.inject.Inject;

public class ServiceUpdateActivity extends BaseActivity implements ServiceUpdateView<ServiceUpdateViewModel>, WebRequestVisualControllerCallback {

    @Inject ServiceUpdatePresenter presenter;
    @Inject AdapterFactory adapterFactory;
    @Inject ClickListenerFactory clickListenerFactory;
    @Inject WebRequestVisualController webRequestVisualController;
    @BindView(R.id.drawer_layout__service_update_activity) DrawerLayout drawerLayout;
    @BindView(R.id.service_update_activity__content) CoordinatorLayout serviceUpdateContent;
    @BindView(R.id.activity__search_toolbar) Toolbar toolbar;
    @BindView(R.id.service_update_activity__disruption_list) RecyclerView disruptionList;
    @BindView(R.id.service_update_activity__major_disruption_list) RecyclerView majorDisruptionList;
    @BindView(R.id.service_update_activity__provider_selector_container) NavigationView providersSettingsView;
    @BindView(R.id.header_text_toolbar_search_view) TextView textToolbar;
    @BindView(R.id.header_logo_toolbar_search_view) ImageView logoHeader;

    private ServiceUpdateAdapter disruptionAdapter;
    private ServiceUpdateAdapter majorDisruptionAdapter;
    private MenuItem settingsMenuItem;
    /**
     * Read once in onCreate from an integer resource; true means the provider drawer and settings
     * action are disabled.
     */
    private boolean transitOptionActivated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before binding, and binding also performs injection, so presenter
        // and the controllers stay null until bindViews returns.
        setContentView(R.layout.activity__service_update);

        bindViews();

        // Any nonzero value counts as activated; 0 keeps the filter drawer.
        transitOptionActivated = getResources().getInteger(R.integer.generated__use_transit_option_activated) != 0;
        // The controller finds its overlay views under the root content view; registering this
        // activity as callback sends its request-start events to onRequestStarted.
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);

        setupToolbar(toolbar);
        setupRecyclerViews();

        // Attached only after the adapters exist, so any view callback from the presenter finds
        // them in place.
        presenter.attachView(this);

        logoHeader.setVisibility(View.GONE);
        textToolbar.setVisibility(View.VISIBLE);

        if (!transitOptionActivated) {
            drawerLayout.addDrawerListener(clickListenerFactory.createDrawerListener(drawerLayout, DrawerLayoutType.UNLOCK_MODE, presenter, providersSettingsView, accessibilityController));
            setupPlanTripOption();
        } else {
            // With the drawer view removed it can never be opened; onOptionsItemSelected also
            // checks the flag before opening it.
            drawerLayout.removeView(providersSettingsView);
        }

        // demarrage depuis une deviation specifique
        int disruptionFullId = getIntent().getIntExtra("SERVICE_UPDATE_SPECIFIC_DISRUPTION_ID", -1);
        // The extra defaults to -1, so only a non-negative id opens one disruption; 0 is accepted.
        if (disruptionFullId >= 0) {
            presenter.selectDisruption(disruptionFullId);
        }
    }

    private void bindViews() {
        // Binds the annotated views first, then lets the activity component fill the @Inject
        // fields.
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    private void setupRecyclerViews() {

        disruptionList.setLayoutManager(new LinearLayoutManager(this));
        // Horizontal and not reversed for the major strip; each list gets its own adapter instance
        // from the same factory, so their contents stay separate.
        majorDisruptionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        disruptionAdapter = adapterFactory.createServiceUpdateAdapter(this);
        majorDisruptionAdapter = adapterFactory.createServiceUpdateAdapter(this);

        disruptionList.setAdapter(disruptionAdapter);
        majorDisruptionList.setAdapter(majorDisruptionAdapter);
    }

    private void applyTitlePadding(View planTripOptionView) {
        TextView planTripOptionTitle = planTripOptionView.findViewById(R.id.plan_trip_option_title);
        // Top and bottom become 16 dp converted to pixels; the existing start and right paddings
        // are kept.
        planTripOptionTitle.setPadding(planTripOptionTitle.getPaddingStart(), deviceIndependentConverter.dpToPx(16),
                planTripOptionTitle.getPaddingRight(), deviceIndependentConverter.dpToPx(16));

        planTripOptionTitle.requestLayout();
    }

    private void setupPlanTripOption() {
        // Uses the same id that showUpdatesEmptyWithFilter uses to find the
        // PlanTripOptionFragment; only the background colors and title padding change here.
        View planTripOptionView = findViewById(R.id.plan_trip_option);
        planTripOptionView.setBackgroundColor(ContextCompat.getColor(this, R.color.generated__service_update_activity__plan_trip_option_fragment__background_color));
        ((LinearLayout) planTripOptionView.findViewById(R.id.plan_trip_option_separating_layout)).setBackgroundColor(ContextCompat.getColor(this, R.color.generated__service_update_activity__separating_layout__background_color));
        applyTitlePadding(planTripOptionView);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyBackButtonStyle();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the activity's own destruction runs.
        presenter.destroy();

        super.onDestroy();
    }

    @Override
    public void onRequestStarted() {
        // Called through the callback registered in onCreate; each request start reported by the
        // controller triggers a fresh load.
        presenter.reload();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pending requests are cancelled before finishing, so no response arrives for a closed
            // screen; returning true marks the home event as handled.
            cancellableRequestController.cancelAll();
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_settings && !transitOptionActivated) {
            // The settings case opens the drawer but still falls through to the superclass result.
            drawerLayout.openDrawer(providersSettingsView);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.servise_update_menu, menu);

        // Stays null until the menu is created. That is why updateSettingsIcon and
        // setSettingsVisible check it first.
        settingsMenuItem = menu.findItem(R.id.action_settings);

        // Settings count as enabled exactly when the transit option is off, matching the drawer
        // removal in onCreate.
        presenter.setSettingsEnabled(!transitOptionActivated);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showLoading() {
        webRequestVisualController.showProgress();
    }

    @Override
    public void showDisruptionItem(final DisruptionItemViewModel disruptionItemViewModel) {
        navigator.showDisruptionDetail(this, disruptionItemViewModel.getAffectedLines(),
                disruptionItemViewModel.getTitle(), disruptionItemViewModel.getDisruptionStartDate(),
                disruptionItemViewModel.getDisruptionEndDate(), disruptionItemViewModel.getDescription(), disruptionItemViewModel.getDisruptionType());
        // Finishing after navigating removes this list from the back stack, so going back from the
        // detail screen skips it.
        finish();
    }

    @Override
    public void showServiceUpdates(ServiceUpdateViewModel serviceUpdateModel) {
        disruptionAdapter.setDisruptions(serviceUpdateModel.getDisruptionItemViewModelList());
        List<DisruptionViewModel> majorDisruptionItemViewModelList = serviceUpdateModel.getMajorDisruptionItemViewModelList();
        // An empty major list hides the strip entirely instead of showing an empty row.
        if (!majorDisruptionItemViewModelList.isEmpty()) {
            majorDisruptionList.setVisibility(View.VISIBLE);
            majorDisruptionAdapter.setDisruptions(majorDisruptionItemViewModelList);
            if (majorDisruptionItemViewModelList.size() > 1) {
                // shift the first item so that the next one peeks in
                ((LinearLayoutManager) majorDisruptionList.getLayoutManager()).scrollToPositionWithOffset(0, -75);
            }
        } else {
            majorDisruptionList.setVisibility(View.GONE);
        }

        // Runs in both branches and clears the progress or error overlay once data is shown.
        webRequestVisualController.hideAll();
    }

    @Override
    public void updateSettingsIcon(boolean isFiltered) {
        if (settingsMenuItem != null) {
            drawablePainter.tintIcon(settingsMenuItem.getIcon(), isFiltered);
        }
    }

    @Override
    public void showUpdatesEmpty() {
        webRequestVisualController.showNoResult();
    }

    @Override
    public void setSettingsVisible(boolean visible) {
        if (settingsMenuItem != null) {
            settingsMenuItem.setVisible(visible);
        }
    }

    @Override
    public void showServerError() {
        webRequestVisualController.showServerError();
    }

    @Override
    public void showUpdatesEmptyWithFilter() {
        String orangeString = getString(R.string.service_updates_reset_filter);
        String endString = getString(R.string.service_updates_no_disruptions_subtitle_with_filter, orangeString);
        SpannableString copySpannable = new SpannableString(endString);

        // The span position is found by text search. For example, if orangeString has 12
        // characters and starts at index 30 of endString, the clickable range is 30 to 42. This
        // relies on the formatted message containing orangeString verbatim.
        int clickIndexStart = endString.indexOf(orangeString);
        int clickIndexEnd = clickIndexStart + orangeString.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PlanTripOptionFragment planTripOptionFragment = (PlanTripOptionFragment) getSupportFragmentManager().findFragmentById(R.id.plan_trip_option);
                // A click has an effect only when the plan trip option fragment is present. In
                // that case every provider is checked in the fragment, then the presenter is told
                // the filter was reset.
                if (planTripOptionFragment != null) {
                    planTripOptionFragment.onAllTransitProviderChecked();
                    presenter.onFilterReset();
                }
            }
        };

        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins it, while text
        // inserted at its end does not.
        copySpannable.setSpan(clickableSpan, clickIndexStart, clickIndexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        webRequestVisualController.showNoSolutionMessage(copySpannable);
    }
}
