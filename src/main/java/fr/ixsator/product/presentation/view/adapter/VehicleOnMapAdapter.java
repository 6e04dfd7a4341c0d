/*
 * Feeds a map with live vehicle markers for one transport mode. Vehicles are held in an ordered
 * list and an id-to-index map, and the two must stay in step. addVehicle replaces an existing id
 * in place or appends a new one. retainJourneys drops vehicles whose id is not a given journey id
 * and then rebuilds the index. Each map item is built on demand as a bundle of two markers sharing
 * the vehicle id: a rotated, clickable pin and the mode icon drawn above it. The selected id only
 * changes which pin icon the next build uses.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VehicleOnMapAdapter implements MapDynamicItemAdapter {

    /**
     * Mode icon built once from the marker provider for the mode given to the constructor and
     * shared by every vehicle.
     */
    private final BitmapDescriptor typeIcon;
    private final BitmapDescriptor pinIcon;
    private final BitmapDescriptor selectedIcon;
    private final List<VehicleViewModel> vehicles;
    private final Map<String, Integer> indexById;
    /**
     * Id of the selected vehicle, or the "-1" marker that hasSelection reads as no selection.
     */
    private String selectedId = "-1";

    public VehicleOnMapAdapter(TransportModeType modeType, BitmapMarkerProvider markerbuilder) {
        vehicles = new LinkedList<>();
        indexById = new HashMap<>();
        Bitmap circleBitmap = markerbuilder.getTransportModeMarkerBitmap(modeType.getCode());
        typeIcon = BitmapDescriptorFactory.fromBitmap(circleBitmap);
        pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin);
        selectedIcon = BitmapDescriptorFactory.fromBitmap(markerbuilder.getDefaultBitmap());
    }

    private MarkerOptions buildMarkerOptions(VehicleViewModel vehicle, BitmapDescriptor icon, float zIndex) {
        MarkerOptions options = new MarkerOptions();
        options.icon(icon);
        options.zIndex(zIndex);
        // Flat markers lie on the map surface and turn with it when the map is rotated or tilted.
        options.flat(true);
        Position position = vehicle.getPosition();
        options.position(new LatLng(position.getLatitude(), position.getLongitude()));
        // Centers the icon on the vehicle position, so a rotated pin turns around its middle.
        options.anchor(0.5f, 0.5f);
        return options;
    }

    private MapItemModel createItemModel(VehicleViewModel vehicle) {
        MarkerItemModel.Builder typeModel = new MarkerItemModel.Builder(vehicle.getId(), typeMarkerOptions(vehicle));
        typeModel.setVisible(true);
        MarkerItemModel.Builder pinModel = new MarkerItemModel.Builder(vehicle.getId(), rotatedMarkerOptions(vehicle));
        pinModel.setBearing(vehicle.getBearing());
        pinModel.setVisible(true);
        pinModel.setClickable(true);
        // Both markers and the bundle share the vehicle id, so the pair is addressed as one item.
        // The pin is added before the mode icon.
        BundleItemModel.Builder bundle = new BundleItemModel.Builder(vehicle.getId());
        bundle.addItem(pinModel.build());
        bundle.addItem(typeModel.build());
        return bundle.build();
    }

    private List<String> journeyIds(List<JourneyViewModel> lineRidings) {
        List<String> ids = new ArrayList<>();
        for (JourneyViewModel lineRiding : lineRidings) {
            ids.add(lineRiding.getJourneyId());
        }
        return ids;
    }

    private MarkerOptions typeMarkerOptions(VehicleViewModel realTime) {
        // z-index 4 draws the mode icon above the pin, which uses 3.
        return buildMarkerOptions(realTime, typeIcon, 4);
    }

    private MarkerOptions rotatedMarkerOptions(VehicleViewModel realTime) {
        // Selection is read when the item is built, so a changed selection shows only once getItem
        // or getItemById builds the item again.
        BitmapDescriptor icon = realTime.getId().equals(selectedId) ? selectedIcon : pinIcon;
        MarkerOptions options = buildMarkerOptions(realTime, icon, 3);
        options.rotation(realTime.getBearing());
        return options;
    }

    /**
     * Recomputes every index after removals shift later vehicles down. For example, removing a
     * from [a, b, c] leaves b at 0 and c at 1.
     */
    private void rebuildIndex() {
        indexById.clear();
        for (int i = 0; i < vehicles.size(); i++) {
            VehicleViewModel lineRide = vehicles.get(i);
            indexById.put(lineRide.getId(), i);
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public MapItemModel getItem(int position) {
        return createItemModel(vehicles.get(position));
    }

    @Override
    public MapItemModel getItemById(String id) {
        Integer position = indexById.get(id);
        // An unknown id yields null instead of throwing.
        if (position != null) return createItemModel(vehicles.get(position));
        else return null;
    }

    public void addVehicle(VehicleViewModel vehicle) {
        String id = vehicle.getId();
        int position = vehicles.size();
        // A known id keeps its slot: the old entry is removed and the new one inserted at the same
        // index, so no other index moves. With [a, b], adding c appends at 2, while adding a again
        // replaces slot 0.
        if (indexById.containsKey(id)) {
            position = indexById.get(id);
            vehicles.remove(position);
        }
        vehicles.add(position, vehicle);
        indexById.put(id, position);
    }

    public void retainJourneys(List<JourneyViewModel> ridings) {
        List<String> ids = journeyIds(ridings);
        Iterator<VehicleViewModel> i = vehicles.iterator();
        while (i.hasNext()) {
            VehicleViewModel elm = i.next();
            // A vehicle survives only if its id equals some journey id; List.contains scans all
            // ids once per vehicle.
            if (!ids.contains(elm.getId())) {
                i.remove();
            }
        }
        // Removals above shifted indices, so the whole map is recomputed.
        rebuildIndex();
    }

    /**
     * List and index are emptied together; the selection is left as it is.
     */
    public void clear() {
        indexById.clear();
        vehicles.clear();
    }

    public boolean hasVehicle(String id) {
        return indexById.containsKey(id);
    }

    public void clearSelection() {
        selectedId = "-1";
    }

    public void selectVehicle(String id) {
        selectedId = id;
        // An id not currently held leaves no selection rather than keeping the previous one.
        if (!indexById.containsKey(id)) {
            selectedId = "-1";
        }
    }

    public boolean hasSelection() {
        return !"-1".equals(selectedId);
    }
}
