/*
 * Shows a line's disruptions in a tabbed pager and leaves the data work to an injected presenter.
 * onCreate binds the views and injects before it sets up the toolbar and hands the presenter this
 * view and the launching intent; the presenter is registered only between onResume and onPause.
 * Results come back through bindModel, which feeds displayDisruptions, and through the loading
 * calls that toggle the progress bar.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineDisruptionViewModel;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;
import fr.ixsator.product.presentation.view.LineDisruptionsView;
import fr.ixsator.product.presentation.view.adapter.LineDisruptionsPagerAdapter;

/**
 * Disruptions of one line (extras EXTRA__LINE_ID and EXTRA__DATE), one tab per direction.
 */
public class LineDisruptionsActivity extends BaseActivity implements LineDisruptionsView<LineDisruptionViewModel> {

    @Inject
    LineDisruptionsPresenter lineDisruptionsPresenter;

    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_disruptions__tabs)
    TabLayout tabLayout;
    @BindView(R.id.line_disruptions__pager)
    ViewPager viewPager;
    @BindView(R.id.line_disruptions__progress)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__line_disruptions);
        // Views are bound and the presenter injected before setupToolbar and setView, which use
        // the toolbar and presenter fields.
        ButterKnife.bind(this);
        activityComponent.inject(this);
        setupToolbar(toolbar);
        // The view is set before initFromIntent, so any call the presenter makes back while
        // reading the intent finds it.
        lineDisruptionsPresenter.setView(this);
        lineDisruptionsPresenter.initFromIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        lineDisruptionsPresenter.register();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause() mirrors registering after super.onResume().
        lineDisruptionsPresenter.unregister();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One page per direction of the line; the tabs take the directions' names.
     */
    public void displayDisruptions(LineDisruptionViewModel model) {
        // The title is left as it was when there is no action bar or the model has no line.
        if (getSupportActionBar() != null && model.getLineViewModel() != null) {
            getSupportActionBar().setTitle(model.getLineViewModel().getLineName());
        }
        List<LineDirectionViewModel> directions = model.getLineDirectionViewModels();
        viewPager.setAdapter(new LineDisruptionsPagerAdapter(getSupportFragmentManager(), model.getDisruptionsByDirection(), directions));
        tabLayout.setupWithViewPager(viewPager);
        // Stops at the smaller count: with three directions and two tabs, only the first two tabs
        // are renamed and the third name is skipped.
        for (int i = 0; i < directions.size() && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(directions.get(i).getName());
        }
    }

    @Override
    public void bindModel(Bindable model) {
        // Throws ClassCastException if the model is anything other than a LineDisruptionViewModel.
        displayDisruptions((LineDisruptionViewModel) model);
    }

    @Override
    public void showDisruptionsLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDisruptionsLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshDisruptions() {
        lineDisruptionsPresenter.onRequestStarted();
    }
}
