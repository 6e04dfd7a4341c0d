/*
 * A favourite's trip point: int id and level, name, locality and NumberAddress strings, and a
 * nested CoordinateResponse that is null when Coordinate is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class FavoriteTripPointResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Coordinate")
    public CoordinateResponse coordinate;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("Level")
    public int level;

    @SerializedName("NumberAddress")
    public String numberAddress;
}
