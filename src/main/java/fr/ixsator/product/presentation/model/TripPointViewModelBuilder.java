package fr.ixsator.product.presentation.model;

public class TripPointViewModelBuilder {
}
