package fr.ixsator.product.presentation.presenter;

import android.content.Intent;

import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.view.DisruptionDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the disruption that the screen was opened with (see {@link Navigator#showDisruptionDetail}),
 * or the one it kept across a restart.
 */
public class DisruptionDetailsPresenter {

    private DisruptionDetailsView view;
    private DisruptionDetailViewModel viewModel;

    public void setView(DisruptionDetailsView view) {
        this.view = view;
    }

    public void loadFromIntent(Intent intent) {
        List<LineViewModel> lines = intent.getParcelableArrayListExtra(Navigator.EXTRA_DISRUPTION_LINES);
        setViewModel(new DisruptionDetailViewModel(
                intent.getStringExtra(Navigator.EXTRA_DISRUPTION_TITLE),
                (DisruptionType) intent.getSerializableExtra(Navigator.EXTRA_DISRUPTION_TYPE),
                intent.getStringExtra(Navigator.EXTRA_DISRUPTION_START),
                intent.getStringExtra(Navigator.EXTRA_DISRUPTION_END),
                intent.getStringExtra(Navigator.EXTRA_DISRUPTION_DESCRIPTION),
                lines == null ? new ArrayList<LineViewModel>() : lines));
    }

    /** A missing model (nothing kept) shows nothing. */
    public void setViewModel(DisruptionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            view.bindModel(viewModel);
        }
    }

    public DisruptionDetailViewModel getViewModel() {
        return viewModel;
    }
}
