/*
 * Groups several child map item views so callers can treat them as one item. Updates, id
 * collection, removal and centroid queries are each forwarded to every child in the collection's
 * iteration order, and type lookups search the children. The child collection is supplied by the
 * caller and kept as given, so its order must match the order of the bundle model's items for each
 * update to reach the right child.
 */
package fr.ixsator.mapwrapperlib.view.google;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.view.MapItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * View for a bundle of item views drawn in the Google Maps API
 */
public class BundleItemView implements MapItemView {

    private static final String TAG = BundleItemView.class.getSimpleName();

    private final String id;
    private final Collection<MapItemView> items; // Child views that show together on the map

    BundleItemView(String id, Collection<MapItemView> items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void updateFromModel(MapItemModel mapItem) {
        if (!MapItemModelType.BUNDLE.equals(mapItem.getType())) {
            throw new IllegalStateException(TAG + ": View and model handle different types");
        }

        // Children and model items are paired by position; if the counts differ, the extra items
        // on the longer side are left untouched.
        Iterator<MapItemView> itemsIterator = items.iterator();
        Iterator<MapItemModel> mapElementIterator = ((BundleItemModel) mapItem).getItems().iterator();
        while (itemsIterator.hasNext() && mapElementIterator.hasNext()) {
            MapItemModel mapElement = mapElementIterator.next();
            MapItemView itemView = itemsIterator.next();
            itemView.updateFromModel(mapElement);
        }
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> aClass) {
        for (MapItemView childItem : items) {
            // A child matches only on its exact class; nested bundles are searched only when the
            // requested class is BundleItemView itself.
            if (aClass.equals(childItem.getClass()) || (aClass.equals(BundleItemView.class) && childItem.containsViewOfType(aClass))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MapItemView findViewOfType(Class<? extends MapItemView> aClass) {
        for (MapItemView childItem : items) {
            if (aClass.equals(childItem.getClass())) {
                return childItem;
            } else if (aClass.equals(BundleItemView.class)) {
                MapItemView foundView = childItem.findViewOfType(aClass);
                if (foundView != null) {
                    return foundView;
                }
            }
        }
        return null;
    }

    @Override
    public List<String> getItemIds() {
        List<String> childIds = new ArrayList<>();
        for (MapItemView childItem : items) {
            // Ids are flattened, so a bundle holding a marker and a circle yields both wrapped
            // object ids in one list.
            childIds.addAll(childItem.getItemIds());
        }
        return childIds;
    }

    @Override
    public void remove() {
        for (MapItemView itemView: items) {
            itemView.remove();
        }
    }

    @Override
    public Position getCentroid() {
        // Plain arithmetic mean of the children's centroids: children at (10, 20) and (30, 40)
        // give (20, 30).
        int itemCount = items.size();
        double averageLatitude = 0.0;
        double averageLongitude = 0.0;
        for (MapItemView itemView: items) {
            Position itemCentroid = itemView.getCentroid();
            averageLatitude += itemCentroid.getLatitude();
            averageLongitude += itemCentroid.getLongitude();
        }
        averageLatitude /= itemCount;
        averageLongitude /= itemCount;
        return new Position(averageLatitude, averageLongitude);
    }
}
