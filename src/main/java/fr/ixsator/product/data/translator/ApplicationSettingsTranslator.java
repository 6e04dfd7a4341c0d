/*
 * Converts application settings between three shapes: the HTTP settings response, the domain
 * ApplicationSettings and the database object. Response and database values are fed to the same
 * ApplicationSettings builder, while toDataBaseObject copies each domain field into a new database
 * object. Most values pass unchanged; the navigation and common URL lists become key-to-URL
 * HashMaps, and the default walking and bike speeds are turned from a name or label into a number
 * on the way in and back into a name or label on the way out.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.http.response.settings.CommonUrlListResponse;
import fr.ixsator.product.data.http.response.settings.CommonUrlListResponseData;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.data.http.response.settings.MapConfigurationResponse;
import fr.ixsator.product.data.http.response.settings.NavigationUrlListResponse;
import fr.ixsator.product.data.http.response.settings.TripPlannerPreferencesResponse;
import fr.ixsator.product.data.http.response.settings.TripPlannerSpeedValuesResponse;
import fr.ixsator.product.data.http.response.settings.TripPlannerUiValuesResponse;
import fr.ixsator.product.data.http.response.settings.UrlResponse;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.CommonUrlType;
import fr.ixsator.product.domain.type.WalkingSpeedType;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Has no fields, so each method's result depends only on its argument and one instance can be
 * reused for every conversion.
 */
public class ApplicationSettingsTranslator {

    /**
     * Injectable no-argument constructor; ApplicationSettingsTranslator_Factory calls it for each
     * instance it provides.
     */
    @Inject
    public ApplicationSettingsTranslator() {}

