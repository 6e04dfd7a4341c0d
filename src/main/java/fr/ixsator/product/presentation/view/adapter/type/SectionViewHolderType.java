package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * La liste des different types des sections
 */
public enum SectionViewHolderType {

    /**
     * Codes step by 100 and are not ordinals. fromCode gives PUBLIC_TRANSPORT_SECTION for any code
     * other than 100, 200, 300 or 400, so an unknown code gets the public transport layout.
     */
    PUBLIC_TRANSPORT_SECTION(100, R.layout.trip_details__public_transport_section_item),

    PERSONAL_TRANSPORT_SECTION(200, R.layout.trip_details__personal_transport_section_item),

    HEADER_TRANSPORT_SECTION(300, R.layout.recycler_view_fares_footer),

    TOD_TRANSPORT_SECTION(400, R.layout.trip_details__tod_transport_section_item);

    private final int code;
    private final int layoutResId;

    SectionViewHolderType(final int code, final int layoutResId) {
        this.code = code;
        this.layoutResId = layoutResId;
    }

    /**
     * Retourne le type correspondant au code demandé
     *
     * @param code L'identifiant interne
     * @return Le type de section
     */
    public static SectionViewHolderType fromCode(final int code) {
        for (final SectionViewHolderType viewHolderType : SectionViewHolderType.values()) {
            if (viewHolderType.code == code) {
                return viewHolderType;
            }
        }
        return PUBLIC_TRANSPORT_SECTION;
    }

    /**
     * @return Le layout correspondant à ce type
     */
    public int getLayoutResId() {
        return layoutResId;
    }
}
