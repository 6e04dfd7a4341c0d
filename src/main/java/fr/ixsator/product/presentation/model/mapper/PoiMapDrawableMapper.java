package fr.ixsator.product.presentation.model.mapper;

public class PoiMapDrawableMapper {
}
