package fr.ixsator.product.presentation.view;

import java.util.List;

import fr.ixsator.product.presentation.model.StopOverDurationItemViewModel;

/**
 * The stop-over duration choice: the offered durations, the picked one marked.
 */
public interface StopOverDurationView {

    void showDurations(List<StopOverDurationItemViewModel> durations);
}
