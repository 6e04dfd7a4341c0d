package fr.ixsator.product.presentation.view.adapter.type;

/**
 * L'enumeration des duré d'attente possible
 */
public enum StopOverDurationType {

    /**
     * The label is the minute count written as text. Values jump from 60 to 110, with nothing from
     * 70 to 100.
     */
    TEN_MINUTES(10, "10"),
    TWENTY_MINUTES(20, "20"),
    THIRTY_MINUTES(30, "30"),
    FORTY_MINUTES(40, "40"),
    FIFTY_MINUTES(50, "50"),
    SIXTY_MINUTES(60, "60"),
    ONE_HUNDRED_AND_TEN_MINUTES(110, "110"),
    ONE_HUNDRED_AND_TWENTY_MINUTES(120, "120");

    /**
     * La duré d'attente en minutes
     */
    private final int minutes;
    /**
     * Le texte correspondante
     */
    private final String label;

    StopOverDurationType(final int minutes, final String textDuration) {
        this.minutes = minutes;
        this.label = textDuration;
    }

    /**
     * Retourne la version enumerateur correspondant à la duré en paramètre
     *
     * @param minutes Le duré
     * @return L'objet correspondant
     */
    public static StopOverDurationType fromMinutes(final int minutes) {
        // Only exact minute values match. For example, 45 or 70 returns TEN_MINUTES.
        for (final StopOverDurationType stopOverDurationType : StopOverDurationType.values()) {
            if (stopOverDurationType.getMinutes() == minutes) {
                return stopOverDurationType;
            }
        }
        return TEN_MINUTES;
    }

    /**
     * Le texte correspondant
     *
     * @return Le text L'affichage du duré
     */
    public String getLabel() {
        return label;
    }

    /**
     * Le nombre de minutes
     *
     * @return Les minutes d'attente
     */
    public int getMinutes() {
        return minutes;
    }
}
