/*
 * Maps one ORMLite table of application settings: a version string, four String-to-String URL
 * maps, distance bounds and steps for walking, biking and car, speed values, default trip search
 * options, and the map's start position and search radii. The maps are stored as serialized blobs,
 * and the other fields as plain columns.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import java.util.HashMap;

@DatabaseTable
public class ApplicationSettingsDataBaseObject implements DatabaseObject {

    /**
     * generatedId lets ORMLite assign the UUID when the row is created, and getDatabaseId returns
     * that value.
     */
    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public String version;

    /**
     * DataType.SERIALIZABLE stores the HashMap as Java-serialized bytes, so the declared type must
     * stay a Serializable class such as HashMap rather than the Map interface.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public HashMap<String, String> frenchUrls;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public HashMap<String, String> englishUrls;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public HashMap<String, String> frenchCommonUrls;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public HashMap<String, String> englishCommonUrls;

    /**
     * Each travel mode has its own minimum, maximum and gap trio, and nothing in this class checks
     * that the minimum is below the maximum.
     */
    @DatabaseField
    public int minimumWalkingDistance;

    @DatabaseField
    public int maximumWalkingDistance;

    @DatabaseField
    public int gapWalkingDistance;

    @DatabaseField
    public int minimumBikeDistance;

    @DatabaseField
    public int maximumBikeDistance;

    @DatabaseField
    public int gapBikeDistance;

    @DatabaseField
    public int minimumCarDistance;

    @DatabaseField
    public int maximumCarDistance;

    @DatabaseField
    public int gapCarDistance;

    @DatabaseField
    public int slowWalkSpeedValue;

    @DatabaseField
    public int averageWalkSpeedValue;

    @DatabaseField
    public int fastWalkSpeedValue;

    @DatabaseField
    public int slowBikeSpeedValue;

    @DatabaseField
    public int averageBikeSpeedValue;

    @DatabaseField
    public int fastBikeSpeedValue;

    @DatabaseField
    public int travelModeDefaultValue;

    @DatabaseField
    public int walkingMaxDistanceDefaultValue;

    @DatabaseField
    public String walkingSpeedDefaultValue;

    @DatabaseField
    public boolean transportModeAllDefaultValue;

    @DatabaseField
    public boolean transitProviderAllDefaultValue;

    @DatabaseField
    public int carParkModeDefaultValue;

    @DatabaseField
    public boolean takeBikeOnTransitDefaultValue;

    @DatabaseField
    public boolean preferBikeOnNetworkDefaultValue;

    @DatabaseField
    public int bikeMaxDistanceDefaultValue;

    @DatabaseField
    public boolean bikeParkModeDefaultValue;

    @DatabaseField
    public int carMaxDistanceDefaultValue;

    @DatabaseField
    public boolean useTransitWithAccessibilityDefaultValue;

    @DatabaseField
    public String bikeSpeedDefaultValue;

    @DatabaseField
    public int mapDefaultCameraZoom;

    /**
     * The default position is held as latitude and longitude Strings, not doubles, so readers must
     * parse them.
     */
    @DatabaseField
    public String defaultLatitude;

    @DatabaseField
    public String defaultLongitude;

    @DatabaseField
    public int defaultDistanceAroundMeInMeters;

    @DatabaseField
    public int defaultDistanceAroundPoiInMeters;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
