/*
 * Keeps one selected stop-over duration and redraws the whole list on each change. setView must
 * run first: it sets the view that showDurations draws into and seeds the selection from the saved
 * minutes. onDurationSelected only changes the choice in memory. Nothing is stored or posted until
 * validate. The view gets one item for each entry of StopOverDurationType.values(), and an item is
 * flagged when it is the selected entry.
 */
package fr.ixsator.product.presentation.presenter;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.StopOverDurationItemViewModel;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;
import fr.ixsator.product.presentation.view.StopOverDurationView;
import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * Offers the stop-over durations, starting from the saved one. Once confirmed the choice is saved
 * (UserPreferences keeps it under PREFS__DURATION_STOPOVER: setStopOverDuration writes it,
 * getStopOverDuration reads it) and the asking screen's StopOverDurationContext is posted on the
 * bus, where FavoritesPresenter and MyTripsFragmentPresenter pick their own.
 */
public class StopOverDurationPresenter {

    private final UserPreferences userPreferences;
    private final StopOverDurationModelBuilder stopOverDurationModelBuilder;
    private final EventBus eventBus;

    private StopOverDurationView view;
    /**
     * Null until setView runs. After that it is whatever fromMinutes or the user picked, and
     * showDurations compares it with == against each entry of values().
     */
    private StopOverDurationType selected;

    public StopOverDurationPresenter(UserPreferences userPreferences, StopOverDurationModelBuilder stopOverDurationModelBuilder,
                                     EventBus eventBus) {
        this.userPreferences = userPreferences;
        this.stopOverDurationModelBuilder = stopOverDurationModelBuilder;
        this.eventBus = eventBus;
    }

    public void setView(StopOverDurationView view) {
        this.view = view;
        // If fromMinutes gives back something that is none of values(), the list shows with no
        // item flagged.
        selected = StopOverDurationType.fromMinutes(userPreferences.getStopOverDuration());
        showDurations();
    }

    public void onDurationSelected(StopOverDurationType stopOverDurationType) {
        selected = stopOverDurationType;
        showDurations();
    }

    public void validate(StopOverDurationContext context) {
        // Needs setView to have run first: before it, selected is null and getMinutes cannot be
        // called on it.
        userPreferences.setStopOverDuration(selected.getMinutes());
        // The minutes are saved before the post, so the preference already holds the new value
        // when the context goes out.
        eventBus.post(context);
    }

    private void showDurations() {
        List<StopOverDurationItemViewModel> durations = new ArrayList<>();
        for (StopOverDurationType type : StopOverDurationType.values()) {
            durations.add(new StopOverDurationItemViewModel(type, type == selected));
        }
        // A fresh list is built on each call, so the view must already be set.
        view.showDurations(durations);
    }
}
