package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * La liste des types de stations pour afficher les correspondances dans les prochains departs
 */
public enum StationType {

    /**
     * Each header shares its text, icon and layout with its item type, so only the code tells the
     * two apart.
     */
    AIRPORT_HEADER(0,
            R.string.planes_keyword,
            R.drawable.generated__mode_plane_24dp,
            R.layout.airport_schedules_item),

    AIRPORT(1,
            R.string.planes_keyword,
            R.drawable.generated__mode_plane_24dp,
            R.layout.airport_schedules_item),

    TRAINSTATION_HEADER(2,
            R.string.trainstation_keyword,
            R.drawable.network_sncf,
            R.layout.train_station_schedule_item),

    TRAINSTATION(3,
            R.string.trainstation_keyword,
            R.drawable.network_sncf,
            R.layout.train_station_schedule_item);

    /**
     * Le code interne
     */
    private final int code;
    /**
     * L'identifiant du texte correspondant
     */
    private final int titleResId;
    /**
     * L'icone de la gare correspondante
     */
    private final int iconResId;
    /**
     * Le layout affichant la correspondance
     */
    private final int layoutResId;

    StationType(final int code,
                final int titleResId,
                final int iconResId,
                final int layoutResId) {
        this.titleResId = titleResId;
        this.code = code;
        this.iconResId = iconResId;
        this.layoutResId = layoutResId;
    }

    /**
     * Retourne la version de la gare correspondant au code donnée
     *
     * @param code L'identifiant de la gare
     * @return La gare correspondante
     */
    public static StationType fromCode(final int code) {
        // Codes 0 to 3 follow declaration order. An unknown code falls back to AIRPORT, the item
        // type, not AIRPORT_HEADER.
        for (final StationType stationType : StationType.values()) {
            if (stationType.code == code) {
                return stationType;
            }
        }
        return AIRPORT;
    }

    /**
     * Le code de la gare
     *
     * @return L'identifiant interne
     */
    public int getCode() {
        return code;
    }

    /**
     * @return L'identifiant du texte correspondant
     */
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * @return l'identifiant de l'icone correspondant
     */
    public int getIconResId() {
        return iconResId;
    }

    /**
     * @return L'layout correspondant à cette type
     */
    public int getLayoutResId() {
        return layoutResId;
    }
}
