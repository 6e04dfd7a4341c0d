package fr.ixsator.product.presentation.infrastructure.filter;

import fr.ixsator.product.domain.model.Disruption;
import java.util.List;
import java.util.Set;

/**
 * Contract of {@link DisruptionFilterImpl}, the class the app creates for it.
 */
public interface DisruptionFilter {

    List<Disruption> filter(Set<String> operatorIds, List<Disruption> list);
}
