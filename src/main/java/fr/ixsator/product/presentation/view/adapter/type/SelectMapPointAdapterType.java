package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Liste des différentes tabs dans la recherche sur la carte
 */
public enum SelectMapPointAdapterType {

    /**
     * La recherche d'arret et de lieu
     */
    STOP_AND_PLACE_SEARCH(0, R.string.map_search_view_pager__stop_and_place_page_name),

    /**
     * LA recherche de ligne
     */
    LINE_SEARCH(1, R.string.map_search_view_pager__line_page_name),

    /**
     * Recherche de gares de transport
     */
    STATIONS_SCHEDULES(2, R.string.map_search_view_pager__stations_schedules_page_name);

    private final int code;
    private final int titleResId;

    SelectMapPointAdapterType(final int code, final int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    /**
     * Retourne le type de la recherche correspondant au code donnée
     *
     * @param code l'identifiant de la recherde
     * @return L'enumeré correspondant
     */
    public static SelectMapPointAdapterType fromCode(final int code) {
        // Codes equal the declaration positions 0 to 2. A negative or too-large code gives
        // STOP_AND_PLACE_SEARCH. A new tab whose code differs from its position would make code
        // and position diverge.
        for (final SelectMapPointAdapterType selectMapPointAdapterType : SelectMapPointAdapterType.values()) {
            if (selectMapPointAdapterType.getCode() == code) {
                return selectMapPointAdapterType;
            }
        }
        return STOP_AND_PLACE_SEARCH;
    }

    /**
     * Retourne le code de la recherche
     *
     * @return Le code interne
     */
    public int getCode() {
        return code;
    }

    /**
     * Retourne l'identifiant du text correspondant
     *
     * @return l'identifiant
     */
    public int getTitleResId() {
        return titleResId;
    }
}
