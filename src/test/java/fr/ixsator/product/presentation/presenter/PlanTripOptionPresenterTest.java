/*
 * Checks that PlanTripOptionPresenter keeps the user's trip options in PlanTripPreferenceImpl. The
 * same preference object and configuration are handed to the presenter, so the test reads back
 * exactly what the presenter stored. Calls run in a fixed order: initialize and prepareOptions,
 * then attachView, then resume for the first render. Each choice after that updates the stored
 * preferences and renders a new model. A bike distance equal to the current one renders nothing,
 * and resetOptions brings back the all-providers flag.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceImpl;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.presentation.infrastructure.config.OptymoovRemoteDefaultConfiguration;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapperImpl;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.PlanTripOptionViewModel;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.model.mapper.TransportModeMapper;
import fr.ixsator.product.presentation.view.PlanTripOptionView;
import fr.ixsator.product.presentation.view.adapter.type.WalkingSpeedTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlanTripOptionPresenterTest {

    @Test
    public void choicesAreKeptInThePlanTripPreferencesThatTheTripSearchReads() {
        Application application = RuntimeEnvironment.getApplication();
        // The default configuration built from the application and a TypedValueWrapperImpl; its
        // third collaborator is null.
        OptymoovRemoteDefaultConfiguration configuration = new OptymoovRemoteDefaultConfiguration(application,
                new TypedValueWrapperImpl(application), null);
        // Backed by the application context, the same store a trip search would read.
        PlanTripPreferenceImpl preference = new PlanTripPreferenceImpl(application, configuration);
        PlanTripOptionPresenter presenter = new PlanTripOptionPresenter(new TransportModeMapper(),
                new PlanTripOptionModelBuildStrategy(), new TransitProvidersMapper(), preference, configuration, null);
        final List<PlanTripOptionViewModel> rendered = new ArrayList<>();
        presenter.initialize();
        presenter.prepareOptions();
        // The view records every render. Its provider strings use the "name;ids" form that
        // TransitProvidersMapper parses, so "Urbain;1,2" carries ids 1 and 2 and "TER;3" carries
        // id 3.
        presenter.attachView(new PlanTripOptionView<PlanTripOptionViewModel>() {
            @Override public void render(PlanTripOptionViewModel model) { rendered.add(model); }
            @Override public List<String> getTransitProviderNames() { return Arrays.asList("Urbain;1,2", "TER;3"); }
            @Override public List<String> getTransportModeNames() { return Arrays.asList("bus", "tram"); }
            @Override public boolean isProviderOptionVisible() { return true; }
            @Override public boolean isModeOptionVisible() { return true; }
        });
        // Resume gives the first render, and with nothing stored yet every provider is checked.
        presenter.resume();
        assertTrue(rendered.get(0).isAllTransitProviderChecked());

        // Unchecking TER, the second provider, directly on the rendered entity only takes effect
        // once onSelectionChanged is called.
        rendered.get(0).getTransitProviderEntities().get(1).setChecked(false);
        presenter.onSelectionChanged();
        assertFalse(preference.getPreference(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean.class));
        // Only the ids of the providers still checked are stored: Urbain's 1 and 2, not TER's 3.
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), preference.getPreference(PlanTripPreferenceType.TRANSIT_PROVIDER, HashSet.class));

        presenter.selectWalkingSpeedFast();
        presenter.onBikeDistanceChanged(1500);
        // Each change renders again, so the last render shows both the fast walking speed and 1500
        // m, with TER still unchecked.
        PlanTripOptionViewModel last = rendered.get(rendered.size() - 1);
        assertEquals(WalkingSpeedTypeAdapter.FAST, last.getWalkingSpeedTypeAdapter());
        assertEquals(1500, last.getBikeMaxDistance());
        assertFalse(last.isAllTransitProviderChecked());

        int renders = rendered.size();
        presenter.onBikeDistanceChanged(1500);
        // Sending the bike distance it already has adds no render.
        assertEquals(renders, rendered.size());

        presenter.resetOptions();
        // Resetting stores the all-providers flag as true again.
        assertTrue(preference.getPreference(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean.class));
    }
}
