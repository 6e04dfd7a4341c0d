/*
 * Asks TripPointsProvider for the trip point at one latitude and longitude, then posts either the
 * point with the coordinates that were queried or the error status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAddressFromLatLngUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripPointsProvider tripPointsProvider;
    private final double latitude;
    private final double longitude;

    public GetAddressFromLatLngUseCase(final EventBus eventBus,
                                       final AnswerFactory answerFactory,
                                       final TripPointsProvider tripPointsProvider,
                                       final double latitude,
                                       final double longitude) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute() {
        GetTripPointFromAddressReply addressReply = tripPointsProvider.fetchTripPointFromAddress(latitude, longitude);
        StatusCodeType statusCodeType = addressReply.getStatus();
        // Only the exact SUCCESS code counts here, which is stricter than the isSuccessful checks
        // used by other use cases.
        if(statusCodeType.equals(StatusCodeType.SUCCESS)) {
            TripPoint tripPoint = addressReply.getTripPoint();
            // The answer repeats the coordinates that were queried, not any coordinates taken from
            // the point that was found.
            eventBus.post(answerFactory.addressFound(tripPoint, latitude, longitude));
        } else {
            // Any status other than SUCCESS is forwarded as it is.
            eventBus.post(answerFactory.addressError(statusCodeType));
        }
    }


}
