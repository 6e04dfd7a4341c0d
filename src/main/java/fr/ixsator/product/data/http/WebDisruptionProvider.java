/*
 * Each public fetch builds one request through HttpRequestMaker, reads the body of the answer and
 * turns it into a domain reply, with DisruptionTranslator, LineTranslator and AmenitiesTranslator
 * converting server responses to models. The user's language from UserPreferences is sent with the
 * disruption queries. Line attributes and road traffic are requested without it. Each method
 * starts from a NETWORK_ISSUE reply and catches only IOException, logging it, so a caller receives
 * a reply rather than that exception. No state is kept between calls beyond the injected
 * collaborators.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.DisruptionResponse;
import fr.ixsator.product.data.http.response.DisruptionUniqueResponse;
import fr.ixsator.product.data.http.response.LineAttributesResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.LineResponse;
import fr.ixsator.product.data.http.response.TrafficDisruptionResponse;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.DisruptionReply;
import fr.ixsator.product.domain.repository.response.DisruptionUniqueReply;
import fr.ixsator.product.domain.repository.response.LineAttributesReply;
import fr.ixsator.product.domain.repository.response.LineDisruptionsReply;
import fr.ixsator.product.domain.repository.response.TrafficDisruptionReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AccessibilityType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fetches the disruptions (all, at a stop, of a line, one by id), a line's accessibility and the
 * road traffic disruptions over HTTP, in the user's language. As in the other providers, a failed
 * call leaves NETWORK_ISSUE, an answer without body UNKNOWN_ERROR, and the body's status decides.
 */
public class WebDisruptionProvider implements DisruptionProvider {

    private static final String tag = WebDisruptionProvider.class.getSimpleName();

    private final HttpRequestMaker requestMaker;
    private final DisruptionTranslator disruptionTranslator;
    private final LineTranslator lineTranslator;
    private final UserPreferences userPreferences;
    private final AmenitiesTranslator amenitiesTranslator;

    public WebDisruptionProvider(final HttpRequestMaker requestMaker, final DisruptionTranslator disruptionTranslator,
            final LineTranslator lineTranslator, final UserPreferences userPreferences,
            final AmenitiesTranslator amenitiesTranslator) {
        this.requestMaker = requestMaker;
        this.disruptionTranslator = disruptionTranslator;
        this.lineTranslator = lineTranslator;
        this.userPreferences = userPreferences;
        this.amenitiesTranslator = amenitiesTranslator;
    }

    /**
     * Shared mapping for the two list fetches. A null body gives UNKNOWN_ERROR. Otherwise the
     * body's status code is mapped, and only a successful status is translated into disruptions.
     * For example, a failing code yields a reply that carries just that status and no list.
     */
    private DisruptionReply toReply(final DisruptionResponse response) {
        if (response == null) {
            return new DisruptionReply(StatusCodeType.UNKNOWN_ERROR);
        }
        final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
        return status.isSuccessful() ? new DisruptionReply(disruptionTranslator.translate(response), status)
                : new DisruptionReply(status);
    }

