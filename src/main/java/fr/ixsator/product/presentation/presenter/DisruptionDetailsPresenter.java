/*
 * Holds one disruption view model and pushes it to the view. loadFromIntent reads the extras under
 * the EXTRA_ keys into a new model and passes it to setViewModel, which stores and binds it.
 * setView must come before any non-null model is set, because binding uses the view.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Intent;

import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.view.DisruptionDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the disruption that the screen was opened with (see Navigator.showDisruptionDetail),
 * or the one it kept across a restart.
 */
public class DisruptionDetailsPresenter {

    /**
     * These keys must match the ones the intent was filled with, or the matching field comes back
     * null.
     */
    public static final String EXTRA_DISRUPTION_LINES = "EXTRA__DISRUPTION_LINES";
    public static final String EXTRA_DISRUPTION_TITLE = "EXTRA__DISRUPTION_TITLE";
    public static final String EXTRA_DISRUPTION_START = "EXTRA__DISRUPTION_START";
    public static final String EXTRA_DISRUPTION_END = "EXTRA__DISRUPTION_END";
    public static final String EXTRA_DISRUPTION_DESCRIPTION = "EXTRA__DISRUPTION_DESCRIPTION";
    public static final String EXTRA_DISRUPTION_TYPE = "EXTRA__DISRUPTION_TYPE";

    private DisruptionDetailsView view;
    private DisruptionDetailViewModel viewModel;

    public void setView(DisruptionDetailsView view) {
        this.view = view;
    }

    public void loadFromIntent(Intent intent) {
        // A missing lines extra becomes an empty list, so the model never holds null lines.
        // Missing text or type extras stay null.
        List<LineViewModel> lines = intent.getParcelableArrayListExtra(EXTRA_DISRUPTION_LINES);
        setViewModel(new DisruptionDetailViewModel(
                intent.getStringExtra(EXTRA_DISRUPTION_TITLE),
                (DisruptionType) intent.getSerializableExtra(EXTRA_DISRUPTION_TYPE),
                intent.getStringExtra(EXTRA_DISRUPTION_START),
                intent.getStringExtra(EXTRA_DISRUPTION_END),
                intent.getStringExtra(EXTRA_DISRUPTION_DESCRIPTION),
                lines == null ? new ArrayList<LineViewModel>() : lines));
    }

    /** A missing model (nothing kept) shows nothing. */
    public void setViewModel(DisruptionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model is still stored, so getViewModel then returns null.
        if (viewModel != null) {
            view.bindModel(viewModel);
        }
    }

    public DisruptionDetailViewModel getViewModel() {
        return viewModel;
    }
}
