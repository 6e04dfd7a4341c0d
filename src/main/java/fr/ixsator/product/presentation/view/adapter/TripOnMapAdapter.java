/*
 * Supplies a map view with the markers, polylines and info window for one trip. setTripPoints and
 * setGeometrySections fill two lists, and the map library asks for counts and for items or shapes
 * by index. getItem turns each point into a bundle of one or two markers, and getShape turns each
 * section into a colored, possibly dashed polyline. Marker bitmaps for the fixed point kinds are
 * loaded once in the constructor, while intermediate-stop bitmaps are cached by mode and line
 * color. getBounds and getBoundsForSection compute camera bounds from the same lists.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.map.GeoPointType;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.MapTripPoint;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripOnMapAdapter implements MapInfoWindowAdapter, MapItemAdapter, MapShapeAdapter {

    private final static String TAG = TripOnMapAdapter.class.getSimpleName();
    private final BitmapMarkerProvider markerProvider;
    private final TransportModeDrawableBuilder drawableBuilder;
    private final ColorProvider colorProvider;

    private final List<MapTripPoint> tripPoints;
    private final List<GeometrySectionEntity> geometrySections;

    private final Bitmap departureBitmap;
    private final Bitmap arrivalBitmap;
    private final Bitmap stopoverBitmap;
    private final Bitmap defaultBitmap;
    private final Bitmap parkRideBitmap;
    /**
     * Keys are the transport mode code with the line color string appended; only INTERMEDIATE
     * points use this cache.
     */
    private final Map<String, Bitmap> bitmapCache;

    /**
     * A single inflated view, reused by every getInfoWindow call.
     */
    private final View infoWindowView;
    private final Context context;
    private final PositionFactory positionFactory;
    private final Resources resources;
    /**
     * Read once from a boolean resource. When it is false, line colors from the data are ignored
     * for both intermediate markers and polylines.
     */
    private final boolean useLineColorFromWebService;

    public TripOnMapAdapter(Context context, BitmapMarkerProvider markerProvider,
                            TransportModeDrawableBuilder drawableBuilder, ColorProvider colorProvider,
                            PositionFactory positionFactory) {
        this.context = context;
        this.markerProvider = markerProvider;
        this.drawableBuilder = drawableBuilder;
        this.colorProvider = colorProvider;
        this.resources = context.getResources();
        this.positionFactory = positionFactory;
        this.tripPoints = new ArrayList<>();
        this.geometrySections = new ArrayList<>();

        bitmapCache = new HashMap<>();
        this.departureBitmap = markerProvider.getItineraryMarker(MapItineraryType.DEPARTURE);
        this.arrivalBitmap = markerProvider.getItineraryMarker(MapItineraryType.ARRIVAL);
        this.stopoverBitmap = markerProvider.getItineraryMarker(MapItineraryType.STOPOVER);
        this.defaultBitmap = markerProvider.getDefaultMarker();
        this.parkRideBitmap = markerProvider.getCategoryMarker(CategoryType.PARK_RIDE);

        // Inflated with no parent, since it is handed to the map as a standalone info window.
        this.infoWindowView = LayoutInflater.from(context).inflate(R.layout.info_windows, null);

        this.useLineColorFromWebService =
                context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
    }

    private Bitmap getPointBitmap(MapTripPoint point) {
        switch (point.getGeoPointType()) {
            case INTERMEDIATE:
                // Check if transportMode + lineColor bitmap is already available in the bitmapCache
                String transportModeCode = point.getTransportModeType().getCode();
                // String concatenation turns a null line color into the text "null", so points
                // without a color share one cache entry per mode.
                String concatValue = transportModeCode + point.getLineColor();
                if (bitmapCache.containsKey(concatValue)) {
                    return bitmapCache.get(concatValue);
                } else {
                    // Get desired bitmap and add it to the bitmapCache
                    Bitmap intermediateBitmap;
                    // With the flag on, the marker is a generic one tinted with the parsed line
                    // color; with it off, the marker depends only on the mode code. The key still
                    // includes the color, so with the flag off, points of one mode with different
                    // colors get separate entries built from the same code.
                    if (this.useLineColorFromWebService) {
                        // Replace default drawable color by line color
                        int lineColor = colorProvider.parseColor(point.getLineColor());
                        intermediateBitmap = markerProvider.getColoredMarker(lineColor);
                    } else {
                        // Custom drawable according to transport mode type
                        intermediateBitmap = markerProvider.getTransportModeMarker(transportModeCode);
                    }
                    bitmapCache.put(concatValue, intermediateBitmap);
                    return intermediateBitmap;
                }
            case TRIP_DEPARTURE:
                return departureBitmap;
            case TRIP_ARRIVAL:
                return arrivalBitmap;
            case STOPOVER:
                return stopoverBitmap;
            // Any other point type falls back to the default marker.
            default:
                return defaultBitmap;
        }
    }

    @Override
    public int getItemCount() {
        return this.tripPoints.size();
    }

    @Override
    public View getInfoWindow(String id) {
        // Linear search for the first point whose id equals the given id.
        Optional<MapTripPoint> optionalPoint = Iterables.tryFind(tripPoints, new MapTripPointEqualIdPredicate(id));

        if (optionalPoint.isPresent()) {
            MapTripPoint point = optionalPoint.get();
            // The text is overwritten in the shared view, so it shows only the latest requested
            // point's name.
            TextView mainView = (TextView) infoWindowView.findViewById(R.id.info_windows_main__text);
            mainView.setText(point.getName());

            return this.infoWindowView;
        } else {
            // When no point matches, the result is null; getInfoContents also always returns null.
            return null;
        }
    }

    @Override
    public MapItemModel getItem(int i) {
        MarkerOptions markerOptions = new MarkerOptions();
        MapTripPoint point = tripPoints.get(i);
        if (point.getGeoPointType() == GeoPointType.TRIP_DEPARTURE
                || point.getGeoPointType() == GeoPointType.TRIP_ARRIVAL
                || point.getGeoPointType() == GeoPointType.STOPOVER) {

            // Departure, arrival and stopover markers get a z-index from a resource; other points
            // keep the marker default.
            markerOptions.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getPointBitmap(point)));
        markerOptions.position(new LatLng(point.getLatitude(), point.getLongitude()));
        markerOptions.title(point.getName());
        // The main marker is centered on the point. The park-and-ride marker below uses anchor
        // (0.5, 1), so its bottom center sits on the point and it appears above the main marker.
        markerOptions.anchor(0.5f, 0.5f);
        MarkerItemModel.Builder pointModelBuilder = new MarkerItemModel.Builder(point.getId(), markerOptions);
        BundleItemModel.Builder bundleItemModelBuilder = new BundleItemModel.Builder(point.getId());
        bundleItemModelBuilder.addItem(pointModelBuilder.build());

        // Park-and-ride points get a second marker in the same bundle, with the same id and
        // position and the resource z-index.
        if (point.getCategoryType() == CategoryType.PARK_RIDE) {
            MarkerOptions parkMarkerOptions = new MarkerOptions();
            parkMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(parkRideBitmap));
            parkMarkerOptions.position(new LatLng(point.getLatitude(), point.getLongitude()));
            parkMarkerOptions.title(point.getName());
            parkMarkerOptions.anchor(0.5f, 1f);
            parkMarkerOptions.zIndex(resources.getInteger(R.integer.map__itineraty_bike_station_z_index));
            MarkerItemModel.Builder parkRidePointModelBuilder = new MarkerItemModel.Builder(point.getId(), parkMarkerOptions);
            bundleItemModelBuilder.addItem(parkRidePointModelBuilder.build());
        }

        return bundleItemModelBuilder.build();
    }

    @Override
    public View getInfoContents(String tag) {
        return null;
    }

    @Override
    public MapShapeModel getShape(int i) {
        GeometrySectionEntity section = geometrySections.get(i);

        String sectionLineColor = section.getLineColor();

        int geometryColor;
        // A non-null line color is parsed and a null one falls back to the mode color. If the
        // resource flag is off, the mode color then replaces either one, so the data's line color
        // reaches the map only when the flag is on and the color is set.
        if (sectionLineColor == null) {
            geometryColor = colorProvider.getColor(drawableBuilder.getModeColor(section.getTransportModeType().getCode()));
        } else {
            geometryColor = colorProvider.parseColor(sectionLineColor);
        }
        if (!this.useLineColorFromWebService) {
            // Color according to transport mode type
            geometryColor = colorProvider.getColor(drawableBuilder.getModeColor(section.getTransportModeType().getCode()));
        }
        // The width comes from a dimension resource, resolved in pixels.
        PolylineOptions polylineOptions = new PolylineOptions().addAll(section.getSectionGeometryCoordinates())
                .width(context.getResources().getDimension(R.dimen.map_polyline_width))
                .color(geometryColor);

        // Walk, bicycle and car sections are drawn dashed, repeating an 8 px gap, a 20 px dash and
        // an 8 px gap; other modes stay solid.
        List<TransportModeType> walkingTransportModeType = Arrays.asList(TransportModeType.WALK, TransportModeType.BICYCLE, TransportModeType.CAR);
        if (walkingTransportModeType.contains(section.getTransportModeType())) {
            polylineOptions.pattern(Arrays.asList(new Gap(8), new Dash(20), new Gap(8)));
        }

        PolylineShapeModel.Builder shapeModelBuilder = new PolylineShapeModel.Builder(section.getId(), polylineOptions);

        return shapeModelBuilder.build();
    }

    public void setTripPoints(Collection<MapTripPoint> tripPoints) {
        // Null or empty input is ignored and the previous points stay; a non-empty collection
        // replaces all of them.
        if (tripPoints != null && !tripPoints.isEmpty()) {
            this.tripPoints.clear();
            this.tripPoints.addAll(tripPoints);
        }
    }

    /**
     * Same rule as setTripPoints: only a non-empty collection replaces the stored sections.
     */
    public void setGeometrySections(Collection<GeometrySectionEntity> geometrySections) {
        if (geometrySections != null && !geometrySections.isEmpty()) {
            this.geometrySections.clear();
            this.geometrySections.addAll(geometrySections);
        }
    }

    @Override
    public int getShapeCount() {
        return this.geometrySections.size();
    }

    /**
     * Returns bounds that cover every trip point and every section coordinate, or null when both
     * lists are empty.
     */
    public PositionBounds getBounds() {
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < this.getItemCount(); i++) {
            // Builds the full marker bundle for each point, icon descriptors included, just to
            // read its position.
            MapItemModel mapItemModel = this.getItem(i);
            if (mapItemModel != null) {
                latLngBoundsBuilder.include(
                        new LatLng(mapItemModel.getPosition().getLatitude(), mapItemModel.getPosition().getLongitude())
                );
            }
        }

        // LatLngBounds.Builder.build throws IllegalStateException when nothing was included; that
        // case is logged and ends in the null return below.
        try {
            for (GeometrySectionEntity geometrySectionEntity : this.geometrySections) {
                for (LatLng latLng : geometrySectionEntity.getSectionGeometryCoordinates()) {
                    latLngBoundsBuilder.include(latLng);
                }
            }
            LatLngBounds bounds = latLngBoundsBuilder.build();
            return new PositionBounds(
                    positionFactory.create(bounds.southwest.latitude, bounds.southwest.longitude),
                    positionFactory.create(bounds.northeast.latitude, bounds.northeast.longitude)
            );
        } catch (IllegalStateException exception) {
            Log.e(TAG, "No point in LatLngBounds builder", exception);
        }

        return null;
    }

    /**
     * Grows the current visible map bounds to also cover section i, so the result always contains
     * the current view. The two corners are always included, so build cannot fail for lack of
     * points; an index outside the section list throws from List.get.
     */
    public PositionBounds getBoundsForSection(LatLngBounds mapBounds, int i) {
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        latLngBoundsBuilder.include(mapBounds.northeast);
        latLngBoundsBuilder.include(mapBounds.southwest);

        GeometrySectionEntity geometrySectionEntity = this.geometrySections.get(i);
        for (LatLng latLng : geometrySectionEntity.getSectionGeometryCoordinates()) {
            latLngBoundsBuilder.include(latLng);
        }

        LatLngBounds bounds = latLngBoundsBuilder.build();
        return new PositionBounds(
                positionFactory.create(bounds.southwest.latitude, bounds.southwest.longitude),
                positionFactory.create(bounds.northeast.latitude, bounds.northeast.longitude)
        );
    }


    /**
     * Matches a non-null point whose id equals the given id. getInfoWindow uses it with
     * Iterables.tryFind, which returns the first match.
     */
    static class MapTripPointEqualIdPredicate implements Predicate<MapTripPoint> {
        private final String id;

        MapTripPointEqualIdPredicate(String id) {
            this.id = id;
        }

        @Override
        public boolean apply(MapTripPoint mapTripPoint) {
            return mapTripPoint != null && mapTripPoint.getId().equals(id);
        }
    }
}
