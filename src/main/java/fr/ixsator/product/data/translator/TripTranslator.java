/*
 * Builds a Trip with TripBuilder from three serialized trip points and three stored columns. The
 * points are converted with TripPointTranslator, and the algorithm and date type are read from
 * their stored strings with each enum's fromValue.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.TripPointSerializableObject;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;

import javax.inject.Inject;

/**
 * Rebuilds the trip (points, algorithm, date type, stop-over duration) of stored trip details.
 */
public class TripTranslator {

    private final DateTimeManager dateTimeManager;
    private final TripPointTranslator tripPointTranslator;
    private final ColorTranslator colorTranslator;

    @Inject
    public TripTranslator(final DateTimeManager dateTimeManager, final TripPointTranslator tripPointTranslator,
            final ColorTranslator colorTranslator) {
        this.dateTimeManager = dateTimeManager;
        this.tripPointTranslator = tripPointTranslator;
        this.colorTranslator = colorTranslator;
    }

    /** The stop-over duration is read back from its own column. */
    public Trip toTrip(final TripPointSerializableObject departure, final TripPointSerializableObject arrival,
            final TripPointSerializableObject stopOver, final String algorithm, final String dateType,
            final int stopOverDuration) {
        // Origin, destination, duration, algorithm and date type are always set, whatever their
        // values.
        final TripBuilder builder = new TripBuilder()
                .setOrigin(tripPointTranslator.fromSerializableObject(departure))
                .setDestination(tripPointTranslator.fromSerializableObject(arrival))
                .setStopOverDuration(stopOverDuration)
                .setAlgorithm(PlanTripAlgorithmType.fromValue(algorithm))
                .setDateType(PlanTripDateType.fromValue(dateType));
        // The intermediate point is optional: with no stored stop-over the builder is left without
        // one, while the duration is set either way, zero included.
        if (stopOver != null) {
            builder.setIntermediate(tripPointTranslator.fromSerializableObject(stopOver));
        }
        // The built trip is returned with no checks on the points it holds.
        return builder.build();
    }
}
