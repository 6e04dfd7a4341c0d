/*
 * Holds a favourite as one flat JSON object: numeric ids and type codes, descriptive strings, a
 * coordinate, and up to three nested FavoriteTripPointResponse points for departure, arrival and
 * stop-over. Keys the JSON omits leave ints at 0, Ignored false and objects null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetFavoritesDataResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Coordinate")
    public CoordinateResponse coordinate;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("CategoryId")
    public int categoryId;

    @SerializedName("Number")
    public String number;

    @SerializedName("TransportMode")
    public int transportMode;

    @SerializedName("FavoriteType")
    public int favoriteType;

    @SerializedName("SpecificFavoriteType")
    public int specificFavoriteType;

    /**
     * FavoriteId is the only boxed id here, so its absence shows as null while the int Id reads 0.
     */
    @SerializedName("FavoriteId")
    public Integer favoriteId;

    @SerializedName("Description")
    public String description;

    @SerializedName("Ignored")
    public boolean ignored;

    @SerializedName("Departure")
    public FavoriteTripPointResponse departure;

    @SerializedName("Arrival")
    public FavoriteTripPointResponse arrival;

    @SerializedName("StopOver")
    public FavoriteTripPointResponse stopOver;

    @SerializedName("Algorithm")
    public int algorithm;

    @SerializedName("DateType")
    public int dateType;

    @SerializedName("Color")
    public String color;

    @SerializedName("OperatorId")
    public int operatorId;

    @SerializedName("OperatorName")
    public String operatorName;
}