    @Override
    public DisruptionReply fetchDisruptions() {
        DisruptionReply reply = new DisruptionReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // getBody is passed straight to toReply, so an answer without a body reaches it as
            // null.
            reply = toReply(requestMaker.getDisruptions(userPreferences.getLanguage()).getBody());
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The disruptions at a stop on a date. */
    @Override
    public DisruptionReply fetchDisruptionsAtStop(final int stopId, final String date) {
        DisruptionReply reply = new DisruptionReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // The date is sent before the stop id, in the request maker's parameter order.
            reply = toReply(requestMaker.getDisruption(date, stopId, userPreferences.getLanguage()).getBody());
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    @Override
    public DisruptionUniqueReply fetchDisruptionById(final int disruptionId) {
        DisruptionUniqueReply reply = new DisruptionUniqueReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final DisruptionUniqueResponse response = requestMaker.getDisruptionUnique(userPreferences.getLanguage(),
                    disruptionId).getBody();
            // Unlike the list fetches, a successful status with no data counts as UNKNOWN_ERROR,
            // so translateUnique is reached only when data is present. A failing status with no
            // data still reports its own status in the else branch.
            if (response == null || (response.data == null && StatusCodeType.fromHttpStatus(response.statusCode).isSuccessful())) {
                reply = new DisruptionUniqueReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // The status is mapped a second time here because the first mapping in the
                // condition is not kept.
                reply = status.isSuccessful() ? new DisruptionUniqueReply(status, disruptionTranslator.translateUnique(response))
                        : new DisruptionUniqueReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The disruptions of a line on a date, with the line itself as they name it. */
    @Override
    public LineDisruptionsReply fetchLineDisruptions(final String lineId, final String date) {
        LineDisruptionsReply reply = new LineDisruptionsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final LineDisruptionsResponse response = requestMaker.getLineDisruptions(lineId, date,
                    userPreferences.getLanguage()).getBody();
            // Only a missing body is an error here. A successful status with a null disruptions
            // list is handed to translateList as it is.
            if (response == null) {
                reply = new LineDisruptionsReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                if (status.isSuccessful()) {
                    // Translated once and used both as the reply's list and as the source for
                    // findLine.
                    final List<Disruption> disruptions = disruptionTranslator.translateList(response.disruptions);
                    // The line comes from the disruptions themselves, so it is null when no
                    // returned disruption names lineId.
                    reply = new LineDisruptionsReply(disruptions, findLine(disruptions, lineId), status);
                } else {
                    reply = new LineDisruptionsReply(status);
                }
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /**
     * Linear search over every line of every disruption, returning the first whose numeric id,
     * turned into text, equals lineId. For example, lineId "12" matches a line with id 12, but
     * "012" does not. An empty list or no match gives null.
     */
    private static Line findLine(final List<Disruption> disruptions, final String lineId) {
        for (final Disruption disruption : disruptions) {
            for (final Line line : disruption.getLines()) {
                if (String.valueOf(line.getLineId()).equals(lineId)) {
                    return line;
                }
            }
        }
        return null;
    }

    /** The accessibility of a line (its first entry) on a date. */
    @Override
    public LineAttributesReply fetchLineAttributes(final String lineId, final String date) {
        LineAttributesReply reply = new LineAttributesReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // Unlike the other calls here, no language is sent.
            final LineAttributesResponse response = requestMaker.getLineAttributes(lineId, date).getBody();
            if (response == null) {
                reply = new LineAttributesReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // Filled before the status is checked, and discarded when the status fails.
                final List<AccessibilityType> accessibility = new ArrayList<>();
                // Only the first line entry is read. A null or empty list leaves the accessibility
                // list empty, which is still returned as a success when the status is successful.
                if (response.lines != null && !response.lines.isEmpty()) {
                    final LineResponse line = response.lines.get(0);
                    // addAccessibility appends into the list passed in, rather than returning a
                    // new one.
                    amenitiesTranslator.addAccessibility(accessibility, line.accessibility);
                }
                reply = status.isSuccessful() ? new LineAttributesReply(accessibility, status)
                        : new LineAttributesReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The list carries no status: any list is a success. */
    @Override
    public TrafficDisruptionReply fetchTrafficDisruptions() {
        TrafficDisruptionReply reply = new TrafficDisruptionReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // The body is a bare list, so there is no status code to map.
            final List<TrafficDisruptionResponse> response = requestMaker.getTrafficDisruptions().getBody();
            // An empty list is a success with no disruptions. Only a null body is an error.
            reply = response == null ? new TrafficDisruptionReply(StatusCodeType.UNKNOWN_ERROR)
                    : new TrafficDisruptionReply(disruptionTranslator.translateTrafficDisruptions(response),
                            StatusCodeType.SUCCESS);
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
