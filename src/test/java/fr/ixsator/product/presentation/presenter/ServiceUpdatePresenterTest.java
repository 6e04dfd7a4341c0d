/*
 * Drives the service update presenter with answers handed straight to its handler methods, since
 * the recording runner only keeps the use cases it is given and never runs them. A preference map
 * behind a fake preference object controls the transit provider filter, and a fake view logs each
 * call and keeps the last model it was shown. The tests cover splitting major disruptions from the
 * others, an error after data, a filter that keeps nothing being reset, and opening a single
 * disruption by id.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.domain.eventbus.answer.DisruptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionUniqueAnswer;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.domain.usecase.GetDisruptionUseCase;
import fr.ixsator.product.domain.usecase.GetDisruptionWithIdUseCase;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilterImpl;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.ServiceUpdateViewModel;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.view.ServiceUpdateView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceUpdatePresenterTest {

    /**
     * View calls in order; the helper last() reads the latest one.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Backing store for FakePreference, so a test can change filter settings after setUp simply by
     * writing to the map.
     */
    private final Map<PlanTripPreferenceType, Object> preferences = new HashMap<>();
    private final PresenterTestSupport.RecordingRunner runner = new PresenterTestSupport.RecordingRunner();
    /**
     * The last model passed to showServiceUpdates, kept for the assertions on its lists.
     */
    private ServiceUpdateViewModel updates;
    private ServiceUpdatePresenter presenter;

    @Before
    public void setUp() throws Exception {
        // With TRANSIT_PROVIDER_ALL set to true no provider filter applies; the filter test turns
        // it off.
        preferences.put(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, true);
        presenter = new ServiceUpdatePresenter(runner, PresenterTestSupport.useCaseFactory(), null,
                new DisruptionMapper(null, null, null, null, null), new FakePreference(), new DisruptionFilterImpl());
        // Attached in setUp, so every test starts with a view in place before calling the
        // presenter.
        presenter.attachView(new FakeServiceUpdateView());
    }

    private static Disruption disruption(String id, boolean major) {
        // Every disruption built here has the first disruption type, no lines, and the title
        // "title " followed by its id.
        return new Disruption(id, "title " + id, "content", DisruptionType.values()[0], Collections.<Line>emptyList(), null, null, major);
    }

    @Test
    public void showsTheMajorDisruptionsApartFromTheOthers() {
        // Reload only hands a GetDisruptionUseCase to the runner and shows loading; the answer is
        // supplied by hand below.
        presenter.reload();
        assertTrue(runner.last() instanceof GetDisruptionUseCase);
        assertEquals("showLoading", shown.get(0));

        presenter.onDisruptionAnswer(new DisruptionAnswer(Arrays.asList(disruption("1", false), disruption("2", true))));

        // Of the two disruptions only "2" is major, so the major list holds one item and "1" comes
        // first in the other list.
        assertEquals(1, updates.getMajorDisruptionItemViewModelList().size());
        assertEquals("title 1", ((DisruptionItemViewModel) updates.getDisruptionItemViewModelList().get(0)).getTitle());

        // An error that arrives after data has been shown still ends with the server error on the
        // view.
        presenter.onDisruptionErrorAnswer(new DisruptionErrorAnswer(StatusCodeType.NETWORK_ISSUE));
        assertEquals("showServerError", last());
    }

    @Test
    public void aProviderFilterThatKeepsNothingOffersItsResetThenShowsEverything() {
        preferences.put(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, false);
        // Only provider "7" is allowed, and the test disruption has no lines, so the filter keeps
        // none of the disruptions.
        preferences.put(PlanTripPreferenceType.TRANSIT_PROVIDER, Collections.singleton("7"));

        presenter.onDisruptionAnswer(new DisruptionAnswer(Collections.singletonList(disruption("1", false))));
        // The filtered empty state differs from showUpdatesEmpty, which the view would get when
        // there were no disruptions at all.
        assertEquals("showUpdatesEmptyWithFilter", last());

        presenter.onFilterReset();
        // Once the filter is reset the one disruption that was filtered out is shown, with no new
        // request.
        assertEquals(1, updates.getDisruptionItemViewModelList().size());
    }

    @Test
    public void opensTheDisruptionAskedForByItsId() {
        presenter.selectDisruption(42);
        // Asking for one disruption only queues a GetDisruptionWithIdUseCase; its answer is passed
        // in by hand.
        assertTrue(runner.last() instanceof GetDisruptionWithIdUseCase);

        presenter.onDisruptionUniqueAnswer(new DisruptionUniqueAnswer(disruption("42", false)));
        assertEquals("showDisruptionItem title 42", last());
    }

    private String last() {
        return shown.get(shown.size() - 1);
    }

    private class FakePreference implements PlanTripPreference {
        /**
         * Derived from the map, so the hash changes whenever a test writes a preference.
         */
        @Override public int getPreferencesHashCode() { return preferences.hashCode(); }
        @SuppressWarnings("unchecked")
        @Override public <T> T getPreference(PlanTripPreferenceType type, Class<T> clazz) { return (T) preferences.get(type); }
        @Override public void setValue(PlanTripPreferenceType type, Object value) { preferences.put(type, value); }
        @Override public void clearPreferences() { preferences.clear(); }
        /**
         * Reports no value as default and no values as modified, whatever the map holds.
         */
        @Override public <T> boolean isDefaultValue(PlanTripPreferenceType type, Class<T> clazz) { return false; }
        @Override public boolean hasModifiedValues() { return false; }
    }

    private class FakeServiceUpdateView implements ServiceUpdateView<ServiceUpdateViewModel> {
        /**
         * Keeps the model in updates before logging, so the assertions can read its lists.
         */
        @Override public void showServiceUpdates(ServiceUpdateViewModel model) { updates = model; shown.add("showServiceUpdates"); }
        @Override public void showDisruptionItem(DisruptionItemViewModel item) { shown.add("showDisruptionItem " + item.getTitle()); }
        @Override public void updateSettingsIcon(boolean isFiltered) { shown.add("updateSettingsIcon " + isFiltered); }
        @Override public void showUpdatesEmpty() { shown.add("showUpdatesEmpty"); }
        @Override public void showUpdatesEmptyWithFilter() { shown.add("showUpdatesEmptyWithFilter"); }
        @Override public void setSettingsVisible(boolean visible) { shown.add("setSettingsVisible " + visible); }
        @Override public void showLoading() { shown.add("showLoading"); }
        @Override public void showServerError() { shown.add("showServerError"); }
    }
}
