/*
 * Turns a list of map marker entities into Google Maps marker models for a map wrapper library,
 * choosing an icon, anchor, z-index and visibility for each entity kind. The constructor builds
 * the bike station, parking, park-and-ride, cycle-park, place and disruption icons up front. Each
 * has an unselected form taken straight from a resource or provider and a selected form captured
 * from an inflated layout. Stop icons are built lazily and cached per transport mode. getItem
 * dispatches on the entity type to one create method. A map from marker id to list position is
 * rebuilt on construction and in setEntities, so findEntityByMapMarkerId can map a marker id back
 * to its entity.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.model.entity.BikeStationMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.DisruptionMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.ItineraryMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.ParkingMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.PlaceMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StopMapMarkerEntity;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMapMarkerListAdapter implements MapItemAdapter {

    /**
     * Held by reference: setEntities clears and refills this same list, so the list passed to the
     * constructor must allow clear and addAll, and its contents change with the adapter's.
     */
    private List<MapMarkerEntity> mapMarkerEntities;
    /**
     * Lazily filled caches keyed by transport mode code, one for unselected and one for selected
     * stops; see getStopIcon.
     */
    private final Map<String, BitmapDescriptor> unselectedStopIcons;
    private final Map<String, BitmapDescriptor> selectedStopIcons;
    /**
     * Holds the provider passed as poiBitmapMarkerProvider; the constructor's markerProvider
     * argument is used only for the three itinerary bitmaps.
     */
    private final BitmapMarkerProvider markerProvider;
    private Bitmap departureBitmap;
    private Bitmap arrivalBitmap;
    private Bitmap stopoverBitmap;
    private final Resources resources;
    /**
     * Marker id to position in mapMarkerEntities; when two entities share an id, the later
     * position wins.
     */
    private final Map<String, Integer> entityIndexByMapMarkerId;
    /**
     * Keyed by the availability level 0 to 4 computed in createBikeStationMarker: key 4 holds the
     * _100 drawable and key 0 the _0 drawable.
     */
    private HashMap<Integer, BitmapDescriptor> bikeStationIcons = new HashMap<>();
    private HashMap<Integer, BitmapDescriptor> selectedBikeStationIcons = new HashMap<>();
    /**
     * Keyed in the reverse order from the bike icons: key 0 holds the _100 drawable and key 4 the
     * _0 drawable, with key 5 for the plain parking category icon used when capacity or free
     * places is -1.
     */
    private HashMap<Integer, BitmapDescriptor> parkingIcons = new HashMap<>();
    private HashMap<Integer, BitmapDescriptor> selectedParkingIcons = new HashMap<>();
    /**
     * Keyed by CategoryType ordinal, with one entry for every value of that enum.
     */
    private HashMap<Integer, BitmapDescriptor> placeIcons = new HashMap<>();
    private HashMap<Integer, BitmapDescriptor> selectedPlaceIcons = new HashMap<>();
    /**
     * Keyed by TrafficDisruptionSpecificTypeIcon code; if two values shared a code, only the last
     * one's icon would remain.
     */
    private HashMap<Integer, BitmapDescriptor> disruptionIcons = new HashMap<>();
    private HashMap<Integer, BitmapDescriptor> selectedDisruptionIcons = new HashMap<>();
    /**
     * Index 0 is the unselected icon and index 1 the selected one; cycleParkIcons uses the same
     * layout.
     */
    private final BitmapDescriptor[] parkRideIcons = new BitmapDescriptor[2];
    private final BitmapDescriptor[] cycleParkIcons = new BitmapDescriptor[2];

    public MainMapMarkerListAdapter(Context context, List<MapMarkerEntity> mapMarkerEntities, BitmapMarkerProvider markerProvider, BitmapManager bitmapManager, BitmapMarkerProvider poiBitmapMarkerProvider) {
        this.markerProvider = poiBitmapMarkerProvider;
        this.mapMarkerEntities = mapMarkerEntities;

        resources = context.getResources();
        unselectedStopIcons = new HashMap<>();
        selectedStopIcons = new HashMap<>();

        // One inflated view is reused for every selected bike, parking, park-and-ride and
        // cycle-park icon. Each setImageResource must come before its getBitmapFromView, because
        // the snapshot captures whatever image the view holds at that moment.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View bicycleAvailabilityMarkerView = layoutInflater.inflate(R.layout.around_me_selected_bike_station, null);
        ImageView imageView = bicycleAvailabilityMarkerView.findViewById(R.id.around_me_selected_bike);

        imageView.setImageResource(R.drawable.generated__poi_map_bike_station_100_36dp);
        selectedBikeStationIcons.put(4, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_bike_station_75_36dp);
        selectedBikeStationIcons.put(3, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_bike_station_50_36dp);
        selectedBikeStationIcons.put(2, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_bike_station_25_36dp);
        selectedBikeStationIcons.put(1, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_bike_station_0_36dp);
        selectedBikeStationIcons.put(0, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));

        imageView.setImageResource(CategoryIcon.PARKING.getMarkerIconResId());
        selectedParkingIcons.put(5, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_parking_100_36dp);
        selectedParkingIcons.put(0, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_parking_75_36dp);
        selectedParkingIcons.put(1, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_parking_50_36dp);
        selectedParkingIcons.put(2, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_parking_25_36dp);
        selectedParkingIcons.put(3, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));
        imageView.setImageResource(R.drawable.generated__poi_map_parking_0_36dp);
        selectedParkingIcons.put(4, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView)));

        // Unselected bike icons are decoded straight from the drawables, without the selection
        // layout around them.
        Bitmap bitmap100 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_100_36dp);
        bikeStationIcons.put(4,BitmapDescriptorFactory.fromBitmap(bitmap100));
        Bitmap bitmap75 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_75_36dp);
        bikeStationIcons.put(3,BitmapDescriptorFactory.fromBitmap(bitmap75));
        Bitmap bitmap50 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_50_36dp);
        bikeStationIcons.put(2,BitmapDescriptorFactory.fromBitmap(bitmap50));
        Bitmap bitmap25 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_25_36dp);
        bikeStationIcons.put(1,BitmapDescriptorFactory.fromBitmap(bitmap25));
        Bitmap bitmap0 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_0_36dp);
        bikeStationIcons.put(0,BitmapDescriptorFactory.fromBitmap(bitmap0));

        // Key 5 is the fallback for parkings whose capacity or free places is -1; see
        // createParkingMarker.
        Bitmap parkingCapacityUnknown = BitmapFactory.decodeResource(resources, CategoryIcon.PARKING.getMarkerIconResId());
        parkingIcons.put(5,BitmapDescriptorFactory.fromBitmap(parkingCapacityUnknown));
        Bitmap parking100 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_100_36dp);
        parkingIcons.put(0,BitmapDescriptorFactory.fromBitmap(parking100));
        Bitmap parking75 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_75_36dp);
        parkingIcons.put(1,BitmapDescriptorFactory.fromBitmap(parking75));
        Bitmap parking50 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_50_36dp);
        parkingIcons.put(2,BitmapDescriptorFactory.fromBitmap(parking50));
        Bitmap parking25 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_25_36dp);
        parkingIcons.put(3,BitmapDescriptorFactory.fromBitmap(parking25));
        Bitmap parking0 = BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_0_36dp);
        parkingIcons.put(4,BitmapDescriptorFactory.fromBitmap(parking0));

        Bitmap bitmapPark= BitmapFactory.decodeResource(resources, CategoryIcon.PARK_RIDE.getMarkerIconResId());
        parkRideIcons[0] = BitmapDescriptorFactory.fromBitmap(bitmapPark);

        imageView.setImageResource(CategoryIcon.PARK_RIDE.getMarkerIconResId());
        parkRideIcons[1] = BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView));
        Bitmap bitmapBike= BitmapFactory.decodeResource(resources, CategoryIcon.CYCLE_PARK.getMarkerIconResId());
        cycleParkIcons[0] = BitmapDescriptorFactory.fromBitmap(bitmapBike);
        imageView.setImageResource(CategoryIcon.CYCLE_PARK.getMarkerIconResId());
        cycleParkIcons[1] = BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bicycleAvailabilityMarkerView));

        // A fresh selection view is inflated for each category, so each snapshot comes from its
        // own view rather than from the reused bike view.
        for (CategoryType categoryType : CategoryType.values()) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(poiBitmapMarkerProvider.getCategoryBitmap(categoryType));
            placeIcons.put(categoryType.ordinal(), bitmapDescriptor);

            Bitmap placeBitmap = poiBitmapMarkerProvider.getSelectedCategoryBitmap(categoryType);
            View aroundMeSelectedPoiView = layoutInflater.inflate(R.layout.around_me_selected_poi, null);
            ImageView placeImageView = aroundMeSelectedPoiView.findViewById(R.id.around_me_selected_poi);
            placeImageView.setImageBitmap(placeBitmap);
            BitmapDescriptor bitmapAroundMeSelectedPlaceDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, aroundMeSelectedPoiView));
            selectedPlaceIcons.put(categoryType.ordinal(), bitmapAroundMeSelectedPlaceDescriptor);
        }

        // The selected disruption icon wraps the same provider bitmap as the unselected one inside
        // the selected poi layout.
        for (TrafficDisruptionSpecificTypeIcon specificTypeIcon : TrafficDisruptionSpecificTypeIcon.values()) {
            Bitmap disruptionTypeBitmap = poiBitmapMarkerProvider.getDisruptionBitmap(specificTypeIcon);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(disruptionTypeBitmap);
            disruptionIcons.put(specificTypeIcon.getCode(), bitmapDescriptor);

            View disruptionMarkerView = layoutInflater.inflate(R.layout.around_me_selected_poi, null);
            ImageView disruptionMarkerImageView = disruptionMarkerView.findViewById(R.id.around_me_selected_poi);
            disruptionMarkerImageView.setImageBitmap(disruptionTypeBitmap);
            BitmapDescriptor bitmapAroundMeSelectedDisruptionDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, disruptionMarkerView));
            selectedDisruptionIcons.put(specificTypeIcon.getCode(), bitmapAroundMeSelectedDisruptionDescriptor);
        }

        // Itinerary bitmaps come from the markerProvider argument, not the field. They are stored
        // as bitmaps and turned into descriptors on every createItineraryMarker call.
        departureBitmap = markerProvider.getItineraryBitmap(MapItineraryType.DEPARTURE);
        arrivalBitmap = markerProvider.getItineraryBitmap(MapItineraryType.ARRIVAL);
        stopoverBitmap = markerProvider.getItineraryBitmap(MapItineraryType.STOPOVER);

        entityIndexByMapMarkerId = new HashMap<>();

        // Must run after the index map is created, since indexEntities clears and fills it.
        indexEntities();
    }

    /**
     * Any type other than the three listed falls back to the departure bitmap.
     */
    private Bitmap getItineraryBitmap(MapItineraryType type) {
        switch (type) {
            case DEPARTURE:
                return departureBitmap;

            case ARRIVAL:
                return arrivalBitmap;

            case STOPOVER:
                return stopoverBitmap;

            default:
                return departureBitmap;
        }
    }

    @Override
    public int getItemCount() {
        return mapMarkerEntities.size();
    }

    /**
     * Casts to the subclass that matches the type tag, so an entity whose tag disagrees with its
     * class throws ClassCastException; types without a case return null.
     */
    @Override
    public MapItemModel getItem(int position) {
        MapMarkerEntity mapMarkerEntity = mapMarkerEntities.get(position);

        switch (mapMarkerEntity.getType()) {
            case BIKE_STATION:
                return createBikeStationMarker((BikeStationMapMarkerEntity) mapMarkerEntity);
            case PARKING:
                return createParkingMarker((ParkingMapMarkerEntity) mapMarkerEntity);
            case ITINERARY_ITEM:
                return createItineraryMarker((ItineraryMapMarkerEntity) mapMarkerEntity);
            case STOP_ITEM:
                return createStopMarker((StopMapMarkerEntity) mapMarkerEntity);
            case PLACE:
                return createPlaceMarker((PlaceMapMarkerEntity) mapMarkerEntity);
            case TRAFFIC_DISRUPTION:
                return createDisruptionMarker((DisruptionMapMarkerEntity) mapMarkerEntity);
            default:
                return null;
        }
    }

    public final MapMarkerEntity findEntityByMapMarkerId(String mapMarkerId) {
        Integer index = entityIndexByMapMarkerId.get(mapMarkerId);
        // The index map is rebuilt whenever the list is replaced. An index that exceeds the current
        // size yields null instead of throwing.
        return index != null && index < mapMarkerEntities.size() ? mapMarkerEntities.get(index) : null;
    }

    /**
     * Looks up the icon for the stop's transport mode code in the given cache and builds it on
     * first use. The caller picks the cache from the selection flag and passes the same flag here,
     * so a selected icon never lands in the unselected cache. Selected icons are built from the
     * transport mode type, unselected ones from its code.
     */
    private BitmapDescriptor getStopIcon(Map<String, BitmapDescriptor> stopIcons, StopMapMarkerEntity stopMapMarkerEntity, boolean selected) {
        String transportModeCode = stopMapMarkerEntity.getTransportModeType().getCode();
        if (stopIcons.containsKey(transportModeCode)) {
            return stopIcons.get(transportModeCode);
        } else {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(selected ? markerProvider.getSelectedStopBitmap(stopMapMarkerEntity.getTransportModeType()) : markerProvider.getStopBitmap(transportModeCode));
            stopIcons.put(transportModeCode, bitmapDescriptor);
            return bitmapDescriptor;
        }
    }

    private MapItemModel createBikeStationMarker(BikeStationMapMarkerEntity bikeStationMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(bikeStationMapMarkerEntity.getPosition());
        BitmapDescriptor bitmapDescriptor;

        // The level is ceil(4 × free bikes / (free bikes + free places)). For 3 free bikes and 5
        // free places, 12 / 8 = 1.5 rounds up to 2, which selects the _50 icon. A single free bike
        // gives at least level 1, and a station with no free places gives 4.
        int numberFreeBike=bikeStationMapMarkerEntity.getNumberFreeBikeValue();
        int TotalPlaces=bikeStationMapMarkerEntity.getNumberFreeBikeValue()+bikeStationMapMarkerEntity.getNumberFreePlaceValue();
        // With no free bikes and no free places, the divisor becomes 1, so the level computes as
        // 0.
        if (TotalPlaces==0){
            TotalPlaces=1;
        }
        // availability level from 0 to 4, used as icon key
        int numberAvailableBike=(int)Math.ceil(4*numberFreeBike/(float)TotalPlaces);

        if (bikeStationMapMarkerEntity.isSelected()) {
            // A server status equal to "UNKNOWN" overrides the availability level and shows the
            // cycle-park icon; a null status falls through to the level icon.
            if(bikeStationMapMarkerEntity.getServerStatus() != null && bikeStationMapMarkerEntity.getServerStatus().equals("UNKNOWN")){
                bitmapDescriptor = cycleParkIcons[1];
            }
            else {
                bitmapDescriptor = selectedBikeStationIcons.get(numberAvailableBike);
            }
        } else {
            if(bikeStationMapMarkerEntity.getServerStatus() != null && bikeStationMapMarkerEntity.getServerStatus().equals("UNKNOWN")){
                bitmapDescriptor = cycleParkIcons[0];
            }
            else {
                bitmapDescriptor = bikeStationIcons.get(numberAvailableBike);
            }
        }
        options.icon(bitmapDescriptor);
        // Centers the icon on the position; the info window opens near the top of the icon.
        options.anchor(0.5f, 0.5f);
        // Bike stations and parkings share this z-index resource.
        options.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
        options.infoWindowAnchor(0.5f, 0.2f);
        options.visible(bikeStationMapMarkerEntity.isVisible());

        return new MarkerItemModel.Builder(bikeStationMapMarkerEntity.getMapMarkerId(), options).build();
    }
    /**
     * Builds a new descriptor from the stored bitmap on each call. The marker is keyed by the
     * itinerary type's id rather than by the entity's map marker id, so markers of the same
     * itinerary type share an id.
     */
    private MapItemModel createItineraryMarker(ItineraryMapMarkerEntity itineraryMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(itineraryMapMarkerEntity.getPosition());
        MapItineraryType mapItineraryType = itineraryMapMarkerEntity.getMapItineraryType();
        options.icon(BitmapDescriptorFactory.fromBitmap(getItineraryBitmap(mapItineraryType)));
        options.anchor(0.5f, 0.5f);
        options.zIndex(resources.getInteger(R.integer.map__itineraty_marker_z_index));

        return new MarkerItemModel.Builder(mapItineraryType.getId(), options).build();
    }
    private MapItemModel createParkingMarker(ParkingMapMarkerEntity parkingMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(parkingMapMarkerEntity.getPosition());
        BitmapDescriptor bitmapDescriptor;

        int carCapacity=parkingMapMarkerEntity.getCarCapacity();
        int freePlaces=parkingMapMarkerEntity.getFreePlaces();
        // A capacity of 0 or below, including -1, is replaced by 1 only to keep the division
        // defined; -1 values are then routed to the fallback below.
        int capacityDivisor = carCapacity <= 0 ? 1 : carCapacity;
        // The level is ceil(4 × free / capacity), capped at 4. Capacity 200 with 30 free gives 120
        // / 200 = 0.6, rounded up to 1, which is the _75 icon. More free places than capacity
        // still gives 4.
        int numberAvailablePlace=Math.min(4, (int)Math.ceil(4*freePlaces/(float)capacityDivisor));
        // A -1 in either value means no usable count. Park-and-ride parkings then get their own
        // icon, and all others get the key-5 category icon.
        if(carCapacity != -1 && freePlaces != -1){
            bitmapDescriptor = parkingMapMarkerEntity.isSelected() ? selectedParkingIcons.get(numberAvailablePlace) : parkingIcons.get(numberAvailablePlace);
        }else{
            if(parkingMapMarkerEntity.getParkingType() == CategoryType.PARK_RIDE.getValue()) {
                bitmapDescriptor = parkingMapMarkerEntity.isSelected() ? parkRideIcons[1] : parkRideIcons[0];
            }else{
                bitmapDescriptor = parkingMapMarkerEntity.isSelected() ? selectedParkingIcons.get(5) : parkingIcons.get(5);
            }
        }

        options.icon(bitmapDescriptor);
        options.anchor(0.5f, 0.5f);
        options.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
        options.infoWindowAnchor(0.5f, 0.2f);
        options.visible(parkingMapMarkerEntity.isVisible());

        return new MarkerItemModel.Builder(parkingMapMarkerEntity.getMapMarkerId(), options).build();
    }
    private MarkerItemModel createDisruptionMarker(DisruptionMapMarkerEntity disruptionMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(disruptionMapMarkerEntity.getPosition());

        // Picks the cache by selection state and looks the icon up by the disruption type code,
        // matching the keys filled in the constructor.
        BitmapDescriptor bitmapDescriptor = (disruptionMapMarkerEntity.isSelected() ? selectedDisruptionIcons : disruptionIcons)
                .get(disruptionMapMarkerEntity.getTrafficDisruptionSpecificTypeIcon().getCode());

        options.icon(bitmapDescriptor);
        options.anchor(0.5f, 0.5f);
        // Disruptions and places share the place z-index resource.
        options.zIndex(resources.getInteger(R.integer.map__itineraty_place_z_index));
        options.visible(disruptionMapMarkerEntity.isVisible());

        return new MarkerItemModel.Builder(disruptionMapMarkerEntity.getMapMarkerId(), options).build();
    }

    private MarkerItemModel createPlaceMarker(PlaceMapMarkerEntity placeMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(placeMapMarkerEntity.getPosition());
        // Keyed by category ordinal, matching the constructor's loop over every CategoryType.
        BitmapDescriptor bitmapDescriptor = (placeMapMarkerEntity.isSelected() ? selectedPlaceIcons : placeIcons )
                .get(placeMapMarkerEntity.getCategory().ordinal());

        options.icon(bitmapDescriptor);
        options.anchor(0.5f, 0.5f);
        options.zIndex(resources.getInteger(R.integer.map__itineraty_place_z_index));
        options.visible(placeMapMarkerEntity.isVisible());

        return new MarkerItemModel.Builder(placeMapMarkerEntity.getMapMarkerId(), options).build();
    }

    private MarkerItemModel createStopMarker(StopMapMarkerEntity stopMapMarkerEntity) {
        MarkerOptions options = new MarkerOptions();
        options.position(stopMapMarkerEntity.getPosition());
        // The cache is chosen by selection state, so the selected and unselected icons for one
        // transport mode stay apart.
        Map<String, BitmapDescriptor> stopIcons = stopMapMarkerEntity.isSelected() ? selectedStopIcons : unselectedStopIcons;
        BitmapDescriptor bitmapDescriptor = getStopIcon(stopIcons, stopMapMarkerEntity, stopMapMarkerEntity.isSelected());
        options.icon(bitmapDescriptor);
        options.anchor(0.5f, 0.5f);
        options.zIndex(resources.getInteger(R.integer.map__itineraty_stop_z_index));
        options.visible(stopMapMarkerEntity.isVisible());

        return new MarkerItemModel.Builder(stopMapMarkerEntity.getMapMarkerId(), options).build();
    }

    /**
     * A null list is ignored and leaves the current entities and index untouched. Otherwise the
     * held list's contents are replaced and the id index is rebuilt, so getItemCount and
     * findEntityByMapMarkerId reflect the new entries at once.
     */
    public void setEntities(List<MapMarkerEntity> mapMarkerEntities) {
        if (mapMarkerEntities != null) {
            this.mapMarkerEntities.clear();
            this.mapMarkerEntities.addAll(mapMarkerEntities);

            indexEntities();
        }
    }

    /**
     * Clears before filling, so ids from the previous contents cannot resolve to stale positions.
     */
    private void indexEntities() {
        final int size = this.mapMarkerEntities.size();

        entityIndexByMapMarkerId.clear();
        for (int index = 0; index < size; index++) {
            MapMarkerEntity entity = this.mapMarkerEntities.get(index);
            entityIndexByMapMarkerId.put(entity.getMapMarkerId(), index);
        }
    }

    /**
     * Returns a new list of the itinerary entities in their current order; changing it does not
     * affect the adapter.
     */
    public List<MapMarkerEntity> getItineraryItems() {
        List<MapMarkerEntity> itineraryItems = new ArrayList<>();

        for (MapMarkerEntity item : mapMarkerEntities) {
            if (item.getType() == AroundMeType.ITINERARY_ITEM) {
                itineraryItems.add(item);
            }
        }
        return itineraryItems;
    }
}
