/*
 * Decides which map content is visible from two sources: the set of active filter items held in
 * memory and the user's filter options read from MapOptionFilterPreference. Categories, transport
 * modes and providers are stored in preferences as sets of numeric ids written as strings, so
 * every read parses them and every write converts back with String.valueOf. Trip points,
 * structuring lines, layers and disruption markers are each filtered against the active items and
 * those preference sets at call time. toFilterEntity records why a point would be hidden, and
 * applyFilterEntity uses such an entity to turn the matching item and preference back on.
 */
package fr.ixsator.product.presentation.controller;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.MapLayerType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.DisruptionMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.MapFilterEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Controller for the map which control the filter selection and map display.
 */
public class MapFilterControllerImpl implements MapFilterController {

    /**
     * Read on every filtering call and written by applyFilterEntity, so preference changes take
     * effect at the next call without any refresh.
     */
    private final MapOptionFilterPreference mapOptionFilterPreference;
    /**
     * In-memory filter item selection; it is not saved to preferences, so it starts again from the
     * constructor default for each new controller.
     */
    private Set<MapFilterItemType> activeFilterItemTypes = new HashSet<>();
    /**
     * Markers accumulated by addMapMarkers; no method in this class removes any, so repeated adds
     * keep growing the set except for equal duplicates.
     */
    private Set<MapMarkerEntity> markerEntities = new HashSet<>();

    /**
     * Starts with ALL_TRANSPORTS active so general transport content shows before any selection is
     * made.
     */
    @Inject
    public MapFilterControllerImpl(MapOptionFilterPreference mapOptionFilterPreference) {
        this.mapOptionFilterPreference = mapOptionFilterPreference;
        activeFilterItemTypes.add(MapFilterItemType.ALL_TRANSPORTS);
    }

    /**
     * Maps a point to the filter item that governs it: stop places split by mode (AIR gives PLANE,
     * TRAIN gives TRAIN, any other mode gives ALL_TRANSPORTS); every other point type is mapped by
     * its category.
     */
    private MapFilterItemType getFilterItemType(PointType pointType, CategoryType categoryType,
                                               TransportModeType transportModeType) {
        if (pointType == PointType.STOP_PLACE) {
            switch (transportModeType) {
                case AIR:
                    return MapFilterItemType.PLANE;
                case TRAIN:
                    return MapFilterItemType.TRAIN;
                default:
                    return MapFilterItemType.ALL_TRANSPORTS;
            }
        } else {
            return MapFilterItemType.fromCategoryType(categoryType);
        }
    }

