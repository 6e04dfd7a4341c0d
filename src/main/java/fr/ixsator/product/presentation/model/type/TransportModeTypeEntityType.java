/*
 * Links each domain TransportModeType to a string resource holding its verb, so the presentation
 * layer can label a mode without the domain enum carrying Android resources.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TransportModeType;

public enum TransportModeTypeEntityType {

    WALK(0, TransportModeType.WALK, R.string.verb_walk),
    BICYCLE(1, TransportModeType.BICYCLE, R.string.verb_bicycle),
    CAR(2, TransportModeType.CAR, R.string.verb_car),
    CAR_POOL(3, TransportModeType.CAR_POOL, R.string.verb_car_pool);

    private final int id;
    private final TransportModeType transportModeType;
    private final int verbResource;

    TransportModeTypeEntityType(int id, TransportModeType transportModeType, int verbResource) {
        this.id = id;
        this.transportModeType = transportModeType;
        this.verbResource = verbResource;
    }

    /**
     * Compares by reference, which is valid for enum constants; a type with no wrapper, or null,
     * matches nothing and falls back to WALK.
     */
    public static TransportModeTypeEntityType fromType(TransportModeType type) {

        TransportModeTypeEntityType[] items = TransportModeTypeEntityType.values();
        for (TransportModeTypeEntityType item : items) {
            if (item.transportModeType == type) {
                return item;
            }
        }
        return WALK;
    }

    public int getVerbResource() {
        return verbResource;
    }
}
