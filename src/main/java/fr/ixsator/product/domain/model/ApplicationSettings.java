/*
 * Carries the settings the server gives as one object, built through the nested builder. Callers
 * set each value with a chained setter and then call build, which passes the builder to a private
 * constructor that copies every field across one to one. The fields are public and final, so
 * readers use them directly and none can be reassigned after construction. The four URL maps,
 * however, remain the same map objects the builder was given. Nothing here checks or converts a
 * value, so any field that was never set keeps the Java default of zero, false or null.
 */
package fr.ixsator.product.domain.model;

import java.util.HashMap;

/**
 * The settings the server gives the app: web page URLs, the bounds and defaults of the trip planner
 * options and the map defaults. Speed defaults are numeric here.
 */
public class ApplicationSettings {

    /**
     * Each field is read straight off the object, and being final it keeps the value the builder
     * held at the moment build was called.
     */
    public final String version;
    /**
     * The four maps are stored by reference, not copied, so entries added or removed after build
     * show up in every settings object built with that map; a map that was never set stays null.
     */
    public final HashMap<String, String> frenchUrls;
    public final HashMap<String, String> englishUrls;
    public final HashMap<String, String> frenchCommonUrls;
    public final HashMap<String, String> englishCommonUrls;
    /**
     * Each mode has a minimum, maximum and gap triple kept exactly as set, so any ordering between
     * the three must be kept by the code that fills the builder.
     */
    public final int minimumWalkingDistance;
    public final int maximumWalkingDistance;
    public final int gapWalkingDistance;
    public final int minimumBikeDistance;
    public final int maximumBikeDistance;
    public final int gapBikeDistance;
    public final int minimumCarDistance;
    public final int maximumCarDistance;
    public final int gapCarDistance;
    /**
     * Planner option defaults start at 0 or false when the builder never sets them, and nothing
     * here tells that apart from the server sending 0 or false.
     */
    public final int travelModeDefaultValue;
    public final int walkingMaxDistanceDefaultValue;
    public final int walkingSpeedDefaultValue;
    public final boolean transportModeAllDefaultValue;
    public final boolean transitProviderAllDefaultValue;
    public final int carParkModeDefaultValue;
    public final boolean takeBikeOnTransitDefaultValue;
    public final boolean preferBikeOnNetworkDefaultValue;
    public final int bikeMaxDistanceDefaultValue;
    public final boolean bikeParkModeDefaultValue;
    public final int carMaxDistanceDefaultValue;
    public final boolean useTransitWithAccessibilityDefaultValue;
    public final int bikeSpeedDefaultValue;
    public final int mapDefaultCameraZoom;
    /**
     * Latitude and longitude are kept as text, so parsing them into numbers, and handling a null
     * or unreadable value, falls to whoever reads these fields.
     */
    public final String defaultLatitude;
    public final String defaultLongitude;
    public final int defaultDistanceAroundMeInMeters;
    public final int defaultDistanceAroundPoiInMeters;
    /**
     * There are six speed values, slow, average and fast for walking and for bikes, stored beside
     * walkingSpeedDefaultValue and bikeSpeedDefaultValue; nothing here ties either default to one
     * of the six.
     */
    public final int slowWalkSpeedValue;
    public final int averageWalkSpeedValue;
    public final int fastWalkSpeedValue;
    public final int slowBikeSpeedValue;
    public final int averageBikeSpeedValue;
    public final int fastBikeSpeedValue;

