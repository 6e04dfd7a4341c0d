package fr.ixsator.product.presentation.model;

/**
 * Handed to the trip option screen: which option sections it builds.
 */
public class PlanTripOptionModelBuildStrategy {
}
