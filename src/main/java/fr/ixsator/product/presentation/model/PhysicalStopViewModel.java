package fr.ixsator.product.presentation.model;

public interface PhysicalStopViewModel {
}