    /**
     * The transit layer needs both ALL_TRANSPORTS active and the layer option switched on in
     * preferences; turning off either hides it.
     */
    public boolean isTransitMapLayerActive() {

        return activeFilterItemTypes.contains(MapFilterItemType.ALL_TRANSPORTS) &&
                mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSIT_MAP_LAYER_ACTIVATED,
                        Boolean.class);
    }

    /**
     * Computed afresh from preferences on every call, so callers see edits made since the last
     * call.
     */
    public Set<CategoryType> getSelectedCategoryTypes(){
        return getCategoryTypesForFilters(activeFilterItemTypes);
    }

    /**
     * Result is the selected preference categories that either belong to an active filter item or
     * appear in the always-allowed list; unselected categories never appear. Example: preferences
     * {CITY, X}, with X in no active item, gives {CITY}.
     */
    private Set<CategoryType> getCategoryTypesForFilters(Set<MapFilterItemType> mapFilterItemTypes) {
        Set<CategoryType> categoryTypes = Sets.newHashSet();

        // Categories currently selected in the filter preferences
        Set settingsActiveCategoryTypeIds = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED, HashSet.class);
        Set<CategoryType> settingsActiveCategoryTypes = Sets.newHashSet();
        for(Object categoryTypeIdObj : settingsActiveCategoryTypeIds){
            // Ids are stored as strings, so each is parsed back to an int; a non-numeric entry
            // would throw NumberFormatException here.
            settingsActiveCategoryTypes.add(CategoryType.fromValue(Integer.parseInt((String) categoryTypeIdObj)));
        }

        // Keep the selected categories belonging to each active filter item
        for (MapFilterItemType mapFilterItemType: mapFilterItemTypes) {
            CategoryType[] itemCategoryTypes = mapFilterItemType.getCategoryTypes();
            // Copied into an ArrayList only to match the List parameter of addMatchingCategories.
            List<CategoryType> itemCategoryTypesList = new ArrayList<>(Arrays.asList(itemCategoryTypes));
            addMatchingCategories(categoryTypes, settingsActiveCategoryTypes, itemCategoryTypesList);
        }

        // Keep the selected categories among these, whatever the active filter items
        CategoryType[] alwaysAllowedCategories = new CategoryType[]{
                CategoryType.PUBLIC_PLACE, CategoryType.SALE_POINT, CategoryType.CITY,
                CategoryType.SWITCH_POINT, CategoryType.NEIGHBOURHOOD, CategoryType.ZONE,
                CategoryType.SERVICE, CategoryType.ENTER_POINT, CategoryType.ROAD,
                CategoryType.DISTRICT, CategoryType.TRANSITION_POINT, CategoryType.EDUCATIONAL,
                CategoryType.ENTERTAINMENT, CategoryType.HEALTHCARE, CategoryType.PARKS_RECREATION,
                CategoryType.SHOPPING, CategoryType.TOURISM, CategoryType.SPORT,
                CategoryType.ADMINISTRATION, CategoryType.COMMUNITY_SERVICES, CategoryType.TOD_STOP,
                CategoryType.WORSHIP, CategoryType.COMPANIES, CategoryType.BOAT_STATION,
                CategoryType.INFO_BUS, CategoryType.COMMERCIAL_AGENCY, CategoryType.RESTAURANT,
                CategoryType.ACCOMMODATION, CategoryType.BANK, CategoryType.BUS_STATION,
                CategoryType.CULTURE, CategoryType.BUSINESS_FACILITIES, CategoryType.OTHER};
        // Applied after the per-item pass; since the output is a set, a category reached both ways
        // appears once.
        addMatchingCategories(categoryTypes, settingsActiveCategoryTypes,
                Arrays.asList(alwaysAllowedCategories));

        return categoryTypes;
    }

    /**
     * Adds to outputList each entry of itemList that is also in matchList, an intersection written
     * into an existing set.
     */
    private void addMatchingCategories(Set<CategoryType> outputList,
                                       Set<CategoryType> matchList,
                                       List<CategoryType> itemList) {
        for (CategoryType itemCategoryType: itemList) {
            if (matchList.contains(itemCategoryType)) {
                outputList.add(itemCategoryType);
            }
        }
    }

    /**
     * True only for a TRAIN point while the TRAIN item is active.
     */
    private boolean isTrainFilterActive(final TransportModeType selectTransportModeType) {
        return (selectTransportModeType == TransportModeType.TRAIN &&
                activeFilterItemTypes.contains(MapFilterItemType.TRAIN));
    }

    /**
     * True only for an AIR point while the PLANE item is active.
     */
    private boolean isPlaneFilterActive(final TransportModeType selectTransportModeType) {
        return (selectTransportModeType == TransportModeType.AIR &&
                activeFilterItemTypes.contains(MapFilterItemType.PLANE));
    }

    /**
     * Covers every mode except AIR and TRAIN, so those two are shown only through their own items,
     * not through ALL_TRANSPORTS.
     */
    private boolean isAllTransportsActive(final TransportModeType selectTransportModeType) {
        return selectTransportModeType != TransportModeType.AIR &&
                selectTransportModeType != TransportModeType.TRAIN &&
                activeFilterItemTypes.contains(MapFilterItemType.ALL_TRANSPORTS);
    }

    /**
     * Checks whether none of the given providers is selected in the filter preferences.
     *
     * @param providerIds providers to check.
     * @return {@code true} if none of the providers is selected, {@code false} if one of them is
     * or if there are no providers.
     */
    private boolean isFilteredOutByProvider(List<Integer> providerIds) {
        // Provider ids are stored as strings, so each id is compared through String.valueOf below.
        Set providerFilterSet = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED, HashSet.class);

        // A point without provider ids is never hidden by provider; with ids, one selected
        // provider is enough to keep it. Example: ids [3, 7] with {"7"} selected gives false.
        if (providerIds != null && !providerIds.isEmpty()) {
            for (Integer providerId : providerIds) {
                if (providerFilterSet.contains(String.valueOf(providerId.intValue()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the selected modes from preferences and turns each string id into a TransportModeType.
     */
    private Set<TransportModeType> getSelectedTransportModes() {
        Set<TransportModeType> transportModesPresent = Sets.newHashSet();
        Set selectedTransportMode = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, HashSet.class);
        for(String modeTypeIntegerObject : (Set<String>) selectedTransportMode) {
            TransportModeType transportModeType;
            try {
                // Any parse or lookup failure becomes UNKNOWN instead of an error, so one bad
                // entry cannot stop filtering but does put UNKNOWN in the set.
                transportModeType = TransportModeType.fromValue(Integer.valueOf(modeTypeIntegerObject));
            } catch (Exception ex) {
                transportModeType = TransportModeType.UNKNOWN;
            }
            transportModesPresent.add(transportModeType);
        }
        return transportModesPresent;
    }

    /**
     * Collects the layer types of every active item into a list; two items sharing a layer give
     * that layer twice, and order follows the set's iteration.
     */
    private List<MapLayerType> getMapLayerTypesForFilters(Set<MapFilterItemType> requiredFilters) {
        List<MapLayerType> mapLayerTypes = Lists.newArrayList();
        for (MapFilterItemType mapFilterItemType: requiredFilters) {
            MapLayerType[] layerTypes = mapFilterItemType.getLayerTypes();
            mapLayerTypes.addAll(Arrays.asList(layerTypes));
        }
        return mapLayerTypes;
    }

    /**
     * @see MapFilterController#getMapLayerTypes()
     */
    @Override
    public List<MapLayerType> getMapLayerTypes() {
        return getMapLayerTypesForFilters(activeFilterItemTypes);
    }

    /**
     * @see MapFilterController#toFilterEntity(TripPointViewModel)
     */
    @Override
    public MapFilterEntity toFilterEntity(TripPointViewModel tripPointViewModel) {
        // Works out why this point would be hidden, so the caller can offer to show it with
        // applyFilterEntity.
        PointType pointType = tripPointViewModel.getType();
        CategoryType categoryType = tripPointViewModel.getCategoryType();
        TransportModeType transportModeType = tripPointViewModel.getTransportModeDrawableType().
                getTransportModeType();
        MapFilterItemType mapFilterItemType = getFilterItemType(pointType, categoryType,
                transportModeType);
        // Both required sets are read from preferences now, so the entity reflects the current
        // selection.
        Set<CategoryType> requiredCategoryTypes = getSelectedCategoryTypes();
        Set<TransportModeType> requiredTransportModeTypes = getSelectedTransportModes();
        MapFilterEntity.Builder builder = new MapFilterEntity.Builder();
        boolean isFiltered = false;

        // Address points are never marked filtered by any of the three checks; UNKNOWN category is
        // also never treated as a filtering cause.
        if ((categoryType != CategoryType.UNKNOWN && !requiredCategoryTypes.contains(categoryType)) && !pointType.equals(PointType.ADDRESS)) {
            builder.withCategoryTypeFilter(categoryType);
            isFiltered = true;
        }

        // UNKNOWN mode is skipped in the same way, so points without a known mode are judged by
        // category and filter item only.
        if ((transportModeType != TransportModeType.UNKNOWN && !requiredTransportModeTypes.contains(transportModeType)) && !pointType.equals(PointType.ADDRESS)) {
            builder.withTransportModeFilter(transportModeType);
            isFiltered = true;
        }

        // An inactive filter item hides the point but adds no category or mode to the entity; only
        // the item type set below reverses it.
        if (!activeFilterItemTypes.contains(mapFilterItemType) && !pointType.equals(PointType.ADDRESS)) {
            isFiltered = true;
        }

        // Always set, even when isFiltered is false, so applyFilterEntity still has an item to
        // add.
        builder.withMapFilterItemType(mapFilterItemType);
        builder.isFiltered(isFiltered);

        return builder.build();
    }

    /**
     * @see MapFilterController#getVisibleDisruptionMarkers()
     */
    @Override
    public List<MapMarkerEntity> getVisibleDisruptionMarkers() {
        // Disruptions are shown only while PRIVATE_VEHICLE is active; otherwise the list is empty
        // whatever markers are stored.
        List<MapMarkerEntity> disruptions = new ArrayList<>();

        if (activeFilterItemTypes.contains(MapFilterItemType.PRIVATE_VEHICLE)) {
            Set trafficDisruptionTypes = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRAFFIC_DISRUPTION_SELECTED, HashSet.class);

            for (MapMarkerEntity mapMarkerEntity : markerEntities) {
                MapMarkerEntity disruptionMapMarkerEntity = mapMarkerEntity;
                // Each stored marker is read as a DisruptionMapMarkerEntity and kept when its icon
                // code, as a string, is among the selected disruption types.
                if (trafficDisruptionTypes.contains(String.valueOf(((DisruptionMapMarkerEntity) disruptionMapMarkerEntity).getTrafficDisruptionSpecificTypeIcon().getCode()))) {
                    disruptions.add(disruptionMapMarkerEntity);
                }
            }
        }

        return disruptions;
    }

    /**
     * @see MapFilterController#getActiveFilterItemTypes()
     */
    @Override
    public Set<MapFilterItemType> getActiveFilterItemTypes() {
        // Returns the live set, not a copy, so changes made by the caller change this controller's
        // filtering.
        return activeFilterItemTypes;
    }

    /**
     * @see MapFilterController#setActiveFilterItemTypes(List)
     */
    @Override
    public void setActiveFilterItemTypes(List<MapFilterItemType> activeFilters) {
        // Replaces the selection entirely; an empty list leaves no item active, and duplicate
        // entries collapse into one.
        activeFilterItemTypes.clear();
        activeFilterItemTypes.addAll(activeFilters);
    }

    /**
     * @see MapFilterController#filterTripPoints(List<TripPoint>)
     */
    @Override
    public List<TripPoint> filterTripPoints(List<TripPoint> tripPoints) {
        // Required sets are read once before the loop, so every point in one call is judged
        // against the same selection.
        List<TripPoint> filteredTripPoints = Lists.newArrayList();
        Set<CategoryType> requiredCategoryTypes = getSelectedCategoryTypes();
        Set<TransportModeType> requiredTransportModeTypes = getSelectedTransportModes();

        for (TripPoint tripPoint : tripPoints) {
            CategoryType categoryType = tripPoint.getGeoLocalizablePoint().getCategory();
            TransportModeType transportMode = tripPoint.getPublicTransportPoint().getTransportModeType();

            // Logical stops are filtered by mode, provider and mode-specific item; every other
            // point is kept on category alone, with no filter item check.
            if (tripPoint.getType() == TripPointType.LOGICAL_STOP){
                boolean hiddenByProvider = isFilteredOutByProvider(tripPoint.getPublicTransportPoint().getProviderIds());

                // Example: a TRAIN stop with TRAIN selected in preferences and a selected provider
                // is kept only if the TRAIN item is active, because ALL_TRANSPORTS excludes TRAIN.
                if (requiredTransportModeTypes.contains(transportMode)) {
                    addPointUnlessHidden(filteredTripPoints, tripPoint, transportMode, hiddenByProvider);
                }
            } else{
                if (requiredCategoryTypes.contains(categoryType)) {
                    filteredTripPoints.add(tripPoint);
                }
            }
        }

        return filteredTripPoints;
    }

    /**
     * Adds nothing when hide is true; otherwise defers to the item check.
     */
    private void addPointUnlessHidden(final List<TripPoint> filteredTripPoints, final TripPoint toAdd, final TransportModeType mode, final boolean hide) {
        if(!hide)
            addPointIfVisible(filteredTripPoints, toAdd, mode);
    }

    /**
     * Exactly one of the three checks can match a given mode, so a point is added at most once.
     */
    private void addPointIfVisible(final List<TripPoint> filteredTripPoints, final TripPoint pointToAdd, final TransportModeType mode) {
        if (isTrainFilterActive(mode) || isPlaneFilterActive(mode) ||
                isAllTransportsActive(mode)) {
            filteredTripPoints.add(pointToAdd);
        }
    }

    @Override
    public void applyFilterEntity(MapFilterEntity mapFilterEntity) {

        // Turns on the item that was hiding the point; being a set, it is unchanged if already
        // active.
        this.activeFilterItemTypes.add(mapFilterEntity.getMapFilterItemType());
        CategoryType categoryTypeFilter = mapFilterEntity.getCategoryTypeFilter();
        TransportModeType transportModeTypeFilter = mapFilterEntity.getTransportModeFilter();

        // UNKNOWN means the entity carries no category cause, so preferences are left unchanged.
        if (categoryTypeFilter != CategoryType.UNKNOWN) {
            Set categoriesSelected = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED, HashSet.class);
            // Written back as a string id, the same form getCategoryTypesForFilters parses.
            categoriesSelected.add(String.valueOf(categoryTypeFilter.getValue()));
            mapOptionFilterPreference.setOption(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED, (Object)categoriesSelected);
        }

        // Same write-back for the mode, in the string form getSelectedTransportModes parses.
        if (transportModeTypeFilter != TransportModeType.UNKNOWN) {
            Set selectedTransportModes = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, HashSet.class);
            selectedTransportModes.add(String.valueOf(transportModeTypeFilter.getValue()));
            mapOptionFilterPreference.setOption(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, (Object)selectedTransportModes);
        }
    }

    @Override
    public void addMapMarkers(List<MapMarkerEntity> markerEntities) {
        // Adds to the accumulated set; earlier markers are kept.
        this.markerEntities.addAll(markerEntities);
    }

    /**
     * @see MapFilterController#filterStructuringLines(List<StructuringLine>)
     */
    @Override
    public List<StructuringLine> filterStructuringLines(List<StructuringLine> structuringLines){

        List<StructuringLine> filteredStructuringLines = new ArrayList<>();

        // Null input or an inactive transit layer gives an empty list, never null.
        if(structuringLines != null && isTransitMapLayerActive()){

            Set providerFilterIds = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED, HashSet.class);
            Set transportModeIds = mapOptionFilterPreference.getOption(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, HashSet.class);

            for(StructuringLine structuringLine : structuringLines){

                // A line is kept only if both its provider id and its mode id are selected.
                // The line's operator id is its transit provider id, as the
                // disruption filter reads it.
                if(providerFilterIds.contains(String.valueOf(structuringLine.getLine().getOperatorId()))
                        && transportModeIds.contains(String.valueOf(structuringLine.getLine().getTransportMode().getValue()))){
                    // Kept lines stay in input order.
                    filteredStructuringLines.add(structuringLine);
                }
            }
        }

        return filteredStructuringLines;
    }
}
