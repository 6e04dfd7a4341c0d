package fr.ixsator.product.presentation.model.builder;

public interface ItineraryViewModelBuilder {
}