    /**
     * Private, so the nested builder's build is the only way to create an instance. Adding a
     * setting therefore needs a public field, a builder field, a setter and a copy line here, or
     * the new value never reaches the settings object.
     */
    private ApplicationSettings(ApplicationSettingsBuilder builder) {
        this.version = builder.version;
        this.frenchUrls = builder.frenchUrls;
        this.englishUrls = builder.englishUrls;
        this.frenchCommonUrls = builder.frenchCommonUrls;
        this.englishCommonUrls = builder.englishCommonUrls;
        this.minimumWalkingDistance = builder.minimumWalkingDistance;
        this.maximumWalkingDistance = builder.maximumWalkingDistance;
        this.gapWalkingDistance = builder.gapWalkingDistance;
        this.minimumBikeDistance = builder.minimumBikeDistance;
        this.maximumBikeDistance = builder.maximumBikeDistance;
        this.gapBikeDistance = builder.gapBikeDistance;
        this.minimumCarDistance = builder.minimumCarDistance;
        this.maximumCarDistance = builder.maximumCarDistance;
        this.gapCarDistance = builder.gapCarDistance;
        this.travelModeDefaultValue = builder.travelModeDefaultValue;
        this.walkingMaxDistanceDefaultValue = builder.walkingMaxDistanceDefaultValue;
        this.walkingSpeedDefaultValue = builder.walkingSpeedDefaultValue;
        this.transportModeAllDefaultValue = builder.transportModeAllDefaultValue;
        this.transitProviderAllDefaultValue = builder.transitProviderAllDefaultValue;
        this.carParkModeDefaultValue = builder.carParkModeDefaultValue;
        this.takeBikeOnTransitDefaultValue = builder.takeBikeOnTransitDefaultValue;
        this.preferBikeOnNetworkDefaultValue = builder.preferBikeOnNetworkDefaultValue;
        this.bikeMaxDistanceDefaultValue = builder.bikeMaxDistanceDefaultValue;
        this.bikeParkModeDefaultValue = builder.bikeParkModeDefaultValue;
        this.carMaxDistanceDefaultValue = builder.carMaxDistanceDefaultValue;
        this.useTransitWithAccessibilityDefaultValue = builder.useTransitWithAccessibilityDefaultValue;
        this.bikeSpeedDefaultValue = builder.bikeSpeedDefaultValue;
        this.mapDefaultCameraZoom = builder.mapDefaultCameraZoom;
        this.defaultLatitude = builder.defaultLatitude;
        this.defaultLongitude = builder.defaultLongitude;
        this.defaultDistanceAroundMeInMeters = builder.defaultDistanceAroundMeInMeters;
        this.defaultDistanceAroundPoiInMeters = builder.defaultDistanceAroundPoiInMeters;
        this.slowWalkSpeedValue = builder.slowWalkSpeedValue;
        this.averageWalkSpeedValue = builder.averageWalkSpeedValue;
        this.fastWalkSpeedValue = builder.fastWalkSpeedValue;
        this.slowBikeSpeedValue = builder.slowBikeSpeedValue;
        this.averageBikeSpeedValue = builder.averageBikeSpeedValue;
        this.fastBikeSpeedValue = builder.fastBikeSpeedValue;
    }

    /**
     * Mutable and reusable: each setter overwrites one field and returns this for chaining, and
     * build can be called many times. For example, setVersion, build, a second setVersion and
     * build again give two objects whose version fields differ but which share any map that was
     * set once.
     */
    public static class ApplicationSettingsBuilder {

        /**
         * Unset fields keep Java defaults, so a builder that only had setVersion called builds
         * settings where every distance and speed is 0, every flag is false, and the maps and
         * coordinates are null.
         */
        private String version;
        private HashMap<String, String> frenchUrls;
        private HashMap<String, String> englishUrls;
        private HashMap<String, String> frenchCommonUrls;
        private HashMap<String, String> englishCommonUrls;
        private int minimumWalkingDistance;
        private int maximumWalkingDistance;
        private int gapWalkingDistance;
        private int minimumBikeDistance;
        private int maximumBikeDistance;
        private int gapBikeDistance;
        private int minimumCarDistance;
        private int maximumCarDistance;
        private int gapCarDistance;
        private int travelModeDefaultValue;
        private int walkingMaxDistanceDefaultValue;
        private int walkingSpeedDefaultValue;
        private boolean transportModeAllDefaultValue;
        private boolean transitProviderAllDefaultValue;
        private int carParkModeDefaultValue;
        private boolean takeBikeOnTransitDefaultValue;
        private boolean preferBikeOnNetworkDefaultValue;
        private int bikeMaxDistanceDefaultValue;
        private boolean bikeParkModeDefaultValue;
        private int carMaxDistanceDefaultValue;
        private boolean useTransitWithAccessibilityDefaultValue;
        private int bikeSpeedDefaultValue;
        private int mapDefaultCameraZoom;
        private String defaultLatitude;
        private String defaultLongitude;
        private int defaultDistanceAroundMeInMeters;
        private int defaultDistanceAroundPoiInMeters;
        private int slowWalkSpeedValue;
        private int averageWalkSpeedValue;
        private int fastWalkSpeedValue;
        private int slowBikeSpeedValue;
        private int averageBikeSpeedValue;
        private int fastBikeSpeedValue;

