/*
 * Pairs each kind of disruption list row with a stored int id and the layout resource that renders
 * it; fromId turns a stored id back into a constant.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum DisruptionViewModelType {

    HEADER(0, R.layout.service_update_disruption_header_item),

    ITEM(1, R.layout.service_update_disruption_item);

    /**
     * Value that should never change (stored).
     */
    private final int id;

    private final int viewResource;

    DisruptionViewModelType(final int id, final int viewResource) {
        this.id = id;
        this.viewResource = viewResource;
    }

    /**
     * Any id other than 0 or 1 falls back to HEADER rather than failing.
     */
    public static DisruptionViewModelType fromId(final int id) {
        for (DisruptionViewModelType type : DisruptionViewModelType.values()) {
            if (type.id == id)
                return type;
        }

        return HEADER;
    }

    public int getId() {
        return id;
    }

    public int getViewResource() {
        return viewResource;
    }
}
