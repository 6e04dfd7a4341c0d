/*
 * Supplies the map library with one marker per physical stop held in a list. getItem builds a
 * MarkerItemModel at the stop's coordinates, titled with its name and drawn with the selected or
 * default bitmap. Each marker's id is the stop id as a string, and an index from that id to its
 * list position lets findStopEntity map a marker id back to its stop. setItems replaces the list
 * and rebuilds the index together, and getSelectedStop reports the last selected stop that getItem
 * met.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StopDetailMapAdapter implements MapItemAdapter {

    private final PositionFactory positionFactory;
    private final List<PhysicalStopMapViewModel> items;
    /**
     * Keyed by the same string form of the stop id that getItem uses as the marker id, so a marker
     * id can be looked up directly.
     */
    private final Map<String, Integer> indexByStopId;
    /**
     * Both bitmaps are fetched once in the constructor and shared by every marker built
     * afterwards.
     */
    private final Bitmap defaultBitmap;
    private final Bitmap selectedBitmap;
    /**
     * Set only as a side effect of getItem and never cleared.
     */
    private PhysicalStopMapEntity selectedStop;

    public StopDetailMapAdapter(PositionFactory positionFactory, BitmapMarkerProvider bitmapMarkerProvider) {
        this.positionFactory = positionFactory;
        this.items = new ArrayList<>();
        this.indexByStopId = new HashMap<>();
        this.defaultBitmap = bitmapMarkerProvider.getDefaultMarkerBitmap();
        this.selectedBitmap = bitmapMarkerProvider.getSelectedMarkerBitmap();
    }

    private void rebuildIndex() {
        // drop ids of the previous items so they cannot point at new ones
        indexByStopId.clear();
        final int count = items.size();
        for (int i = 0; i < count; i++) {
            final PhysicalStopMapViewModel item = items.get(i);
            // If two items share a stop id, the later one wins; ids "12" at positions 0 and 3
            // leave "12" mapped to 3.
            indexByStopId.put(String.valueOf(item.getStopMapEntity().getPhysicalStopId()), i);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MapItemModel getItem(int position) {
        final PhysicalStopMapViewModel physicalStop = items.get(position);
        final PhysicalStopMapEntity stopEntity = physicalStop.getStopMapEntity();

        final MarkerOptions options = new MarkerOptions();
        // The raw coordinates pass through positionFactory's Position and are then copied into the
        // LatLng that the map options need.
        final Position p = positionFactory.create(stopEntity.getLatitude(), stopEntity.getLongitude());
        options.position(new LatLng(p.getLatitude(), p.getLongitude()));
        options.title(stopEntity.getPhysicalStopName());
        final Bitmap bmp;

        if (physicalStop.isPhysicalStopSelected()) {
            // With several selected items, the one fetched last by getItem is kept, so the result
            // depends on the order in which the map library requests items.
            selectedStop = stopEntity;
            bmp = selectedBitmap;
        } else {
            bmp = defaultBitmap;
        }

        options.icon(BitmapDescriptorFactory.fromBitmap(bmp));
        // Centres the bitmap on the coordinate instead of using the default bottom-centre anchor.
        options.anchor(0.5f, 0.5f);

        return new MarkerItemModel.Builder(String.valueOf(stopEntity.getPhysicalStopId()), options).build();
    }

    public final PhysicalStopMapEntity findStopEntity(String stopId) {
        final Integer index = indexByStopId.get(stopId);
        // An unknown id returns null, and the range check also returns null rather than throwing
        // if an index ever reaches past the list.
        return (index != null && index < items.size()) ? items.get(index).getStopMapEntity() : null;
    }

    public void setItems(Collection<PhysicalStopMapViewModel> vmCollection) {
        // A null or empty collection keeps both the old items and the old index, so lookups keep
        // answering for stops already shown.
        if (vmCollection != null && !vmCollection.isEmpty()) {
            items.clear();
            items.addAll(vmCollection);

            rebuildIndex();
        }
    }

    /**
     * Null until getItem has built a marker for a selected item.
     */
    public PhysicalStopMapEntity getSelectedStop() {
        return selectedStop;
    }
}
