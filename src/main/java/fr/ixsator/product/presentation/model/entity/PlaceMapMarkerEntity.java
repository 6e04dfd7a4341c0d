package fr.ixsator.product.presentation.model.entity;

public class PlaceMapMarkerEntity {
}
