package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Inject;

/**
 * Handed to the trip option screen, which builds its transport mode choices with it.
 */
public class TransportModeMapper {

    @Inject
    public TransportModeMapper() {
    }
}
