/*
 * Shows the results of planning one itinerary as a tabbed pager. onCreate binds the views, injects
 * the presenter, links the tabs to the pager and asks the presenter to read the itinerary from the
 * launch intent; the presenter answers through the view methods here. showItinerary installs a
 * ResultPagerAdapter that builds one PlanTripResultFragment per PlanTripAlgorithmVisualType
 * constant, in declaration order. Selecting a tab asks the presenter to plan with that constant's
 * algorithm. Loading, empty-result and search states only toggle the visibility of the progress
 * bar, pager and tabs.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripResultViewPagerListener;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;
import fr.ixsator.product.presentation.view.PlanTripResultView;
import fr.ixsator.product.presentation.view.adapter.PlanTripAlgorithmVisualType;
import fr.ixsator.product.presentation.view.callback.FragmentLifeCycleCallback;
import fr.ixsator.product.presentation.view.callback.PlanTripFragmentCallback;
import fr.ixsator.product.presentation.view.callback.PlanTripResultViewPagerCallback;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;

/**
 * Trip results for an itinerary (Navigator extras INTENT_ITINERARY_VIEW_MODEL_KEY and
 * INTENT_TRIP_TIME_SELECTOR_VIEW_MODEL_KEY): one tab of results per planning algorithm, each page
 * planning its own trips.
 */