    /**
     * Every sub-object of the response is dereferenced directly, so navigationUrls, commonUrls,
     * uiValues, speedValues, preferences and mapConfiguration must all be non-null or this throws
     * NullPointerException.
     */
    public ApplicationSettings toApplicationSettings(GetApplicationSettingsResponse response) {
        // The version string is copied as the server sent it.
        String version = response.version;
        NavigationUrlListResponse navigationUrlListResponse = response.navigationUrls;
        CommonUrlListResponse commonUrlListResponse = response.commonUrls;
        TripPlannerUiValuesResponse tripPlannerUiValuesResponse = response.uiValues;
        TripPlannerSpeedValuesResponse tripPlannerSpeedValuesResponse = response.speedValues;
        TripPlannerPreferencesResponse tripPlannerPreferencesResponse = response.preferences;
        MapConfigurationResponse mapConfigurationResponse = response.mapConfiguration;

        // French and English navigation URL lists are converted separately; each toUrlMap call
        // builds a fresh map, so the two results never share entries.
        List<UrlResponse> urlResponseList = navigationUrlListResponse.frenchUrls;
        HashMap<String, String> englishUrls = toUrlMap(navigationUrlListResponse.englishUrls);
        HashMap<String, String> frenchUrls = toUrlMap(urlResponseList);

        // Both languages go through the same six puts, so the English and French common URL maps
        // end up with the same key set.
        HashMap<String, String>  englishCommonUrls =  toCommonUrlMap(commonUrlListResponse.englishCommonUrls);
        HashMap<String, String>  frenchCommonUrls =  toCommonUrlMap(commonUrlListResponse.frenchCommonUrls);

        // Minimum, maximum and gap values for walking, bike and car distances are copied as
        // received; nothing here relates them to each other, so a minimum above its maximum would
        // be kept as is.
        int minimumWalkingDistance = tripPlannerUiValuesResponse.minimumWalkingDistance;
        int maximumWalkingDistance = tripPlannerUiValuesResponse.maximumWalkingDistance;
        int gapWalkingDistance = tripPlannerUiValuesResponse.gapWalkingDistance;
        int minimumBikeDistance = tripPlannerUiValuesResponse.minimumBikeDistance;
        int maximumBikeDistance = tripPlannerUiValuesResponse.maximumBikeDistance;
        int gapBikeDistance = tripPlannerUiValuesResponse.gapBikeDistance;
        int minimumCarDistance = tripPlannerUiValuesResponse.minimumCarDistance;
        int maximumCarDistance = tripPlannerUiValuesResponse.maximumCarDistance;
        int gapCarDistance = tripPlannerUiValuesResponse.gapCarDistance;

        // Preference defaults are copied unchanged except the two speed strings, which become
        // numbers in the builder call below.
        int travelModeDefaultValue = tripPlannerPreferencesResponse.travelModeDefaultValue;
        int walkingMaxDistanceDefaultValue = tripPlannerPreferencesResponse.walkingMaxDistanceDefaultValue;
        String walkingSpeedDefaultValue = tripPlannerPreferencesResponse.walkingSpeedDefaultValue;
        boolean transportModeAllDefaultValue = tripPlannerPreferencesResponse.transportModeAllDefaultValue;
        boolean transitProviderAllDefaultValue = tripPlannerPreferencesResponse.transitProviderAllDefaultValue;
        int carParkModeDefaultValue = tripPlannerPreferencesResponse.carParkModeDefaultValue;
        boolean takeBikeOnTransitDefaultValue = tripPlannerPreferencesResponse.takeBikeOnTransitDefaultValue;
        boolean preferBikeOnNetworkDefaultValue = tripPlannerPreferencesResponse.preferBikeOnNetworkDefaultValue;
        int bikeMaxDistanceDefaultValue = tripPlannerPreferencesResponse.bikeMaxDistanceDefaultValue;
        boolean bikeParkModeDefaultValue = tripPlannerPreferencesResponse.bikeParkModeDefaultValue;
        int carMaxDistanceDefaultValue = tripPlannerPreferencesResponse.carMaxDistanceDefaultValue;
        boolean useTransitWithAccessibilityDefaultValue = tripPlannerPreferencesResponse.useTransitWithAccessibilityDefaultValue;
        String bikeSpeedDefaultValue = tripPlannerPreferencesResponse.bikeSpeedDefaultValue;

        // Latitude and longitude stay strings; nothing parses them here.
        int mapDefaultCameraZoom = mapConfigurationResponse.mapDefaultCameraZoom;
        String defaultLatitude = mapConfigurationResponse.defaultLatitude;
        String defaultLongitude = mapConfigurationResponse.defaultLongitude;
        int defaultDistanceAroundMeInMeters = mapConfigurationResponse.defaultDistanceAroundMeInMeters;
        int defaultDistanceAroundPoiInMeters = mapConfigurationResponse.defaultDistanceAroundPoiInMeters;

        // These six speed values are already numeric and are kept apart from the walking and bike
        // speed defaults read above.
        int slowWalkSpeedValue = tripPlannerSpeedValuesResponse.slowWalkSpeedValue;
        int averageWalkSpeedValue = tripPlannerSpeedValuesResponse.averageWalkSpeedValue;
        int fastWalkSpeedValue = tripPlannerSpeedValuesResponse.fastWalkSpeedValue;
        int slowBikeSpeedValue = tripPlannerSpeedValuesResponse.slowBikeSpeedValue;
        int averageBikeSpeedValue = tripPlannerSpeedValuesResponse.averageBikeSpeedValue;
        int fastBikeSpeedValue = tripPlannerSpeedValuesResponse.fastBikeSpeedValue;


        // The only conversions in this chain are WalkingSpeedType.fromName(...).getSpeed() and
        // BikeSpeedType.fromLabel(...).getValue(); every other setter receives the local read
        // above. For example, a walkingSpeedDefaultValue name N becomes the speed of the
        // WalkingSpeedType constant that fromName returns for N.
        return new ApplicationSettings.ApplicationSettingsBuilder()
                .setVersion(version)
                .setFrenchUrls(frenchUrls)
                .setEnglishUrls(englishUrls)
                .setFrenchCommonUrls(frenchCommonUrls)
                .setEnglishCommonUrls(englishCommonUrls)
                .setMinimumWalkingDistance(minimumWalkingDistance)
                .setMaximumWalkingDistance(maximumWalkingDistance)
                .setGapWalkingDistance(gapWalkingDistance)
                .setMinimumBikeDistance(minimumBikeDistance)
                .setMaximumBikeDistance(maximumBikeDistance)
                .setGapBikeDistance(gapBikeDistance)
                .setMinimumCarDistance(minimumCarDistance)
                .setMaximumCarDistance(maximumCarDistance)
                .setGapCarDistance(gapCarDistance)
                .setTravelModeDefaultValue(travelModeDefaultValue)
                .setWalkingMaxDistanceDefaultValue(walkingMaxDistanceDefaultValue)
                .setWalkingSpeedDefaultValue(WalkingSpeedType.fromName(walkingSpeedDefaultValue).getSpeed())
                .setTransportModeAllDefaultValue(transportModeAllDefaultValue)
                .setTransitProviderAllDefaultValue(transitProviderAllDefaultValue)
                .setCarParkModeDefaultValue(carParkModeDefaultValue)
                .setTakeBikeOnTransitDefaultValue(takeBikeOnTransitDefaultValue)
                .setPreferBikeOnNetworkDefaultValue(preferBikeOnNetworkDefaultValue)
                .setBikeMaxDistanceDefaultValue(bikeMaxDistanceDefaultValue)
                .setBikeParkModeDefaultValue(bikeParkModeDefaultValue)
                .setCarMaxDistanceDefaultValue(carMaxDistanceDefaultValue)
                .setUseTransitWithAccessibilityDefaultValue(useTransitWithAccessibilityDefaultValue)
                .setBikeSpeedDefaultValue(BikeSpeedType.fromLabel(bikeSpeedDefaultValue).getValue())
                .setMapDefaultCameraZoom(mapDefaultCameraZoom)
                .setDefaultLatitude(defaultLatitude)
                .setDefaultLongitude(defaultLongitude)
                .setDefaultDistanceAroundMeInMeters(defaultDistanceAroundMeInMeters)
                .setDefaultDistanceAroundPoiInMeters(defaultDistanceAroundPoiInMeters)
                .setSlowWalkSpeedValue(slowWalkSpeedValue)
                .setAverageWalkSpeedValue(averageWalkSpeedValue)
                .setFastWalkSpeedValue(fastWalkSpeedValue)
                .setSlowBikeSpeedValue(slowBikeSpeedValue)
                .setAverageBikeSpeedValue(averageBikeSpeedValue)
                .setFastBikeSpeedValue(fastBikeSpeedValue)
                .build();
    }

