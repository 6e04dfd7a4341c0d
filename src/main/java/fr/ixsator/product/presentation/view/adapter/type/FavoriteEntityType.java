package fr.ixsator.product.presentation.view.adapter.type;

/**
 * La liste des types d'element favori
 */
public enum FavoriteEntityType {
    /**
     * Element est une gare de velos
     */
    BIKE_STATION(0),
    /**
     * Element est un arret
     */
    STOP(1),

    /**
     * element est un itineraire
     */
    ITINERARY(3),
    /**
     * element est une adresse
     */
    PLACE(4),
    /**
     * element est une TETE DE LISTE
     */
    PLACE_HEADER(5),
    /**
     * Liste fav d'arrets
     */
    STOP_HEADER(6),
    /**
     * Liste de lignes
     */
    LINE_HEADER(7),
    /**
     * Liste des itineraires
     */
    ITINERARY_HEADER(8),
    /**
     * element est une ligne
     */
    LINE(9),
    /**
     * element est une ligne arret
     */
    LINE_WITH_STOP(10),
    /**
     * Parking
     */
    PARKING(11);

    private final int code;

    FavoriteEntityType(final int code) {
        this.code = code;
    }

    /**
     * Retourne le type favori correspondant au code donnée
     *
     * @param code Le code interne
     * @return Le type enumeré
     */
    public static FavoriteEntityType fromCode(final int code) {
        // No constant has code 2, so fromCode(2), like any unknown code, returns BIKE_STATION.
        // Codes are not ordinals, so ordinal() cannot stand in for getCode().
        for (final FavoriteEntityType entityType : FavoriteEntityType.values()) {
            if (entityType.getCode() == code) {
                return entityType;
            }
        }
        return BIKE_STATION;
    }

    public int getCode() {
        return code;
    }
}