public class PlanTripResultActivity extends BaseActivity implements PlanTripResultView<TripPlannerResultViewModel>,
        PlanTripResultViewPagerCallback, PlanTripFragmentCallback, FragmentLifeCycleCallback {

    /**
     * Null until activityComponent.inject runs in onCreate, so no presenter call may come before
     * that point.
     */
    @Inject
    PlanTripResultPresenter planTripResultPresenter;

    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.plan_trip_result__itinerary)
    TextView itineraryText;
    @BindView(R.id.plan_trip_result__date)
    TextView dateText;
    @BindView(R.id.plan_trip_result__progress)
    ProgressBar progressBar;
    @BindView(R.id.plan_trip_result__tabs)
    TabLayout tabLayout;
    @BindView(R.id.plan_trip_result__pager)
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it. Injection must precede setView, which uses the injected presenter.
        setContentView(R.layout.activity__plan_trip_result);
        ButterKnife.bind(this);
        activityComponent.inject(this);
        setupToolbar(toolbar);
        // Tabs take their titles from the adapter's getPageTitle and are rebuilt whenever
        // showItinerary sets a new adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new PlanTripResultViewPagerListener(this));
        planTripResultPresenter.setView(this);
        // Loads only after setView, so callbacks raised while reading the intent reach this view.
        planTripResultPresenter.loadFromIntent(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after the activity and stops before it, so its started period nests
        // inside the activity's.
        planTripResultPresenter.onStart();
    }

    @Override
    public void onStop() {
        planTripResultPresenter.onStop();
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item finishes the activity; other items fall through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- tabs

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes the enum directly. This holds because getCount and getItem use
        // the same values() order; for example, the tab at position 1 plans with the second
        // constant's algorithm type.
        planTripResultPresenter.planTrip(PlanTripAlgorithmVisualType.values()[tab.getPosition()].getAlgorithmType());
    }

    @Override
    public void onFragmentResumed(PlanTripResultFragment planTripResultFragment) {
        // Each results page plans its own trips when it resumes.
    }

    @Override
    public void clearOptions() {
        planTripResultPresenter.resetPreferences();
    }

    // ---- view

    @Override
    public void showItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        itineraryText.setText(describe(itineraryViewModel));
        dateText.setText(tripTimeSelectorViewModel.getTextualDate());
        // A new adapter replaces the previous one, so pages built for an earlier itinerary or time
        // are dropped.
        viewPager.setAdapter(new ResultPagerAdapter(getSupportFragmentManager(), itineraryViewModel, tripTimeSelectorViewModel));
        // the pages plan the itinerary shown: their results show as they arrive
        hideResultsEmpty();
    }

    @Override
    public void showAlternativeItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        showItinerary(itineraryViewModel, tripTimeSelectorViewModel);
    }

    @Override
    public void updateFavoriteState(String tripKey) {
        // tripKey is the key of the planned trip; each results page plans and shows its own.
    }

    @Override
    public void showIdenticalPoints(IdenticalTripPointType type) {
        // The type is not used: every identical-point case shows the same long toast.
        Toast.makeText(this, R.string.itinerary_panel_identical_departure_and_arrival_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPanelExpanded(boolean expanded) {
        // Expansion state is shown only through the progress bar: true shows it and false hides
        // it.
        setLoading(expanded);
    }

    @Override
    public void refreshResults() {
        // No adapter exists before the first showItinerary or after clearView, and in that case
        // nothing is refreshed.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindModel(TripPlannerResultViewModel changedModel) {
        refreshResults();
    }

    @Override
    public void showResultsEmpty() {
        // INVISIBLE keeps the pager's space in the layout, unlike GONE.
        viewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideResultsEmpty() {
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearView() {
        // After clearing, refreshResults does nothing until showItinerary installs an adapter
        // again.
        viewPager.setAdapter(null);
    }

    @Override
    public void setSearchUiState(SearchViewUiState searchViewUiState) {
        // Tabs are hidden only in the SEARCH state and shown in every other state.
        tabLayout.setVisibility(searchViewUiState == SearchViewUiState.SEARCH ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSearchType(SearchTypeAdapter searchTypeAdapter) {
        // getSupportActionBar returns null when no action bar is installed, and the title is then
        // skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(searchTypeAdapter.getTextRes());
        }
    }

    @Override
    public void showTripPointSearch(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter) {
        // navigator is not declared in this class, so it comes from a superclass; the search type
        // travels to the search screen as its code.
        navigator.openSearch(this, tripPointViewModel, searchTypeAdapter.getCode());
    }

    @Override
    public void showSortOptions() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void updateFilterSelector(Object selectedFilters) {
        // selectedFilters is not inspected; any call simply refreshes the pages.
        refreshResults();
    }

    private static String describe(ItineraryViewModel itinerary) {
        // With a departure named A and no arrival point, the text is "A → ".
        return name(itinerary.getDepartureTripPoint()) + " → " + name(itinerary.getArrivalTripPoint());
    }

    private static String name(TripPointViewModel tripPoint) {
        // A null point and a point with a null name both become an empty string.
        return tripPoint == null || tripPoint.getName() == null ? "" : tripPoint.getName();
    }

    /**
     * One page of results per planning algorithm, for the itinerary and time given.
     */
    private class ResultPagerAdapter extends FragmentStatePagerAdapter {

        private final ItineraryViewModel itinerary;
        private final TripTimeSelectorViewModel timeSelector;

        ResultPagerAdapter(FragmentManager fragmentManager, ItineraryViewModel itinerary, TripTimeSelectorViewModel timeSelector) {
            super(fragmentManager);
            this.itinerary = itinerary;
            this.timeSelector = timeSelector;
        }

        @Override
        public Fragment getItem(int position) {
            // The state pager adapter calls this whenever a page must be created, including after
            // POSITION_NONE discards one, so each fragment gets fresh arguments from the stored
            // models.
            return PlanTripResultFragment.newInstance(itinerary, PlanTripAlgorithmVisualType.values()[position].getAlgorithmType(), true,
                    timeSelector.getCompleteDateOfJourney(), timeSelector.getPlanTripDateMessageType().getCode(), timeSelector.isNowMode());
        }

        @Override
        public int getCount() {
            return PlanTripAlgorithmVisualType.values().length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page
            // instead of keeping the current fragments.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getString resolves against the enclosing activity, which this non-static inner class
            // can reach.
            return getString(PlanTripAlgorithmVisualType.values()[position].getTitleResId());
        }
    }
}
