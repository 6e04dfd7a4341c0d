/*
 * Shows a line's timetable as tabbed pages and drives the day choice through a time-selector
 * fragment. onCreate binds views, injects dependencies and links tabs to the pager. It then gives
 * the presenter this view and asks it to load the line read from the intent. The presenter calls
 * back with line details, schedules or an error. Each schedules or error callback replaces the
 * pager adapter with freshly built pages. Page and selector callbacks flow back into the
 * presenter, which stops and starts with the activity.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.StopScheduleViewModel;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;
import fr.ixsator.product.presentation.view.StopSchedulesView;
import fr.ixsator.product.presentation.view.callback.ScheduleFragmentCallback;
import fr.ixsator.product.presentation.view.callback.TripTimeSelectorCallback;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentType;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;

/**
 * Timetable of a line (extra EXTRA__LINE_ID, as the navigator's openLineSchedules puts it), one page
 * per direction with its variants, for the day chosen.
 */
public class StopSchedulesActivity extends BaseActivity implements StopSchedulesView, ScheduleFragmentCallback, TripTimeSelectorCallback {

    /**
     * Default for a missing line extra; a real line id must never be -1, or nothing would load.
     */
    private static final int NO_ID = -1;

    @Inject
    StopSchedulesPresenter stopSchedulesPresenter;
    @Inject
    FragmentFactory fragmentFactory;

    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.stop_schedules__progress)
    ProgressBar progressBar;
    @BindView(R.id.stop_schedules__tabs)
    TabLayout tabLayout;
    @BindView(R.id.stop_schedules__pager)
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity__stop_schedules);
        ButterKnife.bind(this);
        // Injection comes after binding, and both must finish before the presenter or views are
        // used below.
        activityComponent.inject(this);
        setupToolbar(toolbar);
        // Tabs follow the pager's adapter, so each adapter set later in showSchedules or showError
        // refreshes the tab titles.
        tabLayout.setupWithViewPager(viewPager);
        // The view is given to the presenter before any load, so results have somewhere to go.
        stopSchedulesPresenter.setView(this);
        int lineId = getIntent().getIntExtra(Navigator.EXTRA_LINE_ID, NO_ID);
        stopSchedulesPresenter.setInitialLoad(true);
        // With no line extra, nothing is requested, and the screen stays as the layout left it.
        if (lineId != NO_ID) {
            stopSchedulesPresenter.loadLineDetails(lineId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after the activity's own start, and stops before super.onStop, so
        // it never runs while the activity is stopped.
        stopSchedulesPresenter.start();
    }

    @Override
    public void onStop() {
        stopSchedulesPresenter.stop();
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen; returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- view

    public void initLineDetails(LineDetailsViewModel lineDetails) {
        // The title is set only when there is an action bar and the model has a line; otherwise
        // the title is left unchanged.
        if (getSupportActionBar() != null && lineDetails.getLine() != null) {
            getSupportActionBar().setTitle(lineDetails.getLine().getLineName());
        }
    }

    public void updateLineDetails(LineDetailsViewModel lineDetails) {
        // Line details go to the presenter first, and then the day selection is reset to its
        // default, so the new line is shown for the default day.
        stopSchedulesPresenter.setLineDetails(lineDetails);
        stopSchedulesPresenter.setTimeSelector(TripTimeSelectorViewModel.DEFAULT);
    }

    @Override
    public void clearSchedules() {
        // Only shows the progress bar; the current pages stay until the next adapter replaces
        // them.
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showSchedules(StopScheduleViewModel scheduleModel) {
        progressBar.setVisibility(View.GONE);
        // One page and one title per line direction, kept at the same index. For example, two
        // directions give two tabs, named by their direction names.
        List<Fragment> pages = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (StopLineViewModel stopLine : scheduleModel.getStopLineViewModelList()) {
            pages.add(ScheduleFragment.newInstanceForLine(stopLine));
            titles.add(stopLine.getLineDirectionViewModel().getName());
        }
        // A new adapter replaces the old one each time, so earlier pages are not reused.
        viewPager.setAdapter(new SchedulePagerAdapter(getSupportFragmentManager(), pages, titles));
    }

    public void showError(StopHourErrorModel stopHourError) {
        progressBar.setVisibility(View.GONE);
        List<Fragment> pages = new ArrayList<>();
        pages.add(ScheduleFragment.newInstanceForError(stopHourError));
        List<CharSequence> titles = new ArrayList<>();
        // The single error page gets an empty title so that titles keep the same size as pages.
        titles.add("");
        viewPager.setAdapter(new SchedulePagerAdapter(getSupportFragmentManager(), pages, titles));
    }

    // ---- pages

    @Override
    public void onScheduleChanged(ScheduleFragment scheduleFragment) {
        // The presenter is told of each page whose schedule changed.
        stopSchedulesPresenter.registerFragment(scheduleFragment);
    }

    @Override
    public void onScheduleScrolled(int dy) {
        // The hours scroll alone (a layout reports one too); the date selector opens from the page's date.
    }

    @Override
    public void onTripTimeSelectorRequested() {
        // Adds the selector fragment into its container; a second request adds it again through
        // the controller.
        showTimeSelector();
    }

    @Override
    public void onNextDay() {
        // The next-day action also opens the day selector instead of moving the date itself.
        showTimeSelector();
    }

    @Override
    public void onScheduleRequestStarted() {
        // A page starting its request makes the presenter reload the schedules.
        stopSchedulesPresenter.refreshSchedules();
    }

    // ---- day

    @Override
    public void onTripTimeSelected(TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        // The selector is removed before the presenter gets the new day, so it is gone when the
        // results arrive.
        hideTimeSelector();
        stopSchedulesPresenter.setTimeSelector(tripTimeSelectorViewModel);
    }

    @Override
    public void onTripTimeSelectorClosed() {
        hideTimeSelector();
    }

    private void showTimeSelector() {
        // fragmentVisualStateController is not declared in this class, so it is inherited; the
        // selector is built for the line context.
        fragmentVisualStateController.addFragment(R.id.stop_schedules__time_selector,
                fragmentFactory.createTimeSelectorFragment(TimeSelectionContext.LINE, true), FragmentType.TIME_SELECTOR_FRAGMENT);
    }

    private void hideTimeSelector() {
        // Removal is by fragment type, so the same controller that added it must be used.
        fragmentVisualStateController.detachFragment(FragmentType.TIME_SELECTOR_FRAGMENT);
    }

    /**
     * The pages of the timetable, with their titles.
     */
    private static class SchedulePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The lists are kept by reference, not copied; changing them after the adapter is built
         * changes what it serves.
         */
        private final List<Fragment> pages;
        private final List<CharSequence> titles;

        SchedulePagerAdapter(FragmentManager fragmentManager, List<Fragment> pages, List<CharSequence> titles) {
            super(fragmentManager);
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must be at least as long as pages, or this index fails for the last pages.
            return titles.get(position);
        }
    }
}
