/*
 * Trip-planning options body with Gson field names. The constructor copies most values as given,
 * but it wraps operator ids in a FilterOperatorIdsRequest and turns the preferBikeNetwork flag
 * into an integer bike security level through PreferBikeNetworkType.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.domain.type.PreferBikeNetworkType;

import java.util.List;
import java.util.Set;

public class PlanTripOptionRequest {

	/**
	 * A null Integer; assigning it to one of the boxed option fields leaves that field null.
	 */
	public static final Integer UNSET_VALUE = null;
	
	@SerializedName("MaxWalkDistance")
	public Integer maxWalkDistance;
	
	@SerializedName("WalkSpeed")
	public Integer walkSpeed;
	
	@SerializedName("MaxCarDistance")
	public Integer maxCarDistance;
	
	@SerializedName("MaxBikeDistance")
	public Integer maxBikeDistance;
	
	@SerializedName("BikeSpeed")
	public Integer bikeSpeed;
	
	@SerializedName("BikeOnBoard")
	public Boolean bikeOnBoard;
	
	@SerializedName("FilterOperatorIds")
	public FilterOperatorIdsRequest filterOperatorIds;
	
	@SerializedName("AuthorizedModes")
	public Set<String> authorizedModes;
	
	@SerializedName("StopToPlaceCar")
	public Boolean stopToPlaceCar;
	
	/**
	 * From HttpBodyRequestFactory this holds either no element or exactly one park category.
	 */
	@SerializedName("ParkCategories")
	public int[] parkCategories;
	
	@SerializedName("StopToPlaceBike")
	public Boolean stopToPlaceBike;
	
	@SerializedName("Accessibility")
	public String accessibility;
	
	/**
	 * Primitive int, so unlike the boxed fields it always holds a number after construction.
	 */
	@SerializedName("BikeSecurityLevel")
	public int bikeSecurityLevel;
	
	public PlanTripOptionRequest(Integer maxWalkDistance, Integer walkSpeed, Integer maxCarDistance,
			Integer maxBikeDistance, Integer bikeSpeed, Boolean bikeOnBoard, Boolean preferBikeNetwork,
			List<String> operatorIds, Set<String> authorizedModes, Boolean stopToPlaceCar, int[] parkCategories,
			Boolean stopToPlaceBike, String accessibility)
	{
		this.maxWalkDistance = maxWalkDistance;
		this.walkSpeed = walkSpeed;
		this.maxCarDistance = maxCarDistance;
		this.maxBikeDistance = maxBikeDistance;
		this.bikeSpeed = bikeSpeed;
		this.bikeOnBoard = bikeOnBoard;
		// The wrapper is created even when operatorIds is null, which is what the factory passes
		// when the operator filter is ignored.
		this.filterOperatorIds = new FilterOperatorIdsRequest(operatorIds);
		this.authorizedModes = authorizedModes;
		this.stopToPlaceCar = stopToPlaceCar;
		this.parkCategories = parkCategories;
		this.stopToPlaceBike = stopToPlaceBike;
		this.accessibility = accessibility;
		// The Boolean flag has no field of its own; only the int value derived from it is kept.
		this.bikeSecurityLevel = PreferBikeNetworkType.fromBoolean(preferBikeNetwork).getValue();
	}
}
