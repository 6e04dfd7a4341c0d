/*
 * Feeds one line's stops and shape to the map wrapper library. As a MapItemAdapter it gives one
 * marker per stop, and as a MapShapeAdapter one polyline per geometry section. As a
 * MapInfoWindowAdapter it supplies no custom views. setMapEntity rebuilds both lists. selectStop
 * and clearSelection only change which position gets the selected bitmap, which shows the next
 * time getItem is called. getPhysicalStop parses marker ids back into positions in the stop list.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

/**
 * A line on the line-details map: its shape, in the line's colour, and one marker per stop. The
 * marker id of a stop is its index along the line, as a string; the selected stop has the
 * selected marker.
 */
public class MapLineAdapter implements MapItemAdapter, MapShapeAdapter, MapInfoWindowAdapter {

    /**
     * A sentinel no stop can have, since positions start at 0.
     */
    private static final int NO_SELECTION = -1;

    private final Context context;
    private final BitmapMarkerProvider bitmapMarkerProvider;
    private final ColorProvider colorProvider;
    private final List<PhysicalStopMapEntity> stops = new ArrayList<>();
    private final List<MapShapeModel> shapes = new ArrayList<>();
    private int selectedIndex = NO_SELECTION;

    public MapLineAdapter(Context context, BitmapMarkerProvider bitmapMarkerProvider, ColorProvider colorProvider) {
        this.context = context;
        this.bitmapMarkerProvider = bitmapMarkerProvider;
        this.colorProvider = colorProvider;
    }

    public void setMapEntity(LineDetailsMapEntity mapEntity) {
        // Both lists are emptied first so no stop or section of the previous line remains. The
        // selection index is left as it is.
        stops.clear();
        shapes.clear();
        // The order of this loop sets the marker ids: the first stop added gets id 0.
        for (PhysicalStopMapViewModel stop : mapEntity.getPhysicalStopMapViewModels()) {
            stops.add(stop.getStopMapEntity());
        }
        // Without a line geometry the shape list stays empty, and only markers are drawn.
        if (mapEntity.getMapLineEntity() != null) {
            // The colour and width are computed once and shared by every section's polyline. Each
            // polyline takes its section's id as its shape id.
            int color = colorProvider.parseColor(mapEntity.getLineColor());
            float width = context.getResources().getDimension(R.dimen.map_polyline_width);
            for (GeometrySectionEntity section : mapEntity.getMapLineEntity().getGeometrySections()) {
                PolylineOptions options = new PolylineOptions()
                        .addAll(section.getSectionGeometryCoordinates())
                        .color(color)
                        .width(width)
                        .geodesic(true);
                shapes.add(new PolylineShapeModel.Builder(section.getId(), options).build());
            }
        }
    }

    public void selectStop(int index) {
        // Not range-checked. An index outside the stop list matches no position in getItem, so
        // every marker keeps the default bitmap.
        selectedIndex = index;
    }

    public void clearSelection() {
        selectedIndex = NO_SELECTION;
    }

    public boolean hasSelection() {
        return selectedIndex != NO_SELECTION;
    }

    /**
     * The stop whose marker has this id (its index along the line), or null.
     */
    public PhysicalStopMapEntity getPhysicalStop(String markerId) {
        try {
            int index = Integer.parseInt(markerId);
            // With five stops, id 3 returns the fourth stop. Ids -1, 5 or a non-numeric string all
            // return null.
            return index >= 0 && index < stops.size() ? stops.get(index) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public PhysicalStopMapEntity findPhysicalStopByMarkerId(String markerId) {
        // Same lookup as getPhysicalStop.
        return getPhysicalStop(markerId);
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public MapItemModel getItem(int position) {
        PhysicalStopMapEntity stop = stops.get(position);
        // Only the marker at selectedIndex uses the selected bitmap. With NO_SELECTION every
        // marker uses the default one.
        Bitmap bitmap = position == selectedIndex ? bitmapMarkerProvider.getSelectedMarkerBitmap() : bitmapMarkerProvider.getDefaultMarkerBitmap();
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(stop.getLatitude(), stop.getLongitude()))
                .title(stop.getPhysicalStopName())
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(0.5f, 0.5f);
        // The marker id is the position as a decimal string, which is what getPhysicalStop parses
        // back.
        return new MarkerItemModel.Builder(String.valueOf(position), options).build();
    }

    @Override
    public int getShapeCount() {
        return shapes.size();
    }

    @Override
    public MapShapeModel getShape(int position) {
        return shapes.get(position);
    }

    @Override
    public View getInfoWindow(String id) {
        // Both info window methods return null, so no custom view is supplied for any marker.
        return null;
    }

    @Override
    public View getInfoContents(String id) {
        return null;
    }
}
