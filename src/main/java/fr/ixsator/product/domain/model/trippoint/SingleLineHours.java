/*
 * Holds one line's passing times at a stop, split by direction, with what is needed to show the
 * line: its id, name, number, network, colours, transport mode and order. Every field is set once
 * by the constructor and read through a getter.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import java.util.List;

/**
 * The next passing times of one line at a stop, direction by direction, with the line's identity and colours.
 */
public class SingleLineHours {

    private final int lineId;

    private final String name;

    private final String color;

    private final String textColor;

    /**
     * A boxed Integer, unlike lineId and order, so it can hold null, and callers that unbox it
     * must check first.
     */
    private final Integer transportMode;

    private final List<SingleLineDirectionHours> directions;

    private final int order;

    private final String number;

    private final String network;

    public SingleLineHours(int lineId, String name, String color, String textColor, Integer transportMode, List<SingleLineDirectionHours> directions, int order, String number, String network) {
        this.lineId = lineId;
        this.name = name;
        this.color = color;
        this.textColor = textColor;
        this.transportMode = transportMode;
        // The caller's list is kept as it is, not copied, so later changes to it show through
        // getDirections.
        this.directions = directions;
        this.order = order;
        this.number = number;
        this.network = network;
    }

    public int getLineId() {
        return lineId;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getTextColor() {
        return textColor;
    }

    public Integer getTransportMode() {
        return transportMode;
    }

    public List<SingleLineDirectionHours> getDirections() {
        return directions;
    }

    public String getNetwork() {
        return network;
    }

    public String getNumber() {
        return number;
    }

    public int getOrder() {
        return order;
    }
}
