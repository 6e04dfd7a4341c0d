/*
 * Row kinds of the plan section list, each pairing a stored int id with the layout resource that
 * renders the row.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum PlanSectionViewType {
    HEADER(0, R.layout.plan_section_header_item),

    ITEM(1, R.layout.plan_section_item);

    /**
     * Value that should never change (stored).
     */
    private final int id;

    private final int viewResource;

    PlanSectionViewType(final int id, final int viewResource) {
        this.id = id;
        this.viewResource = viewResource;
    }

    /**
     * Maps a stored id back to its row kind; any id other than 0 or 1 falls back to HEADER.
     */
    public static PlanSectionViewType fromId(final int id) {
        for (PlanSectionViewType type : PlanSectionViewType.values()) {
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
