/*
 * Converts disruption responses from the HTTP layer into domain Disruption, Line and
 * TrafficDisruption objects. A resource flag, read once in the constructor, controls the list path
 * (translate or translateList, then toDisruption, toDisruptedLines and parseDate): it picks ISO
 * 8601 or hour parsing for dates, and it picks which operator name each line gets. The detail path
 * (translateUnique, then toUniqueDisruption and toAffectedLines) ignores the flag.
 * getDisruptionsByLine regroups translated list disruptions by direction for one line, while
 * translateLineDirections keeps the grouping the server already sent.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.http.response.AffectedLineResponse;
import fr.ixsator.product.data.http.response.DisruptedLineResponse;
import fr.ixsator.product.data.http.response.DisruptionDataResponse;
import fr.ixsator.product.data.http.response.DisruptionResponse;
import fr.ixsator.product.data.http.response.DisruptionUniqueDataResponse;
import fr.ixsator.product.data.http.response.DisruptionUniqueResponse;
import fr.ixsator.product.data.http.response.LineDirectionDisruptionResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.TrafficDisruptionResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.TrafficDisruption;
import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.domain.type.TrafficDisruptionSpecificType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class DisruptionTranslator {

    private final DateTimeManager dateTimeManager;
    private final ColorTranslator colorTranslator;
    /**
     * Assigned only in the constructor, so every translation by one instance follows the same API
     * variant.
     */
    private boolean useApiDisruptV2;


    @Inject
    public DisruptionTranslator(DateTimeManager dateTimeManager, ColorTranslator colorTranslator, Context context) {
        this.dateTimeManager = dateTimeManager;
        this.colorTranslator = colorTranslator;
        // The flag comes from a boolean resource, so changing it has no effect on translators that
        // already exist.
        this.useApiDisruptV2 = context.getResources().getBoolean(R.bool.generated__use_api_disrupt_v2);
    }

    /**
     * Builds one domain disruption from a list entry: it resolves the operator name, translates
     * the lines with that name, converts the description and parses both dates through the
     * flag-dependent parseDate.
     */
    private Disruption toDisruption(DisruptionDataResponse rawDisruption) {

        String operatorName = rawDisruption.transporterName;
        // With the flag on and a non-empty operator list, only the first operator's name is used:
        // for operators [A, B] every line gets "A". Otherwise transporterName is kept.
        if (useApiDisruptV2 && rawDisruption.affectedOperators != null && !rawDisruption.affectedOperators.isEmpty()) {
            operatorName = rawDisruption.affectedOperators.get(0).name;
        }

        List<Line> impactedLines = toDisruptedLines(rawDisruption.disruptedLines, operatorName);
        DisruptionType disruptionType = DisruptionType.fromValue(rawDisruption.disruptionType);

        // The regex matches CR followed by LF, so "a\r\nb" becomes "a<br/>b", while a lone "\n" is
        // left as it is. A null description becomes an empty string.
        String contentHtml = rawDisruption.description == null ? "" : rawDisruption.description.replaceAll("\\r\\n", "<br/>");

        return new Disruption(
                String.valueOf(rawDisruption.id),
                rawDisruption.title,
                contentHtml,
                disruptionType,
                impactedLines,
                parseDate(rawDisruption.startDate),
                parseDate(rawDisruption.endDate),
                rawDisruption.isLeading);
    }

    /**
     * The detail endpoint always uses parseIso8601Date, whatever the flag is. Its description is
     * passed through without the <br/> conversion.
     */
    private Disruption toUniqueDisruption(DisruptionUniqueDataResponse rawDisruption) {
        return new Disruption(String.valueOf(rawDisruption.internalId),
                rawDisruption.title,
                rawDisruption.description,
                DisruptionType.fromValue(rawDisruption.typeId),
                toAffectedLines(rawDisruption.affectedLines),
                dateTimeManager.parseIso8601Date(rawDisruption.effectiveStartDate),
                dateTimeManager.parseIso8601Date(rawDisruption.effectiveEndDate),
                rawDisruption.isMajor
        );
    }

    /**
     * Parses with parseIso8601Date when the flag is on and with parseHour when it is off. A
     * NullPointerException thrown while parsing yields null for that date, and any other exception
     * still propagates.
     */
    private Date parseDate(String rawDate) {
        try {
            return useApiDisruptV2
                    ? dateTimeManager.parseIso8601Date(rawDate)
                    : dateTimeManager.parseHour(rawDate);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Null or empty input returns an empty list. Each raw line becomes one Line with transport
     * mode UNKNOWN, empty extra text fields and exactly one direction.
     */
    private List<Line> toDisruptedLines(List<DisruptedLineResponse> rawLines, String operatorName) {
        List<Line> lines = Lists.newArrayList();
        if (rawLines != null && !rawLines.isEmpty()) {
            for (DisruptedLineResponse rawLine : rawLines) {
                String lineColorHex = colorTranslator.translateColor(rawLine.colorCode);

                Line.LineBuilder builder;
                    // With the flag on, every line of the disruption takes the shared
                    // operatorName. With it off, each line keeps its own operatorCode.
                    builder = new Line.LineBuilder(
                            rawLine.lineId,
                            rawLine.shortName,
                            rawLine.longName,
                            lineColorHex,
                            rawLine.sortOrder,
                            useApiDisruptV2 ? operatorName : rawLine.operatorCode,
                            "",
                            TransportModeType.UNKNOWN,
                            "");
                // The single direction, built from the raw direction id with an empty label, is
                // what getDisruptionsByLine reads through get(0).
                List<LineDirection> directions = Lists.newArrayList(
                        new LineDirection(rawLine.direction, "")
                );
                lines.add(builder.setDirections(directions).build());
            }
        }
        return lines;
    }

    /**
     * Creates the list for a direction the first time that direction is seen and appends to it
     * after that, so order of arrival is kept within a direction.
     */
    private void addDisruption(Map<Integer, List<Disruption>> disruptionsMap, int lineDirectionId, Disruption disruption) {
        List<Disruption> disruptionsOfSameDirection = disruptionsMap.get(lineDirectionId);
        if(disruptionsOfSameDirection == null) {
            disruptionsOfSameDirection = new ArrayList<>();
            disruptionsMap.put(lineDirectionId, disruptionsOfSameDirection);
        }
        disruptionsOfSameDirection.add(disruption);
    }

    /**
     * Translates detail-endpoint lines without setting directions. Each raw line must carry a
     * non-null operator, because its id and name are read directly.
     */
    private List<Line> toAffectedLines(List<AffectedLineResponse> rawLines) {
        List<Line> lines = Lists.newArrayList();
        if (rawLines != null && !rawLines.isEmpty()) {
            for (AffectedLineResponse rawLine : rawLines) {
                final String lineColorHex = colorTranslator.translateColor(rawLine.color);
                lines.add(
                        new Line.LineBuilder(
                            rawLine.internalId,
                            rawLine.number,
                            rawLine.name,
                            lineColorHex,
                            rawLine.operator.internalId,
                            rawLine.operator.name,
                            "",
                            TransportModeType.UNKNOWN,
                            "")
                            .build());
            }
        }
        return lines;
    }

    /**
     * Unlike translateList, this accepts a null list and returns an empty one.
     */
    private List<Disruption> toDisruptions(List<DisruptionDataResponse> rawDisruptions) {
        List<Disruption> disruptions = Lists.newArrayList();
        if (rawDisruptions != null) {
            for (DisruptionDataResponse rawDisruption : rawDisruptions) {
                disruptions.add(toDisruption(rawDisruption));
            }
        }
        return disruptions;
    }

    /**
     * Only the wrapped data object is translated. Other fields of the envelope are not read.
     */
    public Disruption translateUnique(DisruptionUniqueResponse rawDisruptionWithExtraData) {
        return toUniqueDisruption(rawDisruptionWithExtraData.data);
    }

    public List<Disruption> translate(DisruptionResponse rawDisruptions) {
        return translateList(rawDisruptions.disruptions);
    }

    /**
     * The list must be non-null, because isEmpty is called on it directly. Output order follows
     * input order.
     */
    public List<Disruption> translateList(List<DisruptionDataResponse> rawDisruptions) {
        List<Disruption> disruptions = Lists.newArrayList();
        if (!rawDisruptions.isEmpty()) {
            for (DisruptionDataResponse rawDisruption : rawDisruptions) {
                disruptions.add(toDisruption(rawDisruption));
            }
        }
        return disruptions;
    }

    /**
     * The TreeMap sorts directions in ascending order: disruptions on directions 2 and 1 come back
     * keyed 1, then 2. Lines that belong to other line ids are ignored, and a line id with no
     * match gives an empty map.
     */
    public Map<Integer, List<Disruption>> getDisruptionsByLine(LineDisruptionsResponse responseDisruptions, String lineId) {
        Map<Integer, List<Disruption>> disruptions = new TreeMap<>();
        List<Disruption> translated = translateList(responseDisruptions.disruptions);
        for (Disruption disruption : translated) {
            for (Line line : disruption.getLines()) {
                // The id is compared as text. For example, line id 12 matches lineId "12" but
                // not "012".
                if (String.valueOf(line.getLineId()).equals(lineId)) {
                    // Relies on toDisruptedLines having given every line exactly one direction.
                    int directionId = line.getDirections().get(0).getDirection();
                    // Every matching line of a disruption counts, but a disruption is never
                    // filed twice under the same direction.
                    List<Disruption> sameDirection = disruptions.get(directionId);
                    if (sameDirection == null || !sameDirection.contains(disruption)) {
                        addDisruption(disruptions, directionId, disruption);
                    }
                }
            }
        }
        return disruptions;
    }

    /**
     * Dates here are always parsed as ISO 8601, whatever the flag says, and the type code is
     * mapped through TrafficDisruptionSpecificType.fromCode. The list must be non-null, and output
     * order follows input order.
     */
    public List<TrafficDisruption> translateTrafficDisruptions(List<TrafficDisruptionResponse> trafficDisruptions) {
        List<TrafficDisruption> trafficDisruptionsResult = new ArrayList<>();
        for (TrafficDisruptionResponse trafficDisruptionResponse : trafficDisruptions) {
            TrafficDisruption trafficDisruption = new TrafficDisruption(
                    trafficDisruptionResponse.id,
                    trafficDisruptionResponse.title,
                    trafficDisruptionResponse.description,
                    trafficDisruptionResponse.latitude,
                    trafficDisruptionResponse.longitude,
                    dateTimeManager.parseIso8601Date(trafficDisruptionResponse.startDate),
                    dateTimeManager.parseIso8601Date(trafficDisruptionResponse.endDate),
                    TrafficDisruptionSpecificType.fromCode(trafficDisruptionResponse.typeCode)
            );
            trafficDisruptionsResult.add(trafficDisruption);
        }
        return trafficDisruptionsResult;
    }

    /**
     * If two entries share a direction, the later one replaces the earlier one in the map. A null
     * disruption list for a direction becomes an empty list.
     */
    public Map<Integer, List<Disruption>> translateLineDirections(List<LineDirectionDisruptionResponse> rawDisruptionsByDirection) {
        Map<Integer, List<Disruption>> disruptionsByDirection = new HashMap<>();
        for (LineDirectionDisruptionResponse disruptionResponse : rawDisruptionsByDirection) {
            List<Disruption> disruptions = toDisruptions(disruptionResponse.disruptions);
            disruptionsByDirection.put(disruptionResponse.direction,disruptions);
        }
        return disruptionsByDirection;
    }
}
