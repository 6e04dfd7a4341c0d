package fr.ixsator.product.presentation.model.entity;

public interface MapMarkerEntity {
}
