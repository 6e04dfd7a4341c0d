/*
 * Holds the app's settings as booleans, integers, floats, strings and string sets, plus French and
 * English URL tables. load() fills them either from settings the repository returns or, when it
 * returns null, from Android resources. The getters by key resolve the key through
 * AppConfigurationType.fromKey and read the in-memory maps. The getters by resource id map the id
 * back to a setting key and fall back to the resource itself. The URL getters choose the French or
 * English table from the default locale on every call. Until load() has run, getBoolean, getInt
 * and getString by key return false, -1 and null.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import android.content.Context;

import com.google.common.collect.Sets;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.config.PreferenceType;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.CommonUrlType;
import fr.ixsator.product.domain.type.WalkingSpeedType;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OptymoovRemoteDefaultConfiguration implements AppSettingsConfiguration {

    /**
     * Source of every resource read: strings, string arrays, integers and booleans.
     */
    private final Context context;

    /**
     * Reads float resources by id, both during loadDefaults and as the fallback in getFloat.
     */
    private final TypedValueWrapper typedValueWrapper;

    /**
     * Consulted once per load(); a null result switches to resource defaults.
     */
    private final ApplicationSettingsRepository settingsRepository;

    /**
     * One map per value type, each keyed by an AppConfigurationType key; load() writes them and
     * the getters read them.
     */
    private ConcurrentHashMap<String, Boolean> booleanValues = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Integer> integerValues = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Float> floatValues = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> stringValues = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Set<String>> stringSetValues = new ConcurrentHashMap<>();

    /**
     * Web view URLs per language, keyed exactly as getWebViewUrl receives its key, and checked
     * before the common URLs.
     */
    private ConcurrentHashMap<String, String> frenchWebViewUrls = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> englishWebViewUrls = new ConcurrentHashMap<>();

    /**
     * Common URLs per language, keyed by CommonUrlType key, backing the feedback, help, password
     * and privacy getters.
     */
    private ConcurrentHashMap<String, String> frenchCommonUrls = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, String> englishCommonUrls = new ConcurrentHashMap<>();

    public OptymoovRemoteDefaultConfiguration(Context context, TypedValueWrapper typedValueWrapper,
                                              ApplicationSettingsRepository settingsRepository) {

        this.context = context;
        this.typedValueWrapper = typedValueWrapper;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Turns a string-array resource of "key;value" items into a map. For a repeated key the later
     * item wins. An item with more than one ';' keeps only its second part, so "a;b;c" gives a ->
     * b.
     */
    private ConcurrentHashMap<String, String> loadArrayMap(int resId) {

        String[] array = context.getResources().getStringArray(resId);

        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        for (String string : array) {
            String[] strings = string.split(";");
            String key = strings[0];
            // split drops trailing empty parts, so both "key" and "key;" yield length 1 and map
            // the key to an empty value.
            String value = strings.length >  1 ? strings[1] : "";
            map.put(key, value);
        }
        return map;
    }

    /**
     * Builds one entry per CommonUrlRessourceType, keyed by its url type key and read from its
     * French or English string resource.
     */
    private ConcurrentHashMap<String, String> loadCommonUrls(boolean isFrench) {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        for (CommonUrlRessourceType urlRessourceType : CommonUrlRessourceType.values()) {
            map.put(urlRessourceType.getUrlType().getKey(),
                    context.getResources().getString(isFrench ? urlRessourceType.getFrenchResId() : urlRessourceType.getEnglishResId()));
        }
        return map;
    }

    /**
     * Copies repository settings into the maps. The URL maps are merged with putAll, so entries
     * from an earlier load stay unless overwritten. Each scalar field is stored under the key of
     * its AppConfigurationType. No float is written here, so getFloat then falls back to
     * resources.
     */
    private void applySettings(ApplicationSettings value) {

        frenchWebViewUrls.putAll(value.frenchUrls);
        englishWebViewUrls.putAll(value.englishUrls);

        frenchCommonUrls.putAll(value.frenchCommonUrls);
        englishCommonUrls.putAll(value.englishCommonUrls);

        integerValues.put(AppConfigurationType.WALKING_MIN_DISTANCE.getKey(), value.minimumWalkingDistance);
        integerValues.put(AppConfigurationType.WALKING_MAX_DISTANCE.getKey(), value.maximumWalkingDistance);
        integerValues.put(AppConfigurationType.WALKING_GAP_DISTANCE.getKey(), value.gapWalkingDistance);
        integerValues.put(AppConfigurationType.BIKE_MIN_DISTANCE.getKey(), value.minimumBikeDistance);
        integerValues.put(AppConfigurationType.BIKE_MAX_DISTANCE.getKey(), value.maximumBikeDistance);
        integerValues.put(AppConfigurationType.BIKE_GAP_DISTANCE.getKey(), value.gapBikeDistance);
        integerValues.put(AppConfigurationType.CAR_MIN_DISTANCE.getKey(), value.minimumCarDistance);
        integerValues.put(AppConfigurationType.CAR_MAX_DISTANCE.getKey(), value.maximumCarDistance);
        integerValues.put(AppConfigurationType.CAR_GAP_DISTANCE.getKey(), value.gapCarDistance);

        integerValues.put(AppConfigurationType.TRAVEL_MODE_DEFAULT_VALUE.getKey(), value.travelModeDefaultValue);
        integerValues.put(AppConfigurationType.WALKING_DISTANCE_DEFAULT_VALUE.getKey(), value.walkingMaxDistanceDefaultValue);
        integerValues.put(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getKey(), value.walkingSpeedDefaultValue);

        booleanValues.put(AppConfigurationType.TRANSPORT_MODE_ALL_DEFAULT_VALUE.getKey(), value.transportModeAllDefaultValue);
        // In this path the transport-mode and transit-provider default sets are set to empty sets,
        // whatever the settings hold.
        stringSetValues.put(AppConfigurationType.TRANSPORT_MODE_DEFAULT_VALUE.getKey(), new HashSet<String>());
        booleanValues.put(AppConfigurationType.TRANSIT_PROVIDER_ALL_DEFAULT_VALUE.getKey(), value.transitProviderAllDefaultValue);
        stringSetValues.put(AppConfigurationType.TRANSIT_PROVIDER_DEFAULT_VALUE.getKey(), new HashSet<String>());
        integerValues.put(AppConfigurationType.CAR_PARK_MODE_DEFAULT_VALUE.getKey(), value.carParkModeDefaultValue);
        booleanValues.put(AppConfigurationType.TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE.getKey(), value.takeBikeOnTransitDefaultValue);
        booleanValues.put(AppConfigurationType.PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE.getKey(), value.preferBikeOnNetworkDefaultValue);
        integerValues.put(AppConfigurationType.BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE.getKey(), value.bikeMaxDistanceDefaultValue);
        integerValues.put(AppConfigurationType.CAR_DISTANCE_DEFAULT_DEFAULT_VALUE.getKey(), value.carMaxDistanceDefaultValue);
        integerValues.put(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getKey(), value.bikeSpeedDefaultValue);

        booleanValues.put(AppConfigurationType.USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE.getKey(), value.useTransitWithAccessibilityDefaultValue);
        booleanValues.put(AppConfigurationType.BIKE_PARK_MODE_DEFAULT_VALUE.getKey(), value.bikeParkModeDefaultValue);

        integerValues.put(AppConfigurationType.MAP_CAMERA_ZOOM.getKey(), value.mapDefaultCameraZoom);
        stringValues.put(AppConfigurationType.MAP_LATITUDE.getKey(), value.defaultLatitude);
        stringValues.put(AppConfigurationType.MAP_LONGITUDE.getKey(), value.defaultLongitude);
        integerValues.put(AppConfigurationType.MAP_DISTANCE_AOUND_ME.getKey(), value.defaultDistanceAroundMeInMeters);
        integerValues.put(AppConfigurationType.MAP_DISTANCE_POI_DETAILS.getKey(), value.defaultDistanceAroundPoiInMeters);
        integerValues.put(AppConfigurationType.WALKING_SLOW_SPEED.getKey(), value.slowWalkSpeedValue);
        integerValues.put(AppConfigurationType.WALKING_AVERAGE_SPEED.getKey(), value.averageWalkSpeedValue);
        integerValues.put(AppConfigurationType.WALKING_FAST_SPEED.getKey(), value.fastWalkSpeedValue);

        integerValues.put(AppConfigurationType.BIKE_SLOW_SPEED.getKey(), value.slowBikeSpeedValue);
        integerValues.put(AppConfigurationType.BIKE_AVERAGE_SPEED.getKey(), value.averageBikeSpeedValue);
        integerValues.put(AppConfigurationType.BIKE_FAST_SPEED.getKey(), value.fastBikeSpeedValue);
    }

    /**
     * Replaces the URL maps rather than merging into them, then reads each AppConfigurationType
     * with the resource getter that matches its PreferenceType, so each type lands in the map of
     * its own kind.
     */
    private void loadDefaults() {

        frenchWebViewUrls = loadArrayMap(R.array.generated__web_view_url_fr);
        englishWebViewUrls = loadArrayMap(R.array.generated__web_view_url_en);

        frenchCommonUrls = createFrenchCommonUrls();
        englishCommonUrls = createEnglishCommonUrls();

        // Boolean
        for (AppConfigurationType config : AppConfigurationType.values()) {
            if (config.getPreferenceType() == PreferenceType.BOOLEAN) {
                booleanValues.put(config.getKey(), context.getResources().getBoolean(config.getResId()));
            }
        }

        // Integers
        for (AppConfigurationType config : AppConfigurationType.values()) {
            if (config.getPreferenceType() == PreferenceType.INTEGER) {
                integerValues.put(config.getKey(), context.getResources().getInteger(config.getResId()));
            }
        }

        // StringValues
        for (AppConfigurationType config : AppConfigurationType.values()) {
            if (config.getPreferenceType() == PreferenceType.STRING) {
                stringValues.put(config.getKey(), context.getResources().getString(config.getResId()));
            }
        }

        // Floats
        for (AppConfigurationType config : AppConfigurationType.values()) {
            if (config.getPreferenceType() == PreferenceType.FLOAT) {
                // Floats go through the wrapper instead of the Resources object.
                floatValues.put(config.getKey(), typedValueWrapper.getFloat(config.getResId()));
            }
        }

        // stringsSet
        for (AppConfigurationType config : AppConfigurationType.values()) {
            if (config.getPreferenceType() == PreferenceType.SET_STRING) {
                // Builds the set from a string array, so duplicate items collapse into one.
                stringSetValues.put(config.getKey(), Sets.newHashSet(context.getResources().getStringArray(config.getResId())));
            }
        }

        // Runs after the integer loop because getInt reads integerValues. The walking speed
        // default resource is compared with the integer stored under each WalkingSpeedType's
        // config key, and the first match replaces the stored default with that type's speed. For
        // example, if the resource holds 2 and one type's config key also holds 2, the default
        // becomes that type's getSpeed(). With no match, the raw resource value stays.
        for (WalkingSpeedType walkingSpeedType : WalkingSpeedType.values()) {
            if (context.getResources().getInteger(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getResId()) == getInt(walkingSpeedType.getConfigKey().getKey())) {
                integerValues.put(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getKey(), walkingSpeedType.getSpeed());
                break;
            }
        }

        // Same translation for bikes, except that the matching BikeSpeedType's getValue() becomes
        // the stored default.
        for (BikeSpeedType bikeSpeedType : BikeSpeedType.values()) {
            if (context.getResources().getInteger(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getResId()) == getInt(bikeSpeedType.getConfigKey().getKey())) {
                integerValues.put(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getKey(),
                        bikeSpeedType.getValue());
                break;
            }
        }
    }

    /**
     * The language is checked at each call, so a locale change takes effect without reloading.
     */
    private String getUrl(String key) {
        return (isFrench() ? frenchCommonUrls : englishCommonUrls).get(key);
    }

    private ConcurrentHashMap<String, String> createFrenchCommonUrls() {
        return loadCommonUrls(true);
    }

    private ConcurrentHashMap<String, String> createEnglishCommonUrls() {
        return loadCommonUrls(false);
    }

    private boolean isFrench() {
        // Compares only the language code, so any French region counts as French and every other
        // language gets the English tables.
        return Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage());
    }

    /**
     * The two sources are not mixed. When settings exist, loadDefaults is skipped, so floats and
     * keys that applySettings does not write stay unset. Calling load again with settings merges
     * the URL maps and overwrites the scalar entries.
     */
    @Override
    public void load() {

        ApplicationSettings settings = settingsRepository.getSettings();
        if (settings != null) {
            applySettings(settings);
        } else {
            loadDefaults();
        }
    }

    @Override
    public boolean getBoolean(String key) {

        // Returns false for a key fromKey does not resolve, or while no boolean has been loaded
        // yet.
        AppConfigurationType configurationType = AppConfigurationType.fromKey(key);
        return configurationType != null && !booleanValues.isEmpty() &&
                booleanValues.get(configurationType.getKey());
    }

    @Override
    public int getInt(String key) {

        // Returns -1 for an unresolved key or while no integer has been loaded yet.
        AppConfigurationType configurationType = AppConfigurationType.fromKey(key);
        return configurationType != null && !integerValues.isEmpty() ?
                integerValues.get(configurationType.getKey()) :
                -1;
    }

    @Override
    public String getFeedbackUrl() {
        return getUrl(CommonUrlType.FEEDBACK.getKey());
    }

    @Override
    public String getHelpUrl() {
        return getUrl(CommonUrlType.HELP.getKey());
    }

    @Override
    public String getString(String key) {
        // Returns null for an unresolved key or while no string has been loaded yet.
        AppConfigurationType configurationType = AppConfigurationType.fromKey(key);
        return configurationType != null && !stringValues.isEmpty() ?
                stringValues.get(configurationType.getKey()) : null;
    }

    @Override
    public String getForgottenPasswordUrl() {
        return getUrl(CommonUrlType.FORGOTTEN_PASSWORD.getKey());
    }

    @Override
    public Set<String> getStringSet(String key) {
        // Unlike the other by-key getters, this one uses the raw key without fromKey and returns
        // null when nothing is stored under it.
        return stringSetValues.get(key);
    }

    @Override
    public String getPrivacyUrl() {
        return getUrl(CommonUrlType.PRIVACY_AND_TERMS.getKey());
    }

    @Override
    public String getWebViewUrl(String key) {
        // Looks up the key as given in the current language's web view map. If it is absent there,
        // the lower-case form is looked up in that language's common URLs. For example, "HELP"
        // missing from the web view map becomes commonUrls.get("help").
        if (isFrench()) {
            return (frenchWebViewUrls.containsKey(key) ? frenchWebViewUrls :
                    frenchCommonUrls).get(frenchWebViewUrls.containsKey(key) ?
                    key : key.toLowerCase());

        } else {
            return (englishWebViewUrls.containsKey(key) ? englishWebViewUrls :
                    englishCommonUrls).get(englishWebViewUrls.containsKey(key) ?
                    key : key.toLowerCase());
        }
    }

    /**
     * Uses the raw key. When no float has been loaded for it, the resource default of its
     * setting is read.
     */
    @Override
    public float getFloat(String key) {
        Float value = floatValues.get(key);
        return value != null ? value : typedValueWrapper.getFloat(AppConfigurationType.fromKey(key).getResId());
    }

    /**
     * The getters by resource id read the value of the setting whose default that resource holds,
     * and the resource itself when the loaded settings have none.
     */
    @Override
    public boolean getBoolean(int resId) {
        Boolean value = booleanValues.get(keyOf(resId));
        return value != null ? value : context.getResources().getBoolean(resId);
    }

    @Override
    public int getInt(int resId) {
        Integer value = integerValues.get(keyOf(resId));
        return value != null ? value : context.getResources().getInteger(resId);
    }

    @Override
    public String getString(int resId) {
        String value = stringValues.get(keyOf(resId));
        return value != null ? value : context.getResources().getString(resId);
    }

    @Override
    public Set<String> getStringSet(int resId) {
        Set<String> value = stringSetValues.get(keyOf(resId));
        return value != null ? value : Sets.newHashSet(context.getResources().getStringArray(resId));
    }

    @Override
    public float getFloat(int resId) {
        Float value = floatValues.get(keyOf(resId));
        return value != null ? value : typedValueWrapper.getFloat(resId);
    }

    /**
     * Scans the types in declaration order and returns the key of the first whose resId matches,
     * so if two types share an id the earlier one wins. It returns an empty string when no type
     * matches.
     */
    private String keyOf(int resId) {
        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getResId() == resId) {
                return type.getKey();
            }
        }
        return "";
    }
}
