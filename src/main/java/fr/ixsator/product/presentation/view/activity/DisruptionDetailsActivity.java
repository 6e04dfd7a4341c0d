/*
 * Shows one disruption's details from a presenter-supplied view model. The presenter is attached
 * in onCreate and then fills the screen through bindModel. On a fresh start the presenter loads
 * the model from the launching intent. After recreation it is handed the Parcelable model that
 * onSaveInstanceState stored under SAVE_MODEL_STATE. A share action is added to the toolbar only
 * when a boolean resource enables it.
 */
package fr.ixsator.product.presentation.view.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.model.type.DisruptionIconType;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.view.DisruptionDetailsView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.DisruptionRoutesListAdapter;

import javax.inject.Inject;

public class DisruptionDetailsActivity extends BaseActivity implements DisruptionDetailsView<DisruptionDetailViewModel> {

    /**
     * Bundle key shared by onSaveInstanceState and restoreModelState; both must use the same
     * string or the restored model comes back null.
     */
    private static final String SAVE_MODEL_STATE = "SAVE_MODEL_STATE";
    /**
     * Read from resources at bind time, not from the layout; decides in onCreateOptionsMenu
     * whether the share menu exists at all.
     */
    @BindBool(R.bool.use_share_disruption_button) boolean isUsingShareDisruptionButton;
    @BindView(R.id.disruption_detail_activity__effect_text) TextView effectText;
    @BindView(R.id.disruption_detail_activity__from_date_text) TextView fromDateText;
    @BindView(R.id.disruption_detail_activity__to_date_text) TextView toDateText;
    @BindView(R.id.disruption_detail_activity__attached_files_text) TextView attachedFilesText;
    @BindView(R.id.disruption_detail_activity__description) TextView descriptionText;
    @BindView(R.id.disruption_detail_activity__severity_text) TextView severityText;
    @BindView(R.id.disruption_detail_activity__attach_icon) ImageView attachIcon;
    @BindView(R.id.disruption_detail_activity__severity_icon) ImageView severityIcon;
    @BindView(R.id.disruption_detail_activity__affected_routes_title) TextView affectedRoutesTitle;
    @BindView(R.id.disruption_detail_activity__header_title) TextView disruptionTitleText;
    @BindView(R.id.disruption_detail_activity__header_icon) ImageView headerIcon;
    @BindView(R.id.disruption_detail_activity__affected_routes_list) RecyclerView affectedRoutesListView;
    @BindView(R.id.disruption_detail_activity__affected_lines_macarons) RecyclerView affectedLinesMacaronsList;
    @Inject DisruptionDetailsPresenter presenter;
    @BindView(R.id.activity__search_toolbar) Toolbar toolbar;
    @Inject AdapterFactory adapterFactory;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity__disruption_details);

        // Must run before presenter.setView, because the presenter field is only filled by the
        // injection inside bindViews.
        bindViews();
        setupToolbar(toolbar);
        // The view is attached before either load path below, so the presenter can call back into
        // bindModel.
        presenter.setView(this);
        // The layout manager is set before any model is bound, so the adapter set in
        // showAffectedRoutes has one to lay out with.
        setupAffectedRoutesList();

        // A non-null bundle means recreation, so the saved model is reused and the intent is not
        // read again.
        if (savedInstanceState != null) {
            restoreModelState(savedInstanceState);
        }
        else {
            presenter.loadFromIntent(getIntent());
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (isUsingShareDisruptionButton) {
            getMenuInflater().inflate(R.menu.disruption_details_menu, menu);

            MenuItem share = menu.findItem(R.id.disruption_detail_menu__share);
            // Tints the inflated share icon white with SRC_ATOP, keeping its shape but replacing
            // its colours; uses the drawablePainter inherited from the base activity.
            drawablePainter.tintDrawableWithColor(share.getIcon(), R.color.white, PorterDuff.Mode.SRC_ATOP);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen directly and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else if (item.getItemId() == R.id.disruption_detail_menu__share) {
            //Share not yet implemented ...
            Toast.makeText(this, "Not yet implemented", Toast.LENGTH_SHORT).show();
        }

        // The share item falls through to here, so it is reported as not consumed by this
        // activity.
        return super.onOptionsItemSelected(item);
    }

    @Override public void bindModel(DisruptionDetailViewModel model) {
        // The description is parsed as HTML, so markup in it is rendered as styled text rather
        // than shown raw.
        descriptionText.setText(Html.fromHtml(model.getDescription()));
        fromDateText.setText(model.getDisruptionStartDate());
        toDateText.setText(model.getDisruptionEndDate());
        disruptionTitleText.setText(model.getDisruptionName());

        // Maps the model's disruption type to an icon type, whose resource id is then drawn in the
        // header.
        DisruptionIconType disruptionIconType = DisruptionIconType.fromType(model.getDisruptionType());
        headerIcon.setImageResource(disruptionIconType.getResourceId());

        showAffectedRoutes(model);

    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the presenter's current model, which restoreModelState reads back after
        // recreation.
        outState.putParcelable(SAVE_MODEL_STATE, presenter.getViewModel());
    }

    private void restoreModelState(Bundle savedInstanceState) {
        DisruptionDetailViewModel model = savedInstanceState.getParcelable(SAVE_MODEL_STATE);
        // The restored model goes to the presenter rather than straight to bindModel.
        presenter.setViewModel(model);
    }

    private void showAffectedRoutes(DisruptionDetailViewModel model) {

        // With no affected lines, no adapter is set and the routes title keeps the visibility
        // given in the layout. The adapter is built from the whole model, not only the affected
        // lines.
        if (!model.getAffectedLines().isEmpty()) {
            DisruptionRoutesListAdapter listAdapter = adapterFactory.createDisruptionRoutesListAdapter(model);
            affectedRoutesListView.setAdapter(listAdapter);
            affectedRoutesTitle.setVisibility(View.VISIBLE);
        }
    }

    private void setupAffectedRoutesList() {
        affectedRoutesListView.setLayoutManager(new LinearLayoutManager(this));
        // False because the list's size can change with its content.
        affectedRoutesListView.setHasFixedSize(false);
    }

    private void bindViews() {
        // Views are bound first, then the dependency component fills the @Inject fields.
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }
}
