package fr.ixsator.product.presentation.view.adapter.type;

import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * L'enumeration des sections possible du panneau en bas de carte
 */
public enum BottomPanelItemType {

    /**
     * The six flags after the entity type switch actions one to six in order, and the last
     * argument is the title text id. NO_BOTTOM_PANEL hides every action.
     */
    NO_BOTTOM_PANEL(0, FavoriteEntityType.PLACE_HEADER, false, false, false, false, false, false, R.string.bottom_info_place),

    BIKE_STATION(1, FavoriteEntityType.BIKE_STATION, true, true, true, false, false, true, R.string.bottom_info_place),

    STOP(2, FavoriteEntityType.STOP, true, true, true, false, false, true, R.string.stop_info_around_me_item),

    /**
     * Lines show the fourth action. The fifth shows only for itineraries. The sixth shows only for
     * bike stations, stops, places and parking.
     */
    LINE_WITHOUT_STOP(3, FavoriteEntityType.LINE, true, false, false, true, false, false, R.string.stop_info_around_me_item),

    LINE_WITH_STOP(4, FavoriteEntityType.LINE_WITH_STOP, true, true, true, true, false, false, R.string.stop_info_around_me_item),

    PLACE(5, FavoriteEntityType.PLACE, true, true, true, false, false, true, R.string.bottom_info_place),

    ITINERARY(6, FavoriteEntityType.ITINERARY, true, false, false, false, true, false, R.string.bottom_info_plan_trip),

    PARKING(7, FavoriteEntityType.PARKING, true, true, true, false, false, true, R.string.bottom_info_place);

    /**
     * Le type de la favori correspondant
     */
    private final FavoriteEntityType entityType;
    /**
     * Code interne
     */
    private final int code;
    /**
     * Les parametres pour l'affichage des actions
     */
    private final boolean showFirstAction, showSecondAction, showThirdAction, showFourthAction, showFifthAction, showSixthAction;
    /**
     * L'identifiant du text correspondant
     */
    private final int titleResId;

    /**
     * The six flags share one type and sit side by side, so swapping two arguments still compiles
     * and silently moves an action.
     */
    BottomPanelItemType(final int code,
                        final FavoriteEntityType entityType,
                        final boolean showFirstAction,
                        final boolean showSecondAction,
                        final boolean showThirdAction,
                        final boolean showFourthAction,
                        final boolean showFifthAction,
                        final boolean showSixthAction,
                        final int titleResId) {
        this.code = code;
        this.entityType = entityType;
        this.showFirstAction = showFirstAction;
        this.showSecondAction = showSecondAction;
        this.showThirdAction = showThirdAction;
        this.showFourthAction = showFourthAction;
        this.showFifthAction = showFifthAction;
        this.showSixthAction = showSixthAction;
        this.titleResId = titleResId;
    }

    /**
     * Retourne la version Bottompanel du type correspondant
     *
     * @param entityType Le type android
     * @return Le type correspondant en {@code BottomPanelItemType}
     */
    public static BottomPanelItemType fromEntityType(final FavoriteEntityType entityType) {
        // Each entity type belongs to one constant only, and a second constant with the same
        // entity type would never be returned. Null and the header types other than PLACE_HEADER
        // fall back to NO_BOTTOM_PANEL.
        for (final BottomPanelItemType itemType : BottomPanelItemType.values()) {
            if (itemType.entityType == entityType) {
                return itemType;
            }
        }
        return NO_BOTTOM_PANEL;
    }

    /**
     * Applique la visibilité du panneau en fonction du mode demandé
     *
     * @param view        Le panneau à modifier
     * @param showAction  Si le panneau est à afficher
     */
    private void applyVisibility(final View view, final boolean showAction) {
        // GONE rather than INVISIBLE, so a hidden action takes no room and the remaining actions
        // close up.
        view.setVisibility(showAction ? View.VISIBLE : View.GONE);
    }

    /**
     * Retoure l'identifiant du text correspondant
     *
     * @return l'identifiant du text
     */
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Applique la visibilité de la premiere action demandée
     *
     * @param view Le panneau à modifier
     */
    public void setFirstActionVisibility(final View view) {
        applyVisibility(view, showFirstAction);
    }

    public void setSecondActionVisibility(final View view) {
        applyVisibility(view, showSecondAction);
    }

    public void setThirdActionVisibility(final View view) {
        applyVisibility(view, showThirdAction);
    }

    public void setFourthActionVisibility(final View view) {
        applyVisibility(view, showFourthAction);
    }

    public void setFifthActionVisibility(final View view) {
        applyVisibility(view, showFifthAction);
    }

    public void setSixthActionVisibility(final View view) {
        applyVisibility(view, showSixthAction);
    }
}