        public ApplicationSettingsBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Keeps the caller's map itself, so filling or clearing that map later changes what
         * already built settings see.
         */
        public ApplicationSettingsBuilder setFrenchUrls(HashMap<String, String> frenchUrls) {
            this.frenchUrls = frenchUrls;
            return this;
        }

        public ApplicationSettingsBuilder setEnglishUrls(HashMap<String, String> englishUrls) {
            this.englishUrls = englishUrls;
            return this;
        }

        public ApplicationSettingsBuilder setFrenchCommonUrls(HashMap<String, String> frenchCommonUrls) {
            this.frenchCommonUrls = frenchCommonUrls;
            return this;
        }

        public ApplicationSettingsBuilder setEnglishCommonUrls(HashMap<String, String> englishCommonUrls) {
            this.englishCommonUrls = englishCommonUrls;
            return this;
        }

        /**
         * Calling the same setter twice keeps only the last value, since each call simply
         * overwrites the field.
         */
        public ApplicationSettingsBuilder setMinimumWalkingDistance(int minimumWalkingDistance) {
            this.minimumWalkingDistance = minimumWalkingDistance;
            return this;
        }

        public ApplicationSettingsBuilder setMaximumWalkingDistance(int maximumWalkingDistance) {
            this.maximumWalkingDistance = maximumWalkingDistance;
            return this;
        }

        public ApplicationSettingsBuilder setGapWalkingDistance(int gapWalkingDistance) {
            this.gapWalkingDistance = gapWalkingDistance;
            return this;
        }

        public ApplicationSettingsBuilder setMinimumBikeDistance(int minimumBikeDistance) {
            this.minimumBikeDistance = minimumBikeDistance;
            return this;
        }

        public ApplicationSettingsBuilder setMaximumBikeDistance(int maximumBikeDistance) {
            this.maximumBikeDistance = maximumBikeDistance;
            return this;
        }

        public ApplicationSettingsBuilder setGapBikeDistance(int gapBikeDistance) {
            this.gapBikeDistance = gapBikeDistance;
            return this;
        }

        public ApplicationSettingsBuilder setMinimumCarDistance(int minimumCarDistance) {
            this.minimumCarDistance = minimumCarDistance;
            return this;
        }

        public ApplicationSettingsBuilder setMaximumCarDistance(int maximumCarDistance) {
            this.maximumCarDistance = maximumCarDistance;
            return this;
        }

        public ApplicationSettingsBuilder setGapCarDistance(int gapCarDistance) {
            this.gapCarDistance = gapCarDistance;
            return this;
        }

