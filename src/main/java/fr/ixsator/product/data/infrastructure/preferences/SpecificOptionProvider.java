package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.domain.type.TravelModeType;

/**
 * The planner's specific options (carpooling, school) that go with the chosen travel modes.
 */
public interface SpecificOptionProvider {

    SpecificOptionType[] getSpecificOptionTypes(TravelModeType[] travelModeTypes);
}
