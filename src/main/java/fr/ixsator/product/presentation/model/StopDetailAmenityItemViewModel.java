package fr.ixsator.product.presentation.model;

public class StopDetailAmenityItemViewModel {
}
