package fr.ixsator.product.presentation.infrastructure.state;

/**
 * Progress of a trip planning request.
 */
public enum PlanTripResultUseCaseState {
    NOT_SEND, PENDING, RECEIVED;
}
