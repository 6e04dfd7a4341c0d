/*
 * Collects the fields of one trip point through chained setters that each return the same builder,
 * then passes all eighteen values positionally to the TripPointViewModel constructor. Every setter
 * and build() share one set of fields on the instance, so two chains interleaved on the same
 * builder mix their values into whichever model is built first. Context is read only for the
 * user-location label, and UnitProvider only for distance formatting.
 */
package fr.ixsator.product.presentation.model;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

/**
 * Builds trip point view models. Each build() hands out the model of the values set since the
 * previous build() and starts the next one from the defaults; buildDefault() is the empty point.
 * withUserLocation() names the point after the user's own position, withDistance() formats the
 * distance to the user.
 */
public class TripPointViewModelBuilder {

    /**
     * Every id field starts at -1 after reset, so a model whose id is -1 was built without the
     * matching setter.
     */
    private static final int NO_ID = -1;
    private static final String EMPTY = "";
    /**
     * Also stored by withDistance for a negative distance, so an unknown distance and a missing
     * one look the same in the model.
     */
    private static final String NO_DISTANCE = "";

    private final Context context;
    private final UnitProvider unitProvider;

    private int id;
    private int markerId;
    private int physicalId;
    private int physicalStopId;
    private String name;
    private String localityName;
    private double tripPointLatitude;
    private double tripPointLongitude;
    private CategoryType categoryType;
    private PointType tripPointType;
    private String formattedDistance;
    private String streetNumber;
    private int roadStartNumber;
    private int roadEndNumber;
    private int roadLength;
    private int vehiculeCapacity;
    private int vehiculeFreePlace;
    private TransportModeType transportModeType;

    public TripPointViewModelBuilder(Context context, UnitProvider unitProvider) {
        this.context = context;
        this.unitProvider = unitProvider;
        // Without this first reset the object fields would start as null instead of the empty text
        // and UNKNOWN enums that later builds start from.
        reset();
    }

    /**
     * Gives every field its default; build() calls it right after creating the model, so no value
     * set for one model carries into the next.
     */
    private void reset() {
        id = NO_ID;
        markerId = NO_ID;
        physicalId = NO_ID;
        physicalStopId = NO_ID;
        name = EMPTY;
        localityName = EMPTY;
        tripPointLatitude = 0;
        tripPointLongitude = 0;
        categoryType = CategoryType.UNKNOWN;
        tripPointType = PointType.UNKNOW;
        formattedDistance = NO_DISTANCE;
        streetNumber = EMPTY;
        roadStartNumber = 0;
        roadEndNumber = 0;
        roadLength = 0;
        vehiculeCapacity = 0;
        vehiculeFreePlace = 0;
        transportModeType = TransportModeType.UNKNOWN;
    }

    public TripPointViewModelBuilder withId(int id) {
        this.id = id;
        return this;
    }

    public TripPointViewModelBuilder withMarkerId(int markerId) {
        this.markerId = markerId;
        return this;
    }

    public TripPointViewModelBuilder withPhysicalId(int physicalId) {
        this.physicalId = physicalId;
        return this;
    }

    public TripPointViewModelBuilder withPhysicalStopId(int physicalStopId) {
        this.physicalStopId = physicalStopId;
        return this;
    }

    public TripPointViewModelBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public TripPointViewModelBuilder withLocalityName(String localityName) {
        this.localityName = localityName;
        return this;
    }

    public TripPointViewModelBuilder withTripPointLatitude(double latitude) {
        this.tripPointLatitude = latitude;
        return this;
    }

    public TripPointViewModelBuilder withTripPointLongitude(double longitude) {
        this.tripPointLongitude = longitude;
        return this;
    }

    public TripPointViewModelBuilder withCategory(CategoryType categoryType) {
        this.categoryType = categoryType;
        return this;
    }

    public TripPointViewModelBuilder withTripPointType(PointType tripPointType) {
        this.tripPointType = tripPointType;
        return this;
    }

    /**
     * The distance to the user in meters, shown formatted; a negative distance shows nothing.
     */
    public TripPointViewModelBuilder withDistance(int meters) {
        // Example: withDistance(-1) stores NO_DISTANCE without calling unitProvider, while
        // withDistance(0) and withDistance(250) are formatted by it.
        this.formattedDistance = meters < 0 ? NO_DISTANCE : unitProvider.formatDistance(meters);
        return this;
    }

    public TripPointViewModelBuilder withStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public TripPointViewModelBuilder withRoad(int roadStartNumber, int roadEndNumber, int roadLength) {
        this.roadStartNumber = roadStartNumber;
        this.roadEndNumber = roadEndNumber;
        this.roadLength = roadLength;
        return this;
    }

    public TripPointViewModelBuilder withVehicules(int vehiculeCapacity, int vehiculeFreePlace) {
        this.vehiculeCapacity = vehiculeCapacity;
        this.vehiculeFreePlace = vehiculeFreePlace;
        return this;
    }

    public TripPointViewModelBuilder withTransportModeType(TransportModeType transportModeType) {
        this.transportModeType = transportModeType;
        return this;
    }

    /**
     * The user's own position: named, and placed in a town, after it.
     */
    public TripPointViewModelBuilder withUserLocation() {
        // The same localized label fills both name and locality, overwriting any earlier withName
        // or withLocalityName in this chain; a later call to either setter overwrites it in turn.
        String userLocation = context.getString(R.string.itinerary_panel_user_location_default_text);
        this.name = userLocation;
        this.localityName = userLocation;
        return this;
    }

    public TripPointViewModel build() {
        // Arguments are positional, so a new field must be added here in constructor order and
        // given a default in reset().
        TripPointViewModel tripPointViewModel = new TripPointViewModel(id, markerId, physicalId, physicalStopId, name,
                localityName, tripPointLatitude, tripPointLongitude, categoryType, tripPointType, formattedDistance,
                streetNumber, roadStartNumber, roadEndNumber, roadLength, vehiculeCapacity, vehiculeFreePlace, transportModeType);
        // The model already holds its values, so resetting here only affects what the next chain
        // starts from.
        reset();
        return tripPointViewModel;
    }

    public TripPointViewModel buildDefault() {
        // Resetting first discards values set since the last build, so this returns the empty
        // point even if called in the middle of a chain.
        reset();
        return build();
    }
}