        /**
         * Stored as a plain int; what each number means is decided outside this class.
         */
        public ApplicationSettingsBuilder setTravelModeDefaultValue(int travelModeDefaultValue) {
            this.travelModeDefaultValue = travelModeDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setWalkingMaxDistanceDefaultValue(int walkingMaxDistanceDefaultValue) {
            this.walkingMaxDistanceDefaultValue = walkingMaxDistanceDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setWalkingSpeedDefaultValue(int walkingSpeedDefaultValue) {
            this.walkingSpeedDefaultValue = walkingSpeedDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setTransportModeAllDefaultValue(boolean transportModeAllDefaultValue) {
            this.transportModeAllDefaultValue = transportModeAllDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setTransitProviderAllDefaultValue(boolean transitProviderAllDefaultValue) {
            this.transitProviderAllDefaultValue = transitProviderAllDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setCarParkModeDefaultValue(int carParkModeDefaultValue) {
            this.carParkModeDefaultValue = carParkModeDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setTakeBikeOnTransitDefaultValue(boolean takeBikeOnTransitDefaultValue) {
            this.takeBikeOnTransitDefaultValue = takeBikeOnTransitDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setPreferBikeOnNetworkDefaultValue(boolean preferBikeOnNetworkDefaultValue) {
            this.preferBikeOnNetworkDefaultValue = preferBikeOnNetworkDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setBikeMaxDistanceDefaultValue(int bikeMaxDistanceDefaultValue) {
            this.bikeMaxDistanceDefaultValue = bikeMaxDistanceDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setBikeParkModeDefaultValue(boolean bikeParkModeDefaultValue) {
            this.bikeParkModeDefaultValue = bikeParkModeDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setCarMaxDistanceDefaultValue(int carMaxDistanceDefaultValue) {
            this.carMaxDistanceDefaultValue = carMaxDistanceDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setUseTransitWithAccessibilityDefaultValue(boolean useTransitWithAccessibilityDefaultValue) {
            this.useTransitWithAccessibilityDefaultValue = useTransitWithAccessibilityDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setBikeSpeedDefaultValue(int bikeSpeedDefaultValue) {
            this.bikeSpeedDefaultValue = bikeSpeedDefaultValue;
            return this;
        }

        public ApplicationSettingsBuilder setMapDefaultCameraZoom(int mapDefaultCameraZoom) {
            this.mapDefaultCameraZoom = mapDefaultCameraZoom;
            return this;
        }

        /**
         * Accepts any string, including null or non-numeric text, since no parsing happens here.
         */
        public ApplicationSettingsBuilder setDefaultLatitude(String defaultLatitude) {
            this.defaultLatitude = defaultLatitude;
            return this;
        }

        public ApplicationSettingsBuilder setDefaultLongitude(String defaultLongitude) {
            this.defaultLongitude = defaultLongitude;
            return this;
        }

        /**
         * A value of zero passes through unchanged, whether the setter was called with it or never
         * called at all.
         */
        public ApplicationSettingsBuilder setDefaultDistanceAroundMeInMeters(int defaultDistanceAroundMeInMeters) {
            this.defaultDistanceAroundMeInMeters = defaultDistanceAroundMeInMeters;
            return this;
        }

        public ApplicationSettingsBuilder setDefaultDistanceAroundPoiInMeters(int defaultDistanceAroundPoiInMeters) {
            this.defaultDistanceAroundPoiInMeters = defaultDistanceAroundPoiInMeters;
            return this;
        }

        public ApplicationSettingsBuilder setSlowWalkSpeedValue(int slowWalkSpeedValue) {
            this.slowWalkSpeedValue = slowWalkSpeedValue;
            return this;
        }

        public ApplicationSettingsBuilder setAverageWalkSpeedValue(int averageWalkSpeedValue) {
            this.averageWalkSpeedValue = averageWalkSpeedValue;
            return this;
        }

        public ApplicationSettingsBuilder setFastWalkSpeedValue(int fastWalkSpeedValue) {
            this.fastWalkSpeedValue = fastWalkSpeedValue;
            return this;
        }

        public ApplicationSettingsBuilder setSlowBikeSpeedValue(int slowBikeSpeedValue) {
            this.slowBikeSpeedValue = slowBikeSpeedValue;
            return this;
        }

        public ApplicationSettingsBuilder setAverageBikeSpeedValue(int averageBikeSpeedValue) {
            this.averageBikeSpeedValue = averageBikeSpeedValue;
            return this;
        }

        /**
         * Like every setter, this only records the value; nothing reaches an ApplicationSettings
         * object until build is called.
         */
        public ApplicationSettingsBuilder setFastBikeSpeedValue(int fastBikeSpeedValue) {
            this.fastBikeSpeedValue = fastBikeSpeedValue;
            return this;
        }

        /**
         * Passes this builder to the constructor, which reads its fields directly. The builder
         * keeps its values afterwards, so it can be changed and built again without affecting
         * objects already built, apart from any shared maps.
         */
        public ApplicationSettings build() {
            return new ApplicationSettings(this);
        }
    }
}
