/*
 * Checks that the stop-over duration presenter preselects the saved duration, moves the selection
 * when another duration is picked, and on validation saves the picked duration and posts the
 * calling screen's context on the bus. A proxy stands in for the preferences, reporting 40 minutes
 * as saved and recording what is written. The test registers itself on a real bus to catch the
 * posted context.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.StopOverDurationItemViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StopOverDurationPresenterTest {

    /**
     * Values passed to setStopOverDuration, in order.
     */
    private final List<Object> saved = new ArrayList<>();
    /**
     * Contexts received from the bus through onContext.
     */
    private final List<StopOverDurationContext> posted = new ArrayList<>();
    /**
     * The last list given to the view, replaced on every display.
     */
    private List<StopOverDurationItemViewModel> shown;

    @Test
    public void startsFromTheSavedDurationThenSavesThePickedOneAndTellsTheAskingScreen() {
        UserPreferences preferences = (UserPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> {
                    // Reports 40 as the saved duration and returns null for every other call.
                    if (method.getName().equals("getStopOverDuration")) return 40;
                    if (method.getName().equals("setStopOverDuration")) saved.add(args[0]);
                    return null;
                });
        EventBus eventBus = new EventBus(new CacheManager());
        // The test itself is the subscriber, so onContext receives the context the presenter
        // posts.
        eventBus.register(this);
        StopOverDurationPresenter presenter = new StopOverDurationPresenter(preferences, null, eventBus);

        // Setting the view displays at once; the list holds one item per StopOverDurationType.
        presenter.setView(durations -> shown = durations);
        assertEquals(StopOverDurationType.values().length, shown.size());
        // The saved 40 makes FORTY_MINUTES the selected item.
        assertEquals(StopOverDurationType.FORTY_MINUTES, selected());

        presenter.onDurationSelected(StopOverDurationType.ONE_HUNDRED_AND_TEN_MINUTES);
        assertEquals(StopOverDurationType.ONE_HUNDRED_AND_TEN_MINUTES, selected());

        // Validation saves the picked duration as 110 minutes and posts the given context on the
        // bus.
        presenter.validate(StopOverDurationContext.MY_TRIPS_FRAGMENT);
        assertEquals(110, saved.get(0));
        assertEquals(StopOverDurationContext.MY_TRIPS_FRAGMENT, posted.get(0));
    }

    @Subscribe
    public void onContext(StopOverDurationContext context) {
        posted.add(context);
    }

    /**
     * Returns the only selected item's type, null if none is selected; the check inside fails the
     * test when a second item is also selected.
     */
    private StopOverDurationType selected() {
        StopOverDurationType selected = null;
        for (StopOverDurationItemViewModel duration : shown) {
            if (duration.isSelected()) {
                assertEquals(null, selected);
                selected = duration.getStopOverDurationType();
            }
        }
        return selected;
    }
}
