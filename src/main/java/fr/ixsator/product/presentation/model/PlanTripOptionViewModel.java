package fr.ixsator.product.presentation.model;

public class PlanTripOptionViewModel {
}
