/*
 * Supplies the dynamic markers that the map wrapper draws on the main map. These are one marker
 * per line, built from structuring line entities, plus address pin markers. Both kinds share the
 * items list: pins carry the PIN_ADDRESS value as their id, and line markers carry their line id.
 * setLineEntities removes the old line markers while keeping pins, copies the new entities and
 * builds new markers. Each line's marker sits at the midpoint of its direction "1" geometry, or of
 * its other geometry when direction "1" has none. Line bitmaps are cached by line id for the
 * adapter's whole life.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.map.DynamicMarkerType;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MainMapDynamicMarkerAdapter implements MapDynamicItemAdapter {

    private List<MapItemModel> items;
    /**
     * This flag is read only when a line marker is created. Changing it does not alter markers
     * that are already built, and pin markers ignore it.
     */
    private boolean visible;
    private List<StructuringLineEntity> lineEntities;
    /**
     * This is a cache of line marker bitmaps keyed by line id as a string. Entries are added but
     * never removed here.
     */
    private HashMap<String, Bitmap> markerHashMap;
    private final Context context;
    private final BitmapMarkerProvider bitmapProvider;
    private final MapPositionCalculator positionCalculator;

    public MainMapDynamicMarkerAdapter(Context context, BitmapMarkerProvider bitmapProvider, MapPositionCalculator positionCalculator) {
        items = new ArrayList<>();
        visible = true;
        lineEntities = new ArrayList<>();
        markerHashMap = new HashMap<>();
        this.positionCalculator = positionCalculator;
        this.context = context;
        this.bitmapProvider = bitmapProvider;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MapItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public MapItemModel getItemById(String id) {
        // This is a linear search that returns the first match, or null. All pins share one id, so
        // only the first pin can be found this way.
        for (MapItemModel item : items) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private Bitmap getLineBitmap(Line line) {
        // The key is the line id, so different Line objects with the same id share one bitmap.
        String lineId = String.valueOf(line.getLineId());
        boolean cached = markerHashMap.containsKey(lineId);
        if (cached) {
            return markerHashMap.get(lineId);
        } else {
            Bitmap modeBitmap = bitmapProvider.createLineBitmap(line);
            markerHashMap.put(lineId, modeBitmap);
            return modeBitmap;
        }
    }

    private MarkerOptions createLineMarker(Line line, LatLng geometry) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(getLineBitmap(line)));
        markerOption.position(geometry);
        // The anchor (0.5, 1.0) puts the bottom centre of the icon on the position, so the marker
        // points at its spot.
        markerOption.anchor(0.5f, 1.0f);
        markerOption.zIndex(context.getResources().getInteger(R.integer.map__long_press_marker_z_index));
        markerOption.visible(visible);
        // The title holds the marker type value, not a readable name. This lets line markers be
        // told apart from pins.
        markerOption.title(DynamicMarkerType.LINE_INFO_WINDOW.getValue());
        return markerOption;
    }

    private MarkerOptions createPinMarker(Position coordinate) {
        MarkerOptions markerOption = new MarkerOptions();
        // A new pin bitmap is made on each call, because pins are not cached. Visibility is left
        // at the MarkerOptions default instead of the visible flag.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.createPinBitmap()));
        markerOption.position(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
        markerOption.anchor(0.5f, 1.0f);
        markerOption.zIndex(context.getResources().getInteger(R.integer.map__long_press_marker_z_index));
        markerOption.title(DynamicMarkerType.PIN_ADDRESS.getValue());
        return markerOption;
    }

    /**
     * This removes every item that is not a pin, which is every line marker. Using the iterator's
     * remove allows removing while walking the list.
     */
    private void clearLineMarkers() {
        Iterator<MapItemModel> listIterator = items.listIterator();
        while (listIterator.hasNext()) {
            MapItemModel mapItem = listIterator.next();
            if (!mapItem.getId().equals(DynamicMarkerType.PIN_ADDRESS.getValue())) {
                listIterator.remove();
            }
        }
    }

    private void buildLineMarkers() {
        // Entities are grouped by their Line, which relies on Line's equality. LinkedListMultimap
        // keeps first-insertion order, so markers follow the order in which each line first
        // appears in the entities.
        Multimap<Line, StructuringLineEntity> all = LinkedListMultimap.create();
        for (StructuringLineEntity lineEntity : lineEntities) {
            all.put(lineEntity.getLine(), lineEntity);
        }

        for (Line line : all.keySet()) {
            // The cast holds because LinkedListMultimap returns a List for each key.
            List<StructuringLineEntity> lines = (List<StructuringLineEntity>) all.get(line);
            List direction1 = Lists.newArrayList();
            List direction2 = Lists.newArrayList();

            for (StructuringLineEntity lineEntity : lines) {
                // Only the exact direction "1" goes into the first list. Any other value goes into
                // the second.
                if (lineEntity.getLineDirection().equals("1")) {
                    direction1.addAll(lineEntity.getLineGeometry());
                } else {
                    direction2.addAll(lineEntity.getLineGeometry());
                }
            }

            // Place the marker on direction "1" geometry, falling back to the other direction
            positionCalculator.setRoute(direction1.isEmpty() ? direction2 : direction1);
            MarkerOptions markerOption = createLineMarker(line, positionCalculator.getMidpoint());

            // The marker's id is the line id as a string, the same key the bitmap cache uses.
            MapItemModel item = new MarkerItemModel.Builder(String.valueOf(line.getLineId()), markerOption).build();
            items.add(item);
        }
    }

    public void addPinMarker(Position coordinate) {
        MarkerOptions markerOption = createPinMarker(coordinate);
        // Each call appends a new pin. Earlier pins stay until removePinMarkers is called, and all
        // pins share the PIN_ADDRESS id.
        MapItemModel newItem = new MarkerItemModel.Builder(DynamicMarkerType.PIN_ADDRESS.getValue(), markerOption).build();
        items.add(newItem);
    }

    public void setLineEntities(List<StructuringLineEntity> lines) {
        // Old line markers are removed before the entity list is replaced, and new markers are
        // built from the new list. Pins are left untouched.
        clearLineMarkers();
        lineEntities.clear();
        // The entities are copied into the adapter's own list rather than keeping the caller's
        // list.
        lineEntities.addAll(lines);
        buildLineMarkers();
    }

    public void setVisible(boolean newVisible) {
        // Only the stored flag changes, so markers that already exist keep their visibility.
        visible = newVisible;
    }

    public StructuringLineEntity findEntityByMarkerId(String markerId) {
        for (StructuringLineEntity entity : lineEntities) {
            // Matches on each entity's map marker id and returns the first match. It returns null
            // when no entity matches.
            if (entity.getMapMarkerId().equals(markerId)) {
                return entity;
            }
        }
        return null;
    }

    public void removePinMarkers() {
        Iterator<MapItemModel> listIterator = items.listIterator();
        while (listIterator.hasNext()) {
            MapItemModel mapItem = listIterator.next();
            // This removes every pin, since all pins share this id, and leaves the line markers in
            // place.
            if (mapItem.getId().equals(DynamicMarkerType.PIN_ADDRESS.getValue())) {
                listIterator.remove();
            }
        }
    }
}
