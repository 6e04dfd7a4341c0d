/*
 * Loads the network's disruptions on each resume and shows them split into major and other items,
 * applying the transit provider filter stored in PlanTripPreference. The fetched list is kept so
 * that closing the provider drawer or resetting the filter redraws it without a new request.
 * Answers come back through the event bus only while registered, between resume and pause.
 * attachView must come before resume, since reload and every answer handler use the view.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DisruptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionUniqueAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionUniqueErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.ServiceUpdateViewModel;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.view.ServiceUpdateView;
import fr.ixsator.product.presentation.view.callback.OnDrawerCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The network's disruptions, the major ones apart, limited to the transit providers chosen in the
 * trip options unless all of them are. A disruption asked for by its id opens directly.
 */
public class ServiceUpdatePresenter implements OnDrawerCallback {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final DisruptionMapper disruptionMapper;
    private final PlanTripPreference planTripPreference;
    private final DisruptionFilter disruptionFilter;

    private ServiceUpdateView view;
    /**
     * Last list received, unfiltered; null until the first answer, which makes showDisruptions do
     * nothing before then.
     */
    private List<Disruption> disruptions;
    /**
     * Remembered so the drawer and filter-reset handlers can redraw the settings entry with the
     * same visibility while refreshing its filtered mark.
     */
    private boolean settingsEnabled;

    public ServiceUpdatePresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                  DisruptionMapper disruptionMapper, PlanTripPreference planTripPreference,
                                  DisruptionFilter disruptionFilter) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.disruptionMapper = disruptionMapper;
        this.planTripPreference = planTripPreference;
        this.disruptionFilter = disruptionFilter;
    }

    public void attachView(ServiceUpdateView view) {
        this.view = view;
    }

    public void resume() {
        eventBus.register(this);
        // Every resume asks for the list again, since answers sent while paused were not received.
        reload();
    }

    public void pause() {
        eventBus.unregister(this);
    }

    public void destroy() {
        view = null;
    }

    public void reload() {
        view.showLoading();
        useCaseRunner.run(useCaseFactory.createGetDisruptionsUseCase());
    }

    public void selectDisruption(int disruptionId) {
        useCaseRunner.run(useCaseFactory.createGetDisruptionWithIdUseCase(disruptionId));
    }

    /** The settings entry shows where the providers can be chosen, marked while a filter applies. */
    public void setSettingsEnabled(boolean enabled) {
        settingsEnabled = enabled;
        view.setSettingsVisible(enabled);
        view.updateSettingsIcon(enabled && isFiltered());
    }

    public void onFilterReset() {
        // Selecting all providers makes isFiltered false, so the redraw below shows the full list
        // and the unmarked icon.
        planTripPreference.setValue(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, true);
        setSettingsEnabled(settingsEnabled);
        showDisruptions();
    }

    @Override
    public void onDrawerOpened() {
    }

    /** The providers may have changed in the drawer. */
    @Override
    public void onDrawerClosed() {
        setSettingsEnabled(settingsEnabled);
        showDisruptions();
    }

    @Subscribe
    public void onDisruptionAnswer(DisruptionAnswer answer) {
        disruptions = answer.getDisruptions();
        showDisruptions();
    }

    @Subscribe
    public void onDisruptionErrorAnswer(DisruptionErrorAnswer answer) {
        view.showServerError();
    }

    @Subscribe
    public void onDisruptionUniqueAnswer(DisruptionUniqueAnswer answer) {
        // The single disruption is wrapped in a list to reuse the list mapper, and the first
        // mapped item is the one shown.
        view.showDisruptionItem(disruptionMapper.translateList(Collections.singletonList(answer.getDisruption())).get(0));
    }

    @Subscribe
    public void onDisruptionUniqueErrorAnswer(DisruptionUniqueErrorAnswer answer) {
        view.showServerError();
    }

    private boolean isFiltered() {
        // An unset preference counts as filtered: Boolean.TRUE.equals(null) is false, so only an
        // explicit true turns the filter off.
        return !Boolean.TRUE.equals(planTripPreference.getPreference(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean.class));
    }

    @SuppressWarnings("unchecked")
    private void showDisruptions() {
        if (disruptions == null) {
            return;
        }
        boolean filtered = isFiltered();
        // The chosen providers are read as a raw Set, hence the unchecked warning suppressed on
        // the method.
        List<Disruption> shown = filtered
                ? disruptionFilter.filter(planTripPreference.getPreference(PlanTripPreferenceType.TRANSIT_PROVIDER, Set.class), disruptions)
                : disruptions;
        if (shown.isEmpty()) {
            // With a filter, the empty message offers to reset it.
            if (filtered && !disruptions.isEmpty()) {
                view.showUpdatesEmptyWithFilter();
            } else {
                view.showUpdatesEmpty();
            }
            return;
        }
        List<DisruptionViewModel> major = new ArrayList<>();
        List<DisruptionViewModel> others = new ArrayList<>();
        // Each mapped item goes to one of the two lists by its major flag, keeping the mapper's
        // order within each list.
        for (DisruptionItemViewModel item : disruptionMapper.translateList(shown)) {
            (item.isMajorDisruption() ? major : others).add(item);
        }
        view.bindModel(new ServiceUpdateViewModel(major, others));
    }
}
