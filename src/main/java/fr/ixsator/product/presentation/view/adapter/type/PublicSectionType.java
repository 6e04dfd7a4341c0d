package fr.ixsator.product.presentation.view.adapter.type;

import android.app.Activity;
import android.view.View;

import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;

/**
 * Le type des detail de section de transport
 */
public enum PublicSectionType {

    /**
     * TRIP_DETAIL shows the upper and lower lines and can expand. TRIP_FOLLOW shows neither and
     * cannot expand.
     */
    TRIP_DETAIL(TripDetailsActivity.class, true, true, true),

    TRIP_FOLLOW(TripFollowActivity.class, false, false, false);


    private final Class activityClass;
    private final boolean expandable, showTop, showBottom;

    PublicSectionType(final Class activityClass,
                      final boolean expandable,
                      final boolean showTop,
                      final boolean showBottom) {
        this.activityClass = activityClass;
        this.expandable = expandable;
        this.showTop = showTop;
        this.showBottom = showBottom;
    }

    /**
     * Retourne la version de l'objet {@link PublicSectionType} en donné l'activité contanante
     *
     * @param activityClass L'activité et contient cette objet
     * @return L'objet correspodante
     */
    public static PublicSectionType fromActivityClass(final Class<? extends Activity> activityClass) {
        // Matching uses equals on the exact class, so a subclass of either activity falls back to
        // TRIP_DETAIL, as does any other activity. A null class throws a NullPointerException at
        // the first comparison.
        for (final PublicSectionType type : values()) {
            if (activityClass.equals(type.activityClass)) {
                return type;
            }
        }
        return TRIP_DETAIL;
    }

    /**
     * Applique la visibilité de la ligne supérieure dans une section
     *
     * @param view La view à modifier
     */
    public void setTopVisibility(final View view) {
        view.setVisibility(showTop ? View.VISIBLE : View.GONE);
    }

    /**
     * @return Si cette objet est extensible ou pas
     */
    public boolean isExpandable() {
        return expandable;
    }

    /**
     * Applique la visibilité de la ligne inferieure dans une section
     *
     * @param view La view à modifier
     */
    public void setBottomVisibility(final View view) {
        view.setVisibility(showBottom ? View.VISIBLE : View.GONE);
    }
}
