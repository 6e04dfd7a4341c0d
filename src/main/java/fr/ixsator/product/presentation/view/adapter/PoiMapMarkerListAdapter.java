/*
 * Turns a list of map marker entities (bike stations, parkings, transit stops and places) into
 * Google Maps marker options, and supplies the shared info window that shows a marker's name. The
 * constructor renders every fixed icon once: unselected icons are decoded from resources, and
 * selected icons are snapshots of inflated layouts. Stop icons are built lazily, one per transport
 * mode code. getItem picks a converter by entity type, and each converter chooses an icon from
 * these caches using the entity's selection state and fill level. updateEntities replaces the list
 * in place and rebuilds the id-to-position index that findEntity and getInfoWindow read.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.entity.BikeStationMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.ParkingMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.PlaceMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StopMapMarkerEntity;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiMapMarkerListAdapter implements MapInfoWindowAdapter, MapItemAdapter
{
	/**
	 * Positions in this list are the positions passed to getItem. updateEntities clears and
	 * refills this same list object, so the caller's list changes too.
	 */
	private List<MapMarkerEntity> entities;
	private final BitmapManager bitmapManager;
	private final BitmapMarkerProvider markerProvider;
	/**
	 * Maps a marker id to its position in entities. Entries are only added or overwritten, never
	 * removed.
	 */
	private final Map<String, Integer> idToIndex;

	/**
	 * Keys 0 to 4 are fill buckets computed by the converters. Parking maps also use key 5 for a
	 * parking whose counts are unknown.
	 */
	private HashMap<Integer, BitmapDescriptor> selectedBikeStationIcons = new HashMap<Integer, BitmapDescriptor>();
	private HashMap<Integer, BitmapDescriptor> selectedParkingIcons = new HashMap<Integer, BitmapDescriptor>();
	private HashMap<Integer, BitmapDescriptor> selectedPlaceIcons = new HashMap<Integer, BitmapDescriptor>();
	
	private HashMap<Integer, BitmapDescriptor> bikeStationIcons = new HashMap<Integer, BitmapDescriptor>();
	private HashMap<Integer, BitmapDescriptor> parkingIcons = new HashMap<Integer, BitmapDescriptor>();
	
	/**
	 * Keyed by CategoryType ordinal, with one entry per enum constant.
	 */
	private HashMap<Integer, BitmapDescriptor> placeIcons = new HashMap<Integer, BitmapDescriptor>();
	
	/**
	 * Index 0 holds the unselected park-and-ride icon and index 1 the selected one.
	 */
	private final BitmapDescriptor[] parkRideIcons = new BitmapDescriptor[2];
	
	/**
	 * Filled lazily by getStopIcon, keyed by transport mode code; selected and unselected icons
	 * are kept in separate maps.
	 */
	private final Map<String, BitmapDescriptor> selectedStopIcons;
	private final Map<String, BitmapDescriptor> stopIcons;
	
	private final TransportModeDrawableBuilder transportModeDrawableBuilder;
	
	/**
	 * A single shared layout that getStopIcon repaints and snapshots each time it builds a new
	 * selected stop icon.
	 */
	private final View stopView;
	/**
	 * Reused for every marker; getInfoWindow only overwrites its text.
	 */
	private final View infoWindowView;
	
	private final DrawablePainter drawablePainter;
	private final DrawableProvider drawableProvider;
	private final Context context;
	private final Resources resources;
	private final LayoutInflater layoutInflater;

	public PoiMapMarkerListAdapter(List<MapMarkerEntity> entities, BitmapManager bitmapManager, Context context, BitmapMarkerProvider markerProvider, DrawablePainter drawablePainter, DrawableProvider drawableProvider, TransportModeDrawableBuilder transportModeDrawableBuilder)
	{
		this.bitmapManager = bitmapManager;
		this.markerProvider = markerProvider;
		this.entities = entities;
		this.resources = context.getResources();

		stopIcons = new HashMap<String, BitmapDescriptor>();
		selectedStopIcons = new HashMap<String, BitmapDescriptor>();

		this.drawablePainter = drawablePainter;
		this.drawableProvider = drawableProvider;
		this.context = context;
		this.transportModeDrawableBuilder = transportModeDrawableBuilder;

		layoutInflater = LayoutInflater.from(context);
		// Selected bike, parking and park-and-ride icons are all snapshots of this one layout,
		// with its image swapped before each snapshot.
		final View bikeStationView = layoutInflater.inflate(R.layout.around_me_selected_bike_station, null);
		final View poiView = layoutInflater.inflate(R.layout.around_me_selected_poi, null);
		
		this.infoWindowView = LayoutInflater.from(context).inflate(R.layout.info_windows, null) ;
		final ImageView bikeView = (ImageView) bikeStationView.findViewById(R.id.around_me_selected_bike);
		final ImageView poiMarkerView = (ImageView) poiView.findViewById(R.id.around_me_selected_poi);
		// Each snapshot must come right after its setImageResource, because the next call replaces
		// the image in the same view.
		bikeView.setImageResource(R.drawable.generated__poi_map_bike_station_100_36dp);
		selectedBikeStationIcons.put(4, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));

		bikeView.setImageResource(R.drawable.generated__poi_map_bike_station_75_36dp);
		selectedBikeStationIcons.put(3, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));

		bikeView.setImageResource(R.drawable.generated__poi_map_bike_station_50_36dp);
		selectedBikeStationIcons.put(2, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));

		bikeView.setImageResource(R.drawable.generated__poi_map_bike_station_25_36dp);
		selectedBikeStationIcons.put(1, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));

		bikeView.setImageResource(R.drawable.generated__poi_map_bike_station_0_36dp);
		selectedBikeStationIcons.put(0, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		// Parking uses the bike station layout and ImageView too, so both kinds share the same
		// selected frame.
		bikeView.setImageResource(R.drawable.generated__poi_map_parking_100_36dp);
		selectedParkingIcons.put(4, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		bikeView.setImageResource(R.drawable.generated__poi_map_parking_75_36dp);
		selectedParkingIcons.put(3, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		bikeView.setImageResource(R.drawable.generated__poi_map_parking_50_36dp);
		selectedParkingIcons.put(2, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		bikeView.setImageResource(R.drawable.generated__poi_map_parking_25_36dp);
		selectedParkingIcons.put(1, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		bikeView.setImageResource(R.drawable.generated__poi_map_parking_0_36dp);
		selectedParkingIcons.put(0, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		// Unselected icons are the raw drawables decoded without any layout around them.
		bikeStationIcons.put(4, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_100_36dp)));
		bikeStationIcons.put(3, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_75_36dp)));
		bikeStationIcons.put(2, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_50_36dp)));
		bikeStationIcons.put(1, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_25_36dp)));
		bikeStationIcons.put(0, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_bike_station_0_36dp)));
		
		parkingIcons.put(4, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_100_36dp)));
		parkingIcons.put(3, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_75_36dp)));
		parkingIcons.put(2, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_50_36dp)));
		parkingIcons.put(1, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_25_36dp)));
		parkingIcons.put(0, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.generated__poi_map_parking_0_36dp)));
		
		parkRideIcons[0] = (BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, CategoryIcon.PARK_RIDE.getIconResId())));
		bikeView.setImageResource(CategoryIcon.PARK_RIDE.getIconResId());
		parkRideIcons[1] = (BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));

		// Key 5 is a parking whose capacity or free places are unknown: the plain parking icon.
		parkingIcons.put(5, BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, CategoryIcon.PARKING.getMarkerIconResId())));
		bikeView.setImageResource(CategoryIcon.PARKING.getMarkerIconResId());
		selectedParkingIcons.put(5, BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, bikeStationView)));
		
		
		for (CategoryType type : CategoryType.values())
		{
			final int key = type.ordinal();
			// The layout image is set first so that the snapshot on the next line but one captures
			// this category.
			poiMarkerView.setImageResource(markerProvider.getCategoryMarkerResource(type));
			final BitmapDescriptor unSelected = BitmapDescriptorFactory.fromBitmap(markerProvider.getCategoryMarkerBitmap(type));
			final BitmapDescriptor selected = BitmapDescriptorFactory.fromBitmap(bitmapManager.getBitmapFromView(context, poiView));
			placeIcons.put(key, unSelected);
			selectedPlaceIcons.put(key, selected);
		}
		// This must be created before rebuildIndex, which writes into it.
		this.idToIndex = new HashMap<String, Integer>();
		this.stopView = layoutInflater.inflate(R.layout.around_me_selected_stop, null);
		rebuildIndex();
	}

	/**
	 * Returns the cached icon for the stop's transport mode, or builds it, stores it in iconsMap
	 * and returns it. The caller picks the map that matches the selected flag, so each mode is
	 * rendered at most once per state.
	 */
	private BitmapDescriptor getStopIcon(Map<String, BitmapDescriptor> iconsMap, StopMapMarkerEntity stopMarker, boolean selected)
	{
		final String icon = stopMarker.getTransportModeType().getCode();
		if (iconsMap.containsKey(icon))
		{
			return iconsMap.get(icon);
		}
		else
		{
			final Bitmap markerBitmap;
			if (selected)
			{
				// For a selected stop, the generic stop drawable is tinted with the mode's color,
				// placed in the shared stopView and snapshotted.
				final ImageView stopView = (ImageView) this.stopView.findViewById(R.id.around_me_selected_stop);
				final Drawable stopDrawable = drawableProvider.getDrawable(R.drawable.generated__ic_stop_18dp);
				drawablePainter.tintDrawableWithColor(stopDrawable, transportModeDrawableBuilder.getModeColor(icon), PorterDuff.Mode.SRC_IN);
				stopView.setImageDrawable(stopDrawable);
				markerBitmap = bitmapManager.getBitmapFromView(context, this.stopView);
			}
			else
			{
				// Unselected stops use the provider's ready-made bitmap for the mode code.
				markerBitmap = markerProvider.getTransportModeMarkerBitmap(icon);
			}

			final BitmapDescriptor iconDescriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap);
			iconsMap.put(icon, iconDescriptor);
			return iconDescriptor;
		}
	}

	private MapItemModel toBikeStationItem(BikeStationMapMarkerEntity marker)
	{
		final MarkerOptions options = new MarkerOptions();
		options.position(marker.getPosition());
		final BitmapDescriptor icon;
		final int percent;
		// Works out a fill bucket from free bikes over free bikes plus free places. A total of 0
		// becomes 1, which gives bucket 0 instead of a division by zero. For example, 3 bikes and
		// 7 places give ceil(12 / 10.0) = 2. With non-negative counts the bucket stays between 0
		// and 4.
		final int freeBike = marker.getNumberFreeBikeValue();
		int total = marker.getNumberFreeBikeValue() + marker.getNumberFreePlaceValue();
		total = total == 0 ? 1 : total;
		percent = (int) Math.ceil(((float) freeBike * 4 / total)) ;
		if (marker.isSelected())
		{
			icon = selectedBikeStationIcons.get(percent);
		}
		else
		{
			icon = bikeStationIcons.get(percent);
		}
		options.icon(icon);
		options.anchor(0.5f, 0.5f);
		// Uses the same z-index resource as parking markers.
		options.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
		options.infoWindowAnchor(0.5f, 0.2f);
		options.visible(marker.isVisible());
		return new MarkerItemModel.Builder(marker.getMapMarkerId(), options).build();
	}

	private MapItemModel toParkingItem(ParkingMapMarkerEntity marker)
	{
		final MarkerOptions options = new MarkerOptions();
		options.position(marker.getPosition());
		final BitmapDescriptor icon;
		final int percent;
		final int carCapacity = marker.getCarCapacity();
		final int freePlaces = marker.getFreePlaces();
		// A capacity of zero or less is replaced by 1 so that the division is defined. The bucket
		// is capped at 4 in case free places exceed capacity. For example, a capacity of 200 with
		// 30 free gives ceil(120 / 200.0) = 1.
		int total = carCapacity <= 0 ? 1 : carCapacity;
		percent = Math.min(4, (int) Math.ceil(((float) freePlaces * 4 / total)));
		// A value of -1 in either count means the fill is unknown. The bucket computed above is
		// then ignored and a fixed icon is used: the park-and-ride pair for that parking type, or
		// key 5 for any other type.
		if (carCapacity == -1 || freePlaces == -1)
		{
			if (marker.getParkingType() == CategoryType.PARK_RIDE.getValue())
			{
				if (marker.isSelected())
				{
					icon = parkRideIcons[1];
				}
				else
				{
					icon = parkRideIcons[0];
				}
			}
			else
			{
				if (marker.isSelected())
				{
					icon = selectedParkingIcons.get(5);
				}
				else
				{
					icon = parkingIcons.get(5);
				}
			}
		}
		else
		{
			if (marker.isSelected())
			{
				icon = selectedParkingIcons.get(percent);
			}
			else
			{
				icon = parkingIcons.get(percent);
			}
		}
		options.icon(icon);
		options.anchor(0.5f, 0.5f);
		options.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
		options.infoWindowAnchor(0.5f, 0.2f);
		options.visible(marker.isVisible());
		return new MarkerItemModel.Builder(marker.getMapMarkerId(), options).build();
	}

	private MapItemModel toPlaceItem(PlaceMapMarkerEntity marker)
	{
		final MarkerOptions options = new MarkerOptions();
		options.position(marker.getPosition());
		final BitmapDescriptor icon;
		if (marker.isSelected())
		{
			// The icon is looked up by category ordinal, matching how the constructor filled
			// placeIcons and selectedPlaceIcons.
			icon = selectedPlaceIcons.get(marker.getCategory().ordinal());
		}
		else
		{
			icon = placeIcons.get(marker.getCategory().ordinal());
		}
		options.icon(icon);
		options.anchor(0.5f, 0.5f);
		// Unlike the bike station and parking markers, no info window anchor is set here.
		options.zIndex(resources.getInteger(R.integer.map__itineraty_place_z_index));
		options.visible(marker.isVisible());
		return new MarkerItemModel.Builder(marker.getMapMarkerId(), options).build();
	}

	private MapItemModel toStopItem(StopMapMarkerEntity marker)
	{
		MarkerOptions options = new MarkerOptions();
		options.position(marker.getPosition());
		BitmapDescriptor icon;

		if (marker.isSelected())
		{
			icon = getStopIcon(selectedStopIcons, marker, true);
		}
		else
		{
			icon = getStopIcon(stopIcons, marker, false);
		}
		options.icon(icon);
		options.anchor(0.5f, 0.5f);
		options.zIndex(resources.getInteger(R.integer.map__itineraty_stop_z_index));
		options.visible(marker.isVisible());
		// Flat markers lie on the map plane, so they rotate and tilt with the map.
		options.flat(true);

		return new MarkerItemModel.Builder(marker.getMapMarkerId(), options).build();
	}
	
	/**
	 * Gives the text for the info window. STOP_LINE_HOURS and any unlisted type get the generic
	 * no-name string.
	 */
	private String getMarkerName(MapMarkerEntity marker)
	{
		switch (marker.getType())
		{
			case BIKE_STATION:
				return ((BikeStationMapMarkerEntity)marker).getName();
			case PARKING:
				return ((ParkingMapMarkerEntity)marker).getName();
			case STOP_ITEM:
				return ((StopMapMarkerEntity) marker).getName();
			case STOP_LINE_HOURS:
				return context.getString(R.string.poi_detail_activity_no_marker_name);
			case PLACE:
				return ((PlaceMapMarkerEntity)marker).getName();
			default:
				return context.getString(R.string.poi_detail_activity_no_marker_name);
		}
	}

	/**
	 * Maps each id to its index in the list. If an id appears twice, its later index overwrites
	 * the earlier one.
	 */
	private void rebuildIndex()
	{
		final int count = entities.size();
		for (int i = 0; i < count; i++)
		{
			final MapMarkerEntity entity = entities.get(i);
			idToIndex.put(entity.getMapMarkerId(), i);
		}
	}

	@Override
	public int getItemCount()
	{
		return entities.size();
	}

	@Override
	public View getInfoContents(String markerId)
	{
		// Returning null here leaves the info window entirely to getInfoWindow.
		return null;
	}
	
	@Override
	public View getInfoWindow (String markerId)
	{
		// Returns the same view instance on every call, with its text replaced by the name of the
		// current marker.
		final MapMarkerEntity marker = findEntity(markerId);
		TextView text = (TextView) infoWindowView.findViewById(R.id.info_windows_main__text) ;
		text.setText(getMarkerName(marker));
		return infoWindowView ;
	}

	@Override
	public MapItemModel getItem(int position)
	{
		MapItemModel item;

		final MapMarkerEntity marker = entities.get(position);
		// Types without a converter, such as STOP_LINE_HOURS, produce a null item.
		switch (marker.getType())
		{
			case BIKE_STATION:
				item = toBikeStationItem((BikeStationMapMarkerEntity) marker);
				break;
			case PARKING:
				item = toParkingItem((ParkingMapMarkerEntity) marker);
				break;
			case STOP_ITEM:
				item = toStopItem((StopMapMarkerEntity) marker);
				break;
			case PLACE:
				item = toPlaceItem((PlaceMapMarkerEntity) marker);
				break;
				
			default:
				item = null;
				break;
		}
		return item;
	}

	/**
	 * Markers present in items are made visible. Old entities missing from items, compared with
	 * equals, are hidden. Visibility is set before the list is rebuilt, so the hidden markers keep
	 * visible(false) when they are converted again.
	 */
	public void updateEntities(List<MapMarkerEntity> items)
	{
		final List<MapMarkerEntity> markerToHide = Lists.newArrayList();
		markerToHide.addAll(entities);
		markerToHide.removeAll(items);
		
		for (MapMarkerEntity marker : items)
		{
			marker.setVisibility(true);
		}
		
		for (MapMarkerEntity marker : markerToHide)
		{
			marker.setVisibility(false);
		}
		
		// An empty items list only updates visibility, so entities and the index are left
		// unchanged.
		if (items  != null && !items.isEmpty())
		{
			// The size checked here is the old list size. Above 300 entries, hidden markers are
			// dropped instead of kept.
			if (entities.size() > 300)
			{
				markerToHide.clear();
			}
			// The new list holds the new items first, followed by any kept hidden markers, so
			// their positions shift and the index has to be rebuilt.
			entities.clear();
			entities.addAll(items);
			entities.addAll(markerToHide);
			rebuildIndex();
		}
	}

	public final MapMarkerEntity findEntity(final String id)
	{
		MapMarkerEntity marker = null;
		final Integer index = idToIndex.get(id);
		// Returns null when the id was never indexed or when its stored index falls outside the
		// current list.
		if (index != null && index < entities.size())
		{
			marker = entities.get(index);
		}
		return marker;
	}
}