    /**
     * Builds a map with six puts, one per CommonUrlType used here: feedback, help, forgotten
     * password, privacy and terms, line disruption and disruption. A null URL in the response is
     * stored as a null value under its key rather than skipped, and the data argument itself must
     * be non-null.
     */
    private HashMap<String, String> toCommonUrlMap(CommonUrlListResponseData commonUrlListResponseData) {
        HashMap<String, String> urlMap = new HashMap<>();
        urlMap.put(CommonUrlType.FEEDBACK.getKey(), commonUrlListResponseData.feedback);
        urlMap.put(CommonUrlType.HELP.getKey(), commonUrlListResponseData.help);
        urlMap.put(CommonUrlType.FORGOTTEN_PASSWORD.getKey(), commonUrlListResponseData.forgottenPassword);
        urlMap.put(CommonUrlType.PRIVACY_AND_TERMS.getKey(), commonUrlListResponseData.privacyAndTerms);
        urlMap.put(CommonUrlType.LINE_DISRUPTION.getKey(), commonUrlListResponseData.lineDisruption);
        urlMap.put(CommonUrlType.DISRUPTION.getKey(), commonUrlListResponseData.disruption);
        return urlMap;
    }

    /**
     * Copies each key and URL pair in list order, so a repeated key keeps its last URL: pairs (k,
     * u1) then (k, u2) give {k=u2}. An empty list gives an empty map; the list itself must be
     * non-null.
     */
    private HashMap<String, String> toUrlMap(List<UrlResponse> urlResponseList) {
        HashMap<String, String> urlMap = new HashMap<>();
        for (UrlResponse urlResponse : urlResponseList) {
            urlMap.put(urlResponse.key, urlResponse.url);
        }

        return urlMap;
    }

