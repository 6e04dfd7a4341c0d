/*
 * setView reads the four saved selections, has the item provider turn each into checkable groups,
 * and hands them to the view in a fixed order: transport modes, transit providers, categories,
 * then traffic disruptions, with translateFakeCategory's result passed separately. The view
 * reports each checked set back through the ExpandableCheckableCallback methods, and each one
 * writes its set under the matching preference type. Nothing is redrawn here after a save, and no
 * view reference is kept, so each redraw needs setView again.
 */
package fr.ixsator.product.presentation.presenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;
import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;
import fr.ixsator.product.presentation.model.entity.ExpandableCheckableGroupEntity;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider;
import fr.ixsator.product.presentation.view.MapOptionFilterView;
import fr.ixsator.product.presentation.view.callback.ExpandableCheckableCallback;

/**
 * Shows the map filter groups (transport modes, operators, place categories, disruptions) checked
 * as the map option preferences hold them, and saves each change there; the map reads them back.
 */
public class MapOptionFilterFragmentPresenter implements ExpandableCheckableCallback {

    private final ExpandableCheckableItemProvider expandableCheckableItemProvider;
    private final MapOptionFilterPreference mapOptionFilterPreference;
    private final MapOptionFilterModelBuilder mapOptionFilterModelBuilder;

    public MapOptionFilterFragmentPresenter(ExpandableCheckableItemProvider expandableCheckableItemProvider,
                                            MapOptionFilterPreference mapOptionFilterPreference,
                                            MapOptionFilterModelBuilder mapOptionFilterModelBuilder) {
        this.expandableCheckableItemProvider = expandableCheckableItemProvider;
        this.mapOptionFilterPreference = mapOptionFilterPreference;
        this.mapOptionFilterModelBuilder = mapOptionFilterModelBuilder;
    }

    public void setView(MapOptionFilterView view) {
        List<ExpandableCheckableGroupEntity> groups = new ArrayList<>();
        groups.addAll(expandableCheckableItemProvider.translateTransportMode(selected(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED)));
        groups.addAll(expandableCheckableItemProvider.translateTransitProviders(selected(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED)));
        groups.addAll(expandableCheckableItemProvider.translateCategory(selected(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED)));
        groups.addAll(expandableCheckableItemProvider.translateTrafficDisruption(selected(MapOptionFilterTypePreferenceType.TRAFFIC_DISRUPTION_SELECTED)));
        view.showGroups(groups, expandableCheckableItemProvider.translateFakeCategory());
    }

    /**
     * Each callback replaces the whole stored set for its type rather than merging with it.
     */
    @Override
    public void onCategoriesChecked(Set<String> set) {
        save(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED, set);
    }

    @Override
    public void onDisruptionsChecked(Set<String> set) {
        save(MapOptionFilterTypePreferenceType.TRAFFIC_DISRUPTION_SELECTED, set);
    }

    @Override
    public void onTransitProvidersChecked(Set<String> set) {
        save(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED, set);
    }

    @Override
    public void onTransportModesChecked(Set<String> set) {
        save(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, set);
    }

    @SuppressWarnings("unchecked")
    private Set<String> selected(MapOptionFilterTypePreferenceType type) {
        // Asks the preference for a HashSet; a type never saved yields null, which becomes an
        // empty set so the translators always get a non-null set.
        Set<String> selected = mapOptionFilterPreference.getOption(type, HashSet.class);
        return selected == null ? new HashSet<String>() : selected;
    }

    /** The preferences keep a set as a HashSet only. */
    private void save(MapOptionFilterTypePreferenceType type, Set<String> set) {
        // The set is copied, so later changes to the caller's set do not reach the stored value; a
        // null set would throw from the HashSet constructor.
        mapOptionFilterPreference.setOption(type, new HashSet<>(set));
    }
}
