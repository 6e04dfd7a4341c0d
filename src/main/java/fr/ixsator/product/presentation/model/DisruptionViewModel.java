package fr.ixsator.product.presentation.model;

/**
 * A row of the service updates list: a header or a disruption (DisruptionViewModelType id).
 */
public interface DisruptionViewModel {

    int getType();
}