    /**
     * Copies every domain field into a fresh database object. The four URL maps are assigned by
     * reference, so the database object and the settings share the same HashMap instances and a
     * change made through one is seen through the other.
     */
    public ApplicationSettingsDataBaseObject toDataBaseObject(ApplicationSettings applicationSettings) {
        ApplicationSettingsDataBaseObject applicationSettingsDataBaseObject = new ApplicationSettingsDataBaseObject();
        applicationSettingsDataBaseObject.version = applicationSettings.version;
        applicationSettingsDataBaseObject.frenchUrls = applicationSettings.frenchUrls;
        applicationSettingsDataBaseObject.englishUrls = applicationSettings.englishUrls;
        applicationSettingsDataBaseObject.frenchCommonUrls = applicationSettings.frenchCommonUrls;
        applicationSettingsDataBaseObject.englishCommonUrls = applicationSettings.englishCommonUrls;
        applicationSettingsDataBaseObject.minimumWalkingDistance = applicationSettings.minimumWalkingDistance;
        applicationSettingsDataBaseObject.maximumWalkingDistance = applicationSettings.maximumWalkingDistance;
        applicationSettingsDataBaseObject.gapWalkingDistance = applicationSettings.gapWalkingDistance;
        applicationSettingsDataBaseObject.minimumBikeDistance = applicationSettings.minimumBikeDistance;
        applicationSettingsDataBaseObject.maximumBikeDistance = applicationSettings.maximumBikeDistance;
        applicationSettingsDataBaseObject.gapBikeDistance = applicationSettings.gapBikeDistance;
        applicationSettingsDataBaseObject.minimumCarDistance = applicationSettings.minimumCarDistance;
        applicationSettingsDataBaseObject.maximumCarDistance = applicationSettings.maximumCarDistance;
        applicationSettingsDataBaseObject.gapCarDistance = applicationSettings.gapCarDistance;
        applicationSettingsDataBaseObject.travelModeDefaultValue = applicationSettings.travelModeDefaultValue;
        applicationSettingsDataBaseObject.walkingMaxDistanceDefaultValue = applicationSettings.walkingMaxDistanceDefaultValue;
        // Turns the numeric walking speed back into its name with WalkingSpeedType.fromSpeed, the
        // reverse of the fromName lookup used when reading, so the stored string can be fed to
        // fromName again.
        applicationSettingsDataBaseObject.walkingSpeedDefaultValue = WalkingSpeedType.fromSpeed(applicationSettings.walkingSpeedDefaultValue).getName();
        applicationSettingsDataBaseObject.transportModeAllDefaultValue = applicationSettings.transportModeAllDefaultValue;
        applicationSettingsDataBaseObject.transitProviderAllDefaultValue = applicationSettings.transitProviderAllDefaultValue;
        applicationSettingsDataBaseObject.carParkModeDefaultValue = applicationSettings.carParkModeDefaultValue;
        applicationSettingsDataBaseObject.takeBikeOnTransitDefaultValue = applicationSettings.takeBikeOnTransitDefaultValue;
        applicationSettingsDataBaseObject.preferBikeOnNetworkDefaultValue = applicationSettings.preferBikeOnNetworkDefaultValue;
        applicationSettingsDataBaseObject.bikeMaxDistanceDefaultValue = applicationSettings.bikeMaxDistanceDefaultValue;
        applicationSettingsDataBaseObject.bikeParkModeDefaultValue = applicationSettings.bikeParkModeDefaultValue;
        applicationSettingsDataBaseObject.carMaxDistanceDefaultValue = applicationSettings.carMaxDistanceDefaultValue;
        applicationSettingsDataBaseObject.useTransitWithAccessibilityDefaultValue = applicationSettings.useTransitWithAccessibilityDefaultValue;
        // The bike speed is reversed the same way: the numeric value is stored as the label
        // BikeSpeedType.fromValue finds, which fromLabel reads back later.
        applicationSettingsDataBaseObject.bikeSpeedDefaultValue = BikeSpeedType.fromValue(applicationSettings.bikeSpeedDefaultValue).getLabel();
        applicationSettingsDataBaseObject.mapDefaultCameraZoom = applicationSettings.mapDefaultCameraZoom;
        applicationSettingsDataBaseObject.defaultLatitude = applicationSettings.defaultLatitude;
        applicationSettingsDataBaseObject.defaultLongitude = applicationSettings.defaultLongitude;
        applicationSettingsDataBaseObject.defaultDistanceAroundMeInMeters = applicationSettings.defaultDistanceAroundMeInMeters;
        applicationSettingsDataBaseObject.defaultDistanceAroundPoiInMeters = applicationSettings.defaultDistanceAroundPoiInMeters;
        applicationSettingsDataBaseObject.slowBikeSpeedValue = applicationSettings.slowBikeSpeedValue;
        applicationSettingsDataBaseObject.averageBikeSpeedValue = applicationSettings.averageBikeSpeedValue;
        applicationSettingsDataBaseObject.fastBikeSpeedValue = applicationSettings.fastBikeSpeedValue;
        applicationSettingsDataBaseObject.slowWalkSpeedValue = applicationSettings.slowWalkSpeedValue;
        applicationSettingsDataBaseObject.averageWalkSpeedValue = applicationSettings.averageWalkSpeedValue;
        applicationSettingsDataBaseObject.fastWalkSpeedValue = applicationSettings.fastWalkSpeedValue;

        return applicationSettingsDataBaseObject;
    }

