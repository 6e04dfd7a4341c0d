package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Inject;

/**
 * Handed to the map's bitmap marker provider, which draws the place markers with it.
 */
public class PoiMapDrawableMapper {

    @Inject
    public PoiMapDrawableMapper() {
    }
}
