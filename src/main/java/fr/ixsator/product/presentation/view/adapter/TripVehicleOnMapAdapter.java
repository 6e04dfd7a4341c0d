/*
 * Feeds moving vehicle markers to a map. addOrUpdateVehicle stores each vehicle under its id,
 * keeps its list slot stable across updates, and records the icon for its transport mode, with one
 * icon cached per mode. On each call, getItem and getItemById build a bundle of two flat markers
 * at the vehicle position: a default pin rotated to the vehicle's bearing, and the mode icon drawn
 * above it without rotation.
 */
package fr.ixsator.product.presentation.view.adapter;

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
import fr.ixsator.product.presentation.model.VehicleViewModel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TripVehicleOnMapAdapter implements MapDynamicItemAdapter {

    private final BitmapMarkerProvider markerProvider;
    private final List<VehicleViewModel> vehicles;
    private final Map<String, Integer> vehicleIndexById;
    /**
     * Holds the icon chosen at the latest addOrUpdateVehicle call, so a vehicle whose mode changes
     * shows the new icon.
     */
    private final Map<String, BitmapDescriptor> vehicleIconById;
    /**
     * One descriptor per mode, built on first use by getModeIcon and reused after that.
     */
    private final Map<TransportModeType, BitmapDescriptor> iconByMode;
    private final BitmapDescriptor defaultIcon;

    public TripVehicleOnMapAdapter(BitmapMarkerProvider markerProvider) {
        this.markerProvider = markerProvider;
        this.vehicles = new LinkedList<>();
        this.vehicleIndexById = new HashMap<>();
        this.vehicleIconById = new HashMap<>();
        this.iconByMode = new HashMap<>();
        // The pin drawn under each mode icon and rotated to the bearing.
        this.defaultIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public MapItemModel getItem(int i) {
        VehicleViewModel vehicle = vehicles.get(i);
        return createMarkerItem(vehicle);
    }

    @Override
    public MapItemModel getItemById(String id) {
        // Unknown ids return null.
        Integer index = vehicleIndexById.get(id);
        if (index != null) {
            VehicleViewModel vehicle = vehicles.get(index);
            return createMarkerItem(vehicle);
        }
        return null;
    }

    public void addOrUpdateVehicle(VehicleViewModel vehicle, TransportModeType mode) {
        BitmapDescriptor icon = getModeIcon(mode);
        String vehicleId = vehicle.getId();
        // A new id is appended at the end. A known id keeps its stored index: the old entry is
        // removed and the new one inserted at that same index, so other vehicles' indexes stay
        // valid. For example, with [A, B], updating A removes index 0 to give [B], then inserts at
        // 0 to give [A', B].
        Integer vehicleIndex = vehicles.size();
        if (vehicleIndexById.containsKey(vehicleId)) {
            vehicleIndex = vehicleIndexById.get(vehicleId);
            // intValue() matters here: remove(Integer) would call remove(Object) and look for an
            // element equal to the Integer instead of removing by position.
            vehicles.remove(vehicleIndex.intValue());
        }
        vehicles.add(vehicleIndex, vehicle);
        vehicleIndexById.put(vehicleId, vehicleIndex);
        vehicleIconById.put(vehicleId, icon);
    }

    private BitmapDescriptor getModeIcon(TransportModeType mode) {
        BitmapDescriptor icon = iconByMode.get(mode);
        if (icon == null) {
            icon = BitmapDescriptorFactory.fromBitmap(markerProvider.getTransportModeMarker(mode.getCode()));
            iconByMode.put(mode, icon);
        }
        return icon;
    }

    private MapItemModel createMarkerItem(VehicleViewModel vehicle) {
        MarkerItemModel.Builder iconMarkerItemModelBuilder = new MarkerItemModel.Builder(vehicle.getId(), createIconOptions(vehicle));
        // Both markers share the vehicle id and are flagged as animated; only the rotated one also
        // carries the bearing and rotation animation.
        iconMarkerItemModelBuilder.setAnimated(true);

        MarkerItemModel.Builder rotatedMarkerItemModelBuilder = new MarkerItemModel.Builder(vehicle.getId(), createRotatedOptions(vehicle));
        rotatedMarkerItemModelBuilder.setBearing(vehicle.getBearing());
        rotatedMarkerItemModelBuilder.setAnimated(true);
        rotatedMarkerItemModelBuilder.setRotationAnimated(true);

        BundleItemModel.Builder bundleItemModelBuilder = new BundleItemModel.Builder(vehicle.getId());
        // The rotated pin is added first and the icon second; their z-indexes of 3 and 4 keep the
        // icon on top.
        bundleItemModelBuilder.addItem(rotatedMarkerItemModelBuilder.build());
        bundleItemModelBuilder.addItem(iconMarkerItemModelBuilder.build());

        return bundleItemModelBuilder.build();
    }

    private MarkerOptions createIconOptions(VehicleViewModel vehicle) {
        BitmapDescriptor icon = vehicleIconById.get(vehicle.getId());
        MarkerOptions options = createMarkerOptions(vehicle, icon, 4.0F);
        return options;
    }

    private MarkerOptions createRotatedOptions(VehicleViewModel vehicle) {
        MarkerOptions options = createMarkerOptions(vehicle, defaultIcon, 3.0F);
        // Only the pin is rotated; the mode icon stays upright.
        options.rotation(vehicle.getBearing());
        return options;
    }

    private MarkerOptions createMarkerOptions(VehicleViewModel vehicle, BitmapDescriptor icon, float zIndex) {
        MarkerOptions options = new MarkerOptions();
        options.icon(icon);
        options.zIndex(zIndex);
        // Flat markers stay aligned with the map when the camera rotates or tilts, so the pin's
        // rotation keeps following the bearing on the map.
        options.flat(true);
        Position position = vehicle.getPosition();
        options.position(new LatLng(position.getLatitude(), position.getLongitude()));
        // Both markers are centered on the position, so the pin rotates about the same point the
        // icon sits on.
        options.anchor(0.5f, .5f);
        return options;
    }
}