    /**
     * Returns null when no settings object is stored; otherwise it rebuilds the domain settings
     * with the same builder calls as the response translation.
     */
    public ApplicationSettings toApplicationSettings(ApplicationSettingsDataBaseObject applicationSettingsDataBaseObject) {

        if (applicationSettingsDataBaseObject != null) {
            String version = applicationSettingsDataBaseObject.version;
            // The URL maps are already HashMaps in storage, so no toUrlMap or toCommonUrlMap step
            // is needed and the stored maps go to the builder as they are.
            HashMap<String, String> frenchUrls = applicationSettingsDataBaseObject.frenchUrls;
            HashMap<String, String> englishUrls = applicationSettingsDataBaseObject.englishUrls;
            HashMap<String, String> frenchCommonUrls = applicationSettingsDataBaseObject.frenchCommonUrls;
            HashMap<String, String> englishCommonUrls = applicationSettingsDataBaseObject.englishCommonUrls;
            int minimumWalkingDistance = applicationSettingsDataBaseObject.minimumWalkingDistance;
            int maximumWalkingDistance = applicationSettingsDataBaseObject.maximumWalkingDistance;
            int gapWalkingDistance = applicationSettingsDataBaseObject.gapWalkingDistance;
            int minimumBikeDistance = applicationSettingsDataBaseObject.minimumBikeDistance;
            int maximumBikeDistance = applicationSettingsDataBaseObject.maximumBikeDistance;
            int gapBikeDistance = applicationSettingsDataBaseObject.gapBikeDistance;
            int minimumCarDistance = applicationSettingsDataBaseObject.minimumCarDistance;
            int maximumCarDistance = applicationSettingsDataBaseObject.maximumCarDistance;
            int gapCarDistance = applicationSettingsDataBaseObject.gapCarDistance;
            int travelModeDefaultValue = applicationSettingsDataBaseObject.travelModeDefaultValue;
            int walkingMaxDistanceDefaultValue = applicationSettingsDataBaseObject.walkingMaxDistanceDefaultValue;
            // The stored walking speed name is converted back to a numeric speed below, as in
            // the response translation.
            String walkingSpeedDefaultValue = applicationSettingsDataBaseObject.walkingSpeedDefaultValue;
            boolean transportModeAllDefaultValue = applicationSettingsDataBaseObject.transportModeAllDefaultValue;
            boolean transitProviderAllDefaultValue = applicationSettingsDataBaseObject.transitProviderAllDefaultValue;
            int carParkModeDefaultValue = applicationSettingsDataBaseObject.carParkModeDefaultValue;
            boolean takeBikeOnTransitDefaultValue = applicationSettingsDataBaseObject.takeBikeOnTransitDefaultValue;
            boolean preferBikeOnNetworkDefaultValue = applicationSettingsDataBaseObject.preferBikeOnNetworkDefaultValue;
            int bikeMaxDistanceDefaultValue = applicationSettingsDataBaseObject.bikeMaxDistanceDefaultValue;
            boolean bikeParkModeDefaultValue = applicationSettingsDataBaseObject.bikeParkModeDefaultValue;
            int carMaxDistanceDefaultValue = applicationSettingsDataBaseObject.carMaxDistanceDefaultValue;
            boolean useTransitWithAccessibilityDefaultValue = applicationSettingsDataBaseObject.useTransitWithAccessibilityDefaultValue;
            // The stored bike speed label is converted back to a numeric value below, as in
            // the response translation.
            String bikeSpeedDefaultValue = applicationSettingsDataBaseObject.bikeSpeedDefaultValue;
            // Latitude and longitude come back as the strings that were stored and are passed on
            // without parsing.
            int mapDefaultCameraZoom = applicationSettingsDataBaseObject.mapDefaultCameraZoom;
            String defaultLatitude = applicationSettingsDataBaseObject.defaultLatitude;
            String defaultLongitude = applicationSettingsDataBaseObject.defaultLongitude;
            int defaultDistanceAroundMeInMeters = applicationSettingsDataBaseObject.defaultDistanceAroundMeInMeters;
            int defaultDistanceAroundPoiInMeters = applicationSettingsDataBaseObject.defaultDistanceAroundPoiInMeters;


            // The six speed values are restored unchanged; only the two default speeds need a name
            // or label lookup.
            int slowBikeSpeedValue = applicationSettingsDataBaseObject.slowBikeSpeedValue;
            int averageBikeSpeedValue = applicationSettingsDataBaseObject.averageBikeSpeedValue;
            int fastBikeSpeedValue = applicationSettingsDataBaseObject.fastBikeSpeedValue;
            int slowWalkSpeedValue = applicationSettingsDataBaseObject.slowWalkSpeedValue;
            int averageWalkSpeedValue = applicationSettingsDataBaseObject.averageWalkSpeedValue;
            int fastWalkSpeedValue = applicationSettingsDataBaseObject.fastWalkSpeedValue;

            // This chain repeats the one in the response translation setter for setter. A setting
            // added to ApplicationSettings has to be wired here, in that chain and in
            // toDataBaseObject, or one of the three paths will not carry it.
            return new ApplicationSettings.ApplicationSettingsBuilder()
                    .setVersion(version)
                    .setFrenchUrls(frenchUrls)
                    .setEnglishUrls(englishUrls)
                    .setFrenchCommonUrls(frenchCommonUrls)
                    .setEnglishCommonUrls(englishCommonUrls)
                    .setMinimumWalkingDistance(minimumWalkingDistance)
                    .setMaximumWalkingDistance(maximumWalkingDistance)
                    .setGapWalkingDistance(gapWalkingDistance)
                    .setMinimumBikeDistance(minimumBikeDistance)
                    .setMaximumBikeDistance(maximumBikeDistance)
                    .setGapBikeDistance(gapBikeDistance)
                    .setMinimumCarDistance(minimumCarDistance)
                    .setMaximumCarDistance(maximumCarDistance)
                    .setGapCarDistance(gapCarDistance)
                    .setTravelModeDefaultValue(travelModeDefaultValue)
                    .setWalkingMaxDistanceDefaultValue(walkingMaxDistanceDefaultValue)
                    .setWalkingSpeedDefaultValue(WalkingSpeedType.fromName(walkingSpeedDefaultValue).getSpeed())
                    .setTransportModeAllDefaultValue(transportModeAllDefaultValue)
                    .setTransitProviderAllDefaultValue(transitProviderAllDefaultValue)
                    .setCarParkModeDefaultValue(carParkModeDefaultValue)
                    .setTakeBikeOnTransitDefaultValue(takeBikeOnTransitDefaultValue)
                    .setPreferBikeOnNetworkDefaultValue(preferBikeOnNetworkDefaultValue)
                    .setBikeMaxDistanceDefaultValue(bikeMaxDistanceDefaultValue)
                    .setBikeParkModeDefaultValue(bikeParkModeDefaultValue)
                    .setCarMaxDistanceDefaultValue(carMaxDistanceDefaultValue)
                    .setUseTransitWithAccessibilityDefaultValue(useTransitWithAccessibilityDefaultValue)
                    .setBikeSpeedDefaultValue(BikeSpeedType.fromLabel(bikeSpeedDefaultValue).getValue())
                    .setMapDefaultCameraZoom(mapDefaultCameraZoom)
                    .setDefaultLatitude(defaultLatitude)
                    .setDefaultLongitude(defaultLongitude)
                    .setDefaultDistanceAroundMeInMeters(defaultDistanceAroundMeInMeters)
                    .setDefaultDistanceAroundPoiInMeters(defaultDistanceAroundPoiInMeters)
                    .setSlowWalkSpeedValue(slowWalkSpeedValue)
                    .setAverageWalkSpeedValue(averageWalkSpeedValue)
                    .setFastWalkSpeedValue(fastWalkSpeedValue)
                    .setSlowBikeSpeedValue(slowBikeSpeedValue)
                    .setAverageBikeSpeedValue(averageBikeSpeedValue)
                    .setFastBikeSpeedValue(fastBikeSpeedValue)
                    .build();
        } else {
            // A missing stored object gives null rather than default settings, so callers must
            // handle the case where nothing has been stored.
            return null;
        }

    }


}
