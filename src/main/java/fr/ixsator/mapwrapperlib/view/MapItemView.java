package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.List;

/**
 * What the map draws for one {@link MapItemModel}.
 */
public interface MapItemView {

    /**
     * The id of the model the view was made for.
     */
    String getId();

    /**
     * Brings the drawn item in line with the model, animated where the model asks for it.
     */
    void updateFromModel(MapItemModel mapItem);

    boolean containsViewOfType(Class<? extends MapItemView> aClass);

    MapItemView findViewOfType(Class<? extends MapItemView> aClass);

    /**
     * The ids of the drawn map objects, which clicks on the map report.
     */
    List<String> getItemIds();

    void remove();

    Position getCentroid();
}
