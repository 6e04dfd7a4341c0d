/*
 * Adapts a Google Maps SupportMapFragment to the library's MapWrapper interface. Item, dynamic
 * item, shape and tile adapters supply models, which become markers, circles, polylines, polygons
 * and tile overlays, and the created views are kept in id-keyed maps so each refresh updates, adds
 * or removes them. Setup runs in a fixed order: init or initMapFragment stores the parameters and
 * requests the map, onMapReady keeps the GoogleMap and applies padding and the start camera, and
 * onMapLoaded sets mapLoaded and runs the first refresh. Most public methods do nothing while the
 * map is null, and adapter refreshes wait for mapLoaded. The class registers itself with the map
 * as listener and callback and forwards each event, converted to library types, to the listener
 * the caller last stored. KML and GeoJSON layers are downloaded by DownloadLayer, come back
 * through onLayerDownloaded, and are fetched again each time the camera goes idle.
 */
package fr.ixsator.mapwrapperlib.controller.google;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.common.base.Preconditions;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.kml.KmlLayer;

import fr.ixsator.mapwrapperlib.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.http.DownloadLayer;
import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferences;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.mapwrapperlib.infrastructure.provider.TileProviderFactory;
import fr.ixsator.mapwrapperlib.infrastructure.provider.WMSTileProvider;
import fr.ixsator.mapwrapperlib.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;
import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapPadding;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;
import fr.ixsator.mapwrapperlib.view.callback.LayerDownloadedCallback;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.google.BundleItemView;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactory;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactoryImpl;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemDragListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements the map callback interfaces itself, so every registration passes this object, and
 * each callback converts Google objects to views or positions before calling the stored library
 * listener.
 */
public class GoogleMapWrapper implements MapWrapper, OnMapReadyCallback, GoogleMap.CancelableCallback,
      GoogleMap.InfoWindowAdapter, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
      GoogleMap.OnCircleClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener,
      GoogleMap.OnMapLoadedCallback, GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener,
      GoogleMap.OnMarkerDragListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnPolygonClickListener,
      GoogleMap.OnPolylineClickListener, LayerDownloadedCallback {

   private final static String TAG = GoogleMapWrapper.class.getSimpleName();
   private final Context context;
   private final GoogleMapViewFactory viewFactory;
   private final PositionMapper positionMapper;
   private final MapAnimationHandler animationHandler;
   /**
    * The GoogleMap handed to onMapReady; it stays null until then, which is why most methods test
    * it first.
    */
   private GoogleMap map;
   /**
    * Fragment given at init, kept so setupLocationButton can reach its view hierarchy after the
    * map has loaded.
    */
   private SupportMapFragment mapFragment;
   /**
    * Set only in onMapLoaded; it gates refreshAll, fitBounds and the refreshes that the adapter
    * setters trigger.
    */
   private boolean mapLoaded;
   /**
    * Bounds padding in pixels, converted once from dp in initMapFragment and used by both
    * bounds-based camera updates.
    */
   private int boundsPadding;
   /**
    * Padding from InitParams, applied unchanged in applyMapSettings, whereas setPadding converts
    * its arguments from dp first.
    */
   private MapPadding padding;
   /**
    * Start camera target, read from user preferences in initMapFragment and applied in
    * applyMapSettings.
    */
   private LatLng center;
   private float initialZoom;
   /**
    * zoomBias and zoomScale define the linear mapping that scaleZoom applies to follow-camera zoom
    * inputs.
    */
   private float zoomBias;
   private float zoomScale;
   private MapItemAdapter mapItemAdapter;
   private MapShapeAdapter mapShapeAdapter;
   private MapDynamicItemAdapter dynamicItemAdapter;
   private MapInfoWindowAdapter infoWindowAdapter;
   private OnCameraMoveAnimationListener cameraMoveAnimationListener;
   private OnCameraMoveStartedListener cameraMoveStartedListener;
   private OnInfoWindowClickListener infoWindowClickListener;
   private OnCameraIdleListener cameraIdleListener;
   private MapInitializedCallback initializedCallback;
   private OnMapClickListener mapClickListener;
   private OnMapLongClickListener mapLongClickListener;
   private OnMapItemClickListener mapItemClickListener;
   private OnMapItemDragListener mapItemDragListener;
   private OnMapShapeClickListener mapShapeClickListener;
   /**
    * Last marker shown by showInfoWindow; hideInfoWindow acts on this marker.
    */
   private MarkerItemView infoWindowMarker;
   /**
    * Id of the dynamic item the camera tracks in updateDynamicItem when followEnabled is true.
    */
   private String followedId;
   /**
    * Static item views keyed by model id, checked against mapItemAdapter on each static refresh.
    */
   private final Map<String, MapItemView> itemViews;
   private final Map<String, MapShapeView> shapeViews;
   /**
    * Dynamic item views keyed by model id, kept apart from static views so dynamic refreshes and
    * stale removal leave static items alone.
    */
   private final Map<String, MapItemView> dynamicItemViews;
   /**
    * Reverse index from each id reported by a view's getItemIds to that view. Click, drag and
    * info-window callbacks receive only the Google object's id and resolve the view through this
    * map, so a view that reports several ids is found from any of them.
    */
   private final Map<String, MapItemView> itemViewsByKey;
   /**
    * Shape views keyed by the view's own getId, queried by the polygon and polyline click
    * callbacks.
    */
   private final Map<String, MapShapeView> shapeViewsByKey;
   /**
    * Downloaded KML and GeoJSON layers by id; onCameraIdle starts a new download for each stored
    * entry.
    */
   private final Map<String, Layer> layers;
   private boolean followEnabled;
   private final DeviceIndependentConverter dpConverter;
   private final UserPreferences userPreferences;
   private boolean trafficEnabled;
   private boolean myLocationEnabled;
   private boolean locationButtonEnabled;
   private OnLocationButtonClickListener locationButtonClickListener;
   private LocationButtonPosition locationButtonPosition;
   /**
    * Tile overlays by adapter id, so an adapter id already present is not added a second time.
    */
   private ConcurrentHashMap<String, TileOverlay> tileOverlays;
   /**
    * Passed to TileProviderFactory for each new tile overlay and replaced by the value given to
    * initMapFragment.
    */
   private BoundingBoxType boundingBoxType = BoundingBoxType.DEFAULT;

   /**
    * Constructor
    *
    * @param pContext Context to use.
    */
   public GoogleMapWrapper(Context pContext) {
      // Every listener, adapter and callback starts as its EMPTY instance so callbacks can invoke
      // them without null checks; mapLongClickListener is not given one here.
      this.context = pContext;
      this.animationHandler = new MapAnimationHandler();
      this.positionMapper = new PositionMapper();
      // The same animationHandler is given to the view factory and used by updateDynamicItem to
      // start animations per item id.
      this.viewFactory = new GoogleMapViewFactoryImpl(
              animationHandler,
              new MapAnimatorFactory(new InterpolatorFactory(), new InterpolationEvaluatorFactory()),
              positionMapper);
      this.userPreferences = new UserPreferencesImpl(context);

      this.mapClickListener = OnMapClickListener.EMPTY;
      this.mapItemClickListener = OnMapItemClickListener.EMPTY;
      this.mapItemDragListener = OnMapItemDragListener.EMPTY;
      this.mapShapeClickListener = OnMapShapeClickListener.EMPTY;

      this.mapItemAdapter = MapItemAdapter.EMPTY;
      this.mapShapeAdapter = MapShapeAdapter.EMPTY;
      this.dynamicItemAdapter = MapDynamicItemAdapter.EMPTY;
      this.infoWindowAdapter = MapInfoWindowAdapter.EMPTY;
      this.initializedCallback = MapInitializedCallback.EMPTY;
      this.cameraIdleListener = OnCameraIdleListener.EMPTY;
      this.cameraMoveStartedListener = OnCameraMoveStartedListener.EMPTY;
      this.infoWindowClickListener = OnInfoWindowClickListener.EMPTY;
      this.cameraMoveAnimationListener = OnCameraMoveAnimationListener.EMPTY;

      // Concurrent maps let the stale-removal loops remove entries while iterating over the same
      // map without ConcurrentModificationException.
      this.itemViews = new ConcurrentHashMap<>();
      this.shapeViews = new ConcurrentHashMap<>();
      this.dynamicItemViews = new ConcurrentHashMap<>();
      this.itemViewsByKey = new ConcurrentHashMap<>();
      this.shapeViewsByKey = new ConcurrentHashMap<>();
      this.layers = new ConcurrentHashMap<>();
      this.dpConverter = new DeviceIndependentConverter(pContext);

      this.mapLoaded = false;
      this.followEnabled = false;
      this.trafficEnabled = false;
      this.myLocationEnabled = false;
      this.locationButtonEnabled = false;
      this.locationButtonClickListener = OnLocationButtonClickListener.EMPTY;
      // These defaults hold until initMapFragment copies the values from InitParams.
      this.locationButtonPosition = LocationButtonPosition.BOTTOM_LEFT;

      tileOverlays = new ConcurrentHashMap<>();
   }

   /**
    * Scale a zoom value with the zoom bias and the zoom scale.
    *
    * @param zoom Zoom to scale
    * @return Scaled zoom
    */
   private float scaleZoom(float zoom) {
      // A linear mapping: with bias 18 and scale 0.1, an input of 50 gives 18 - 50 * 0.1 = 13, so
      // a positive scale lowers the zoom as the input grows.
      return this.zoomBias - zoom * this.zoomScale;
   }

   /**
    * Add a circle on the map
    *
    * @param options Circle options
    */
   private Circle addCircle(CircleOptions options) {
      // Dereferences map directly, so it needs onMapReady to have run; the same holds for the
      // three helpers below.
      Circle circle = map.addCircle(options);
      return circle;
   }

   /**
    * Add a marker on the map
    *
    * @param options Marker options
    */
   private Marker addMarker(MarkerOptions options) {
      Marker marker = map.addMarker(options);
      return marker;
   }

   /**
    * Add a polygon on the map
    *
    * @param options Polygon options
    */
   private Polygon addPolygon(PolygonOptions options) {
      Polygon polygon = map.addPolygon(options);
      return polygon;
   }

   /**
    * Add a polyline on the map
    *
    * @param options Polyline options
    */
   private Polyline addPolyline(PolylineOptions options) {
      Polyline polyline = map.addPolyline(options);
      return polyline;
   }

   /**
    * Create the item view for a model.
    *
    * @param model MapItemModel
    * @return MapItemView or NULL if model parameter is null
    */
   private MapItemView createItemView(MapItemModel model) {
      // A null model yields a null view; inside a bundle that null child is left out of the views
      // collection.
      if (model == null) {
         return null;
      }

      MapItemView newItem = null;

      // Each case adds the Google object to the map first and then wraps it, so the returned view
      // holds an object that is already displayed.
      switch (model.getType()) {
         case MARKER:
            Marker marker = addMarker(((MarkerItemModel) model).getMarkerOptions());
            newItem = viewFactory.createMarkerView(model.getId(), marker);
            break;
         case CIRCLE:
            Circle circle = addCircle(((CircleItemModel) model).getCircleOptions());
            newItem = viewFactory.createCircleView(model.getId(), circle);
            break;
         // Bundles recurse into their children, so a nested bundle produces nested bundle views;
         // all children are created on the map before the bundle view wraps them.
         case BUNDLE:
            Collection<MapItemModel> bundleItemModels = ((BundleItemModel) model).getItems();
            Collection<MapItemView> views = new ArrayList<>();
            for (MapItemModel child : bundleItemModels) {
               MapItemView mapItemView = createItemView(child);
               if (mapItemView != null) {
                  views.add(mapItemView);
               }
            }
            newItem = viewFactory.createBundleView(model.getId(), views);
            break;
         default:
            // Types not handled here throw instead of leaving a null view in the maps.
            throw new IllegalStateException("This type of map model is unknown");
      }

      return newItem;
   }

   /**
    * Create the shape view for a shape model
    *
    * @param model map shape
    * @return A map displayable shape
    */
   private MapShapeView createShapeView(MapShapeModel model) {
      if (model == null) {
         return null;
      }
      MapShapeView newShapeView = null;
      // Only polylines and polygons are handled; any other type throws IllegalStateException.
      switch (model.getType()) {
         case POLYLINE:
            PolylineShapeModel polylineShapeModel = (PolylineShapeModel) model;
            Polyline line = addPolyline(polylineShapeModel.getPolylineOptions());
            newShapeView = viewFactory.createPolylineView(model.getId(), line);
            break;
         case POLYGON:
            PolygonShapeModel polygonShapeModel = (PolygonShapeModel) model;
            Polygon polygon = addPolygon(polygonShapeModel.getPolygonOptions());
            newShapeView = viewFactory.createPolygonView(model.getId(), polygon);
            break;
         default:
            throw new IllegalStateException("This type of map model is unknown");
      }
      return newShapeView;
   }

   /**
    * Animate the camera to the given position and bearing.<br/>
    * Scale the zoom value with {@link #scaleZoom(float)}.
    *
    * @param target  The center position
    * @param zoom    The zoom value
    * @param bearing The bearing value
    */
   private void animateCameraTo(LatLng target, float zoom, float bearing) {
      // Follow-camera helper, called from updateDynamicItem with the followed item's speed as the
      // zoom input.
      if (map == null)
         return;

      // This local shadows the field of the same name and holds the scaled zoom, not the scale
      // factor.
      float zoomScale = scaleZoom(zoom);

      CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(target)
            .zoom(zoomScale)
            .bearing(bearing)
            .build();
      map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
   }

   /**
    * Save the center of the given bounds in the user preferences.
    *
    * @param bounds Target bounds
    */
   private void saveCenter(LatLngBounds bounds) {
      // Only the center is persisted; initMapFragment reads it back as the next start camera.
      LatLng center = bounds.getCenter();
      userPreferences.saveLastCenter(center.latitude, center.longitude);
   }

   /**
    * Move the camera to the given bounds
    *
    * @param bounds      The bounds to apply
    * @param requestWith Container width
    * @param animate     If the position should be animate
    */
   private void moveCameraToBounds(LatLngBounds bounds, int requestWith, int requestHeight, boolean animate) {
      // Width and height are passed to newLatLngBounds, so this variant does not depend on the map
      // having been laid out, unlike fitBounds; a null map or bounds returns silently.
      if (map == null || bounds == null)
         return;
      // boundsPadding is already in pixels at this point.
      CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, requestWith, requestHeight, boundsPadding);

      if (animate) {
         map.animateCamera(update);
      } else {
         map.moveCamera(update);
      }
   }

   /**
    * Move the camera to the given bounds once the map is loaded
    *
    * @param bounds      The bounds to apply
    * @param animated True to animate the camera
    */
   private void fitBounds(LatLngBounds bounds, boolean animated) {
      // The two-argument newLatLngBounds needs the map to know its size, so it is used only after
      // onMapLoaded; earlier calls are dropped.
      if (bounds == null || !mapLoaded) {
         return;
      }
      CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding);

      if (animated) {
         map.animateCamera(update);
      } else {
         map.moveCamera(update);
      }
   }

   /**
    * Update a dynamic item
    *
    * @param model The dynamic item
    */
   private void updateDynamicItem(MapItemModel model, long dynamicAnimationTimeOffset) {
      // Uses the same update-or-create steps as buildItemBounds, but on dynamicItemViews, and
      // starts the animations for the id afterwards.
      String id = model.getId();
      MapItemView item;
      // An existing view is updated in place, so its Google objects are not recreated on each
      // refresh.
      if (dynamicItemViews.containsKey(id)) {
         item = dynamicItemViews.get(id);
         item.updateFromModel(model);
      } else {
         item = createItemView(model);
      }
      // The entry and its keys are written again on every update; registering an existing key
      // simply overwrites it.
      dynamicItemViews.put(id, item);
      registerItemKeys(item);
      // Asks the shared handler to start the animations for this id with the given time offset.
      animationHandler.startAnimations(id, dynamicAnimationTimeOffset);
      // followedId is the argument of equals, so a null followedId never matches and the camera
      // does not move.
      if (followEnabled && id.equals(followedId)) {
         // Speed is the zoom input of scaleZoom and bearing becomes the camera bearing; with bias
         // 18, scale 0.1 and speed 50 the camera animates to zoom 13 centered on the item.
         animateCameraTo(new LatLng(model.getPosition().getLatitude(), model.getPosition().getLongitude()), model.getSpeed(), model.getBearing());
      }
   }

   /**
    * Unregister all the keys corresponding to an item.
    *
    * @param itemView The map item view used to get the linked keys
    */
   private void removeItemKeys(MapItemView itemView) {
      // Removes only the reverse-index entries; the caller removes the view from the map and from
      // its own map.
      for (String key : itemView.getItemIds()) {
         itemViewsByKey.remove(key);
      }
   }

   /**
    * change the position of location button
    */
   private void setupLocationButton(boolean isLocationButtonEnabled, LocationButtonPosition position) {
      // Does nothing before onMapReady; onMapLoaded calls it with the values stored by
      // initMapFragment.
      if (map != null) {
         map.getUiSettings().setMyLocationButtonEnabled(isLocationButtonEnabled);
         // The wrapper receives button clicks so it can forward them to
         // locationButtonClickListener.
         map.setOnMyLocationButtonClickListener(this);
         View mapView = mapFragment.getView();
         // The button is located through fixed view ids in the map fragment's view; if the first
         // lookup finds nothing, the layout is left as it is.
         if (mapView != null && mapView.findViewById(1) != null) {
            // The button is searched among the children of the parent of the first view, and its
            // RelativeLayout parameters are then edited in place.
            View locationButton = ((View) mapView.findViewById(1).getParent()).findViewById(2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // A rule added with subject 0 clears that rule, so the top alignment is removed before
            // the position's vertical and horizontal rules are added.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(position.getVerticalRule());
            layoutParams.addRule(position.getHorizontalRule());
            // Margins here are raw pixels, not dp.
            layoutParams.setMargins(30, 30, 30, 30);
         }
      }
   }

   /**
    * For each dynamic mapItem associated to the map item adapter, create and add the view to the map.
    * <br/>If the view already exists, update it with the model.
    */
   private void refreshDynamicItems(long dynamicAnimationTimeOffset) {
      // Returns early for the EMPTY adapter or an empty one and leaves existing dynamic views
      // untouched; removeStaleDynamicItems handles removals separately.
      if (dynamicItemAdapter == MapDynamicItemAdapter.EMPTY || dynamicItemAdapter.getItemCount() == 0) {
         return;
      }
      // The count is read again on each iteration, and null entries are skipped.
      for (int i = 0; i < dynamicItemAdapter.getItemCount(); i++) {
         MapItemModel dynamicItem = dynamicItemAdapter.getItem(i);
         if (dynamicItem == null) {
            continue;
         }
         updateDynamicItem(dynamicItem, dynamicAnimationTimeOffset);
      }
   }

   /**
    * Register all the keys corresponding to an item
    *
    * @param itemView The map item view to register
    */
   private void registerItemKeys(MapItemView itemView) {
      // A key already mapped to another view is overwritten, so the view registered last wins.
      for (String key : itemView.getItemIds()) {
         itemViewsByKey.put(key, itemView);
      }
   }

   /**
    * Enable or disable the traffic.
    *
    * @param enabled True to enable the traffic
    */
   private void setTraffic(boolean enabled) {
      // Does nothing before onMapReady; onMapLoaded applies the stored trafficEnabled value.
      if (map != null) {
         map.setTrafficEnabled(enabled);
      }
   }

   /**
    * Enable or disable the my location layer if a location permission is granted.
    *
    * @param enabled True to enable the layer
    */
   private void setMyLocation(boolean enabled) {
      // The layer is switched only when a fine or coarse location permission is granted, since
      // setMyLocationEnabled throws SecurityException without one; otherwise the call is ignored.
      if (map != null &&
            (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
         map.setMyLocationEnabled(enabled);
      }
   }

   /**
    * Search into all registered marker a marker associated with key in params
    *
    * @param id Marker id
    * @return MapItemView corresponding to the key, NULL if no view can be found
    */
   private MapItemView findItemView(String id) {
      // Lookups use the Google object id delivered by the map callbacks, not the model id.
      return itemViewsByKey.containsKey(id) ? itemViewsByKey.get(id) : null;
   }

   /**
    * Search into all registered shape a shape associated with key in params
    *
    * @param id Shape id
    * @return MapShapeView corresponding to the key, NULL if no view can be found
    */
   private MapShapeView findShapeView(String id) {
      return shapeViewsByKey.containsKey(id) ? shapeViewsByKey.get(id) : null;
   }

   /**
    * Apply all settings to the map.
    *
    * @see GoogleMap
    * @see GoogleMap#getUiSettings()
    */
   private void applyMapSettings() {
      // Called from onMapReady. padding and center must already be set, which holds because
      // initMapFragment assigns them before calling getMapAsync.
      if (map != null) {
         // Registering the loaded callback here leads to onMapLoaded, which completes setup.
         map.setOnMapLoadedCallback(this);
         map.getUiSettings().setMapToolbarEnabled(false);
         // Padding values are applied as given, without the dp conversion that setPadding
         // performs.
         map.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
         map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, initialZoom));
         // The caller learns the map is ready before it has loaded; adapter refreshes still wait
         // for onMapLoaded.
         initializedCallback.onMapReady();
      }
   }

   /**
    * Update all map shapes if the map is ready.
    */
   private void refreshShapesIfMapReady() {
      if (map == null) {
         return;
      }
      updateShapes();
   }

   /**
    * Update the static map items and save the center of their bounds.
    */
   private void refreshStaticItems() {
      // buildItemBounds creates or updates the static views as a side effect; the bounds are used
      // only to store their center.
      if (map == null) {
         return;
      }
      LatLngBounds bounds = buildItemBounds();

      // Bounds are null when the adapter is EMPTY or has no items, and then no center is saved.
      if (bounds != null) {
         saveCenter(bounds);
      }
   }

   /**
    * Compute a bounds surrouding all map items registered in {@link #mapItemAdapter}.<br/>
    * <p>
    * This method will also add each {@link MapItemModel} to the correct view depending on their type,
    * if the view already exists, it will be updated with the model.
    * </p>
    *
    * @return Computed bounds
    * @see #createItemView(MapItemModel)
    * @see #mapItemAdapter
    * @see #itemViews
    * @see #registerItemKeys(MapItemView)
    */
   private LatLngBounds buildItemBounds() {
      // EMPTY or zero items return null before a builder is made, because build on a builder
      // without points throws IllegalStateException; if every item is null, nothing is included
      // and build still throws.
      if (mapItemAdapter == MapItemAdapter.EMPTY || mapItemAdapter.getItemCount() == 0) {
         return null;
      }
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for (int i = 0; i < mapItemAdapter.getItemCount(); i++) {
         final MapItemModel model = mapItemAdapter.getItem(i);
         if (model == null) {
            continue;
         }

         String id = model.getId();
         MapItemView item;

         // Views are reused by model id, and only a new id creates Google objects.
         if (itemViews.containsKey(id)) {
            item = itemViews.get(id);
            item.updateFromModel(model);
         } else {
            item = createItemView(model);
         }
         itemViews.put(id, item);
         registerItemKeys(item);
         // Every non-null item's position is included: items at (48.0, 2.0) and (49.0, 3.0) give
         // bounds from 48 to 49 latitude and 2 to 3 longitude, and the saved center is (48.5,
         // 2.5).
         builder.include(positionMapper.toLatLng(model.getPosition()));
      }

      return builder.build();
   }

   /**
    * <p>
    * Add each {@link MapShapeModel} to the correct view depending on their type.
    * If model is already bound to a view, the view will be subjected to any changes imposed in the model.
    * </p>
    *
    * @see #createShapeView(MapShapeModel)
    */
   private void updateShapes() {
      // Returns early for an EMPTY or empty adapter; existing shape views stay until
      // removeStaleShapes runs.
      if (mapShapeAdapter == MapShapeAdapter.EMPTY || mapShapeAdapter.getShapeCount() == 0) {
         return;
      }
      for (int i = 0; i < mapShapeAdapter.getShapeCount(); i++) {
         final MapShapeModel model = mapShapeAdapter.getShape(i);
         if (model == null) {
            continue;
         }
         String id = model.getId();
         MapShapeView item;

         if (shapeViews.containsKey(id)) {
            item = shapeViews.get(id);
            item.updateFromModel(model);
         } else {
            item = createShapeView(model);
         }
         shapeViews.put(id, item);
         // Indexed by the view's own id, the key that findShapeView is queried with when a shape
         // is clicked.
         shapeViewsByKey.put(item.getId(), item);
      }
   }

   /**
    * Remove all MapItemView no longer planned in the map item adapter.
    */
   private void removeStaleItems() {
      // keysToRemove collects the ids the adapter still lists; each stored view whose id is absent
      // from it is removed.
      Set<String> keysToRemove = new HashSet<>();
      for (int i = 0; i < mapItemAdapter.getItemCount(); i++) {
         MapItemModel item = mapItemAdapter.getItem(i);
         if (item == null) {
            continue;
         }
         keysToRemove.add(item.getId());
      }
      // Removing entries from the ConcurrentHashMap while iterating its entry set is allowed,
      // because its iterator is weakly consistent.
      for (Map.Entry<String, MapItemView> entry : itemViews.entrySet()) {
         if (keysToRemove.contains(entry.getKey())) {
            continue;
         }

         // The value is read again, so an entry that was already removed is skipped.
         MapItemView currentItem = itemViews.get(entry.getKey());

         if (currentItem == null) {
            continue;
         }

         // The Google objects leave the map first, then the view's id entry, then every
         // reverse-index key of the view.
         currentItem.remove();
         itemViews.remove(entry.getKey());
         removeItemKeys(currentItem);
      }
   }

   /**
    * Remove all MapItemView no longer planned in the dynamic map item adapter.
    */
   private void removeStaleDynamicItems() {
      // Same steps as removeStaleItems, applied to the dynamic adapter and dynamicItemViews.
      Set<String> keysToRemove = new HashSet<>();
      for (int i = 0; i < dynamicItemAdapter.getItemCount(); i++) {
         MapItemModel item = dynamicItemAdapter.getItem(i);
         if (item == null) {
            continue;
         }
         keysToRemove.add(item.getId());
      }
      for (Map.Entry<String, MapItemView> entry : dynamicItemViews.entrySet()) {
         if (keysToRemove.contains(entry.getKey())) {
            continue;
         }

         MapItemView currentItem = dynamicItemViews.get(entry.getKey());

         if (currentItem != null) {
            currentItem.remove();
            dynamicItemViews.remove(entry.getKey());
            removeItemKeys(currentItem);
         }
      }
   }

   /**
    * Remove all MapShapeView no longer planned in the map shape adapter.
    */
   private void removeStaleShapes() {
      // Same steps for shapes: ids still listed by the shape adapter are collected, and all other
      // shape views are removed.
      Set<String> keysToRemove = new HashSet<>();
      for (int i = 0; i < mapShapeAdapter.getShapeCount(); i++) {
         MapShapeModel shape = mapShapeAdapter.getShape(i);
         if (shape == null) {
            continue;
         }
         keysToRemove.add(shape.getId());
      }
      // Removal also drops the view's entry in shapeViewsByKey, which is keyed by the view id as
      // in updateShapes.
      for (Map.Entry<String, MapShapeView> entry : shapeViews.entrySet()) {
         if (keysToRemove.contains(entry.getKey())) {
            continue;
         }

         MapShapeView item = shapeViews.get(entry.getKey());

         if (item != null) {
            item.remove();
            shapeViews.remove(entry.getKey());
            shapeViewsByKey.remove(item.getId());
         }
      }
   }

   /**
    * Build a {@link LatLngBounds} from static MapItems container in {@link #mapItemAdapter}.
    *
    * @return The computed bounds or NULL if there is no item available.
    */
   private LatLngBounds buildStaticBounds() {
      // Unlike buildItemBounds, this only reads positions and neither creates nor updates views,
      // so the camera can be fitted without a refresh.
      if (mapItemAdapter == MapItemAdapter.EMPTY || mapItemAdapter.getItemCount() == 0) {
         return null;
      }

      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for (int i = 0; i < mapItemAdapter.getItemCount(); i++) {
         final MapItemModel model = mapItemAdapter.getItem(i);
         if (model == null) {
            continue;
         }

         Position position = model.getPosition();
         builder.include(new LatLng(position.getLatitude(), position.getLongitude()));
      }
      return builder.build();
   }

   /**
    * Convert a screen location to a map position.
    *
    * @param point Screen location
    * @return The position or NULL if the map is not ready
    */
   @Override
   public Position getPositionFromScreenLocation(Point point) {
      // Null until onMapReady; after that the projection converts screen pixels to a LatLng, which
      // is then mapped to a Position.
      if (map == null) {
         return null;
      }
      return positionMapper.toPosition(map.getProjection().fromScreenLocation(point));
   }

   @Override
   public final void refreshAll() {
      Logger.getInstance().debug(TAG, "refresh");
      // A full refresh runs only once the map has loaded; stale views are removed first, so the
      // refreshes that follow only update or add.
      if (map == null || !mapLoaded) {
         return;
      }
      removeStaleItems();
      removeStaleDynamicItems();
      removeStaleShapes();
      refreshStaticItems();
      // The dynamic animation offset comes from an integer resource.
      final long dynamicMarkerAnimationTimeOffset = context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset);
      refreshDynamicItems(dynamicMarkerAnimationTimeOffset);
      refreshShapesIfMapReady();
   }

   @Override
   public void setMapType(int mapType) {
      // The value is passed straight to GoogleMap, so it takes GoogleMap's map type constants; the
      // call is ignored before onMapReady.
      if (map != null) {
         map.setMapType(mapType);
      }
   }

   @Override
   public final void setPadding(int left, int top, int right, int bottom) {
      // Arguments are in dp and each is rounded to pixels; before onMapReady the call is ignored
      // and nothing is stored.
      if (map != null) {
         left = dpConverter.dpToPixelsRounded(left);
         top = dpConverter.dpToPixelsRounded(top);
         right = dpConverter.dpToPixelsRounded(right);
         bottom = dpConverter.dpToPixelsRounded(bottom);
         map.setPadding(left, top, right, bottom);
      }
   }

   @Override
   public final void moveCameraToItems(int width, int height, boolean animated) {
      Logger.getInstance().debug(TAG, "update camera to fit static map items");
      // Fits the static item positions into the given container size; a null bounds from an empty
      // adapter makes moveCameraToBounds return.
      LatLngBounds bounds = buildStaticBounds();
      moveCameraToBounds(bounds, width, height, animated);
   }

   /**
    * Needs onMapReady to have run whenever new dynamic items must be created, because
    * createItemView adds to the map directly; refreshDynamic() checks the map before delegating
    * here.
    */
   public final void refreshDynamic(long dynamicAnimationTimeOffset) {
      Logger.getInstance().debug(TAG, "refresh all dynamic map items");
      removeStaleDynamicItems();
      refreshDynamicItems(dynamicAnimationTimeOffset);
   }

   @Override
   public final void init(FragmentActivity activity, int mapId, InitParams initParams, BoundingBoxType boundingBoxType) {
      Logger.getInstance().debug(TAG, "initMap");
      // The fragment is looked up by id in the activity's support fragment manager; the rest of
      // setup is shared with initMapFragment.
      SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(mapId);
      initMapFragment(mapFragment, initParams, boundingBoxType);
   }

   public void initMapFragment(SupportMapFragment mapFragment, InitParams initParams, BoundingBoxType boundingBoxType) {
      Logger.getInstance().debug(TAG, "initMap");
      // All parameters are copied before getMapAsync, because onMapReady reads padding, center and
      // zoom through applyMapSettings.
      this.initializedCallback = initParams.getInitializedCallback();
      // Bounds padding is converted from dp to pixels once here and rounded to an int.
      this.boundsPadding = Math.round(dpConverter.dpToPixels(initParams.getBoundsPadding()));
      this.initialZoom = initParams.getZoom();
      this.zoomBias = initParams.getZoomBias();
      this.padding = initParams.getPadding();
      this.zoomScale = initParams.getZoomScale();
      this.trafficEnabled = initParams.isTrafficEnabled();
      // Asks the preferences for the last center stored by saveCenter, passing the configured
      // center's coordinates along; the result becomes the start camera target.
      Pair<Double, Double> pair = userPreferences.getLastCenter(initParams.getCenter().getLatitude(), initParams.getCenter().getLongitude());
      this.center = new LatLng(pair.first, pair.second);
      this.myLocationEnabled = initParams.isMyLocationEnabled();
      this.locationButtonEnabled = initParams.isLocationButtonEnabled();
      this.locationButtonClickListener = initParams.getLocationButtonClickListener();
      this.locationButtonPosition = initParams.getLocationButtonPosition();
      this.mapFragment = mapFragment;
      this.boundingBoxType = boundingBoxType;
      // Control continues in onMapReady and then in onMapLoaded.
      mapFragment.getMapAsync(this);
   }

   @Override
   public final void animateCamera(CameraPosition cameraPosition, OnCameraMoveAnimationListener listener,
                                   boolean animated) {
      // A null listener throws NullPointerException even when the map is not ready yet.
      Preconditions.checkNotNull(listener);
      if (map == null) {
         return;
      }
      // The listener is stored before the camera moves because onFinish and onCancel report to it.
      // When animated is false, the camera moves without a callback and the listener is not
      // notified.
      this.cameraMoveAnimationListener = listener;

      CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);

      if (animated) {
         map.animateCamera(update, this);
      } else {
         map.moveCamera(update);
      }
   }

   @Override
   public void onLayerDownloaded(LayerType layerType, byte[] data, String id) {
      // Null data does nothing, so any existing layer for this id stays in place.
      if (data != null) {
         try {
            Layer layer;
            // KML is parsed from the raw bytes; any other type is decoded as UTF-8 text and parsed
            // as a GeoJSON object.
            if (layerType == LayerType.KML) {
               layer = new KmlLayer(this.map, new ByteArrayInputStream(data), context);
            } else {
               // The charset decoder reports malformed UTF-8 by throwing CharacterCodingException,
               // an IOException, which the IOException branch below logs.
               JSONObject geoJsonObject = new JSONObject(Charset.forName("utf8").newDecoder().decode(ByteBuffer.wrap(data)).toString());
               layer = new GeoJsonLayer(this.map, geoJsonObject);
            }
            // The previous layer with this id is taken off the map before the new one is stored,
            // so a reload replaces it rather than stacking on it.
            removeLayer(id);
            layers.put(id, layer);
            // Only KML and GEO_JSON layers are added to the map; a layer of another type is still
            // stored but not shown.
            switch (layerType) {
               case KML:
                  ((KmlLayer) layer).addLayerToMap();
                  break;
               case GEO_JSON:
                  ((GeoJsonLayer) layer).addLayerToMap();
                  break;
               default:
                  break;
            }
         } catch (XmlPullParserException | IOException e) {
            // Parsing happens before removeLayer, so a parse failure leaves the old layer on the
            // map.
            Logger.getInstance().error(TAG, "Cannot retrieve layer data", e);
         } catch (JSONException e) {
            Logger.getInstance().error(TAG, "Invalid format", e);
         }
      }
   }

   /**
    * Move the camera to the given item position.
    *
    * @param position Given position
    */
   @Override
   public final void moveCamera(Position position, OnCameraMoveAnimationListener listener) {
      // The move is always animated, its duration comes from a resource, and onFinish or onCancel
      // report to the listener stored here.
      Preconditions.checkNotNull(listener);
      if (map == null) {
         return;
      }
      this.cameraMoveAnimationListener = listener;

      CameraUpdate update = CameraUpdateFactory.newLatLng(positionMapper.toLatLng(position));

      final int cameraAnimationDuration = context.getResources().getInteger(R.integer.default_move_camera_animation_duration);

      map.animateCamera(update, cameraAnimationDuration, this);
   }

   /**
    * Move the camera to the given bounds
    *
    * @param positionBounds Position bounds
    */
   @Override
   public final void moveCameraToBounds(PositionBounds positionBounds, boolean animated) {
      // fitBounds ignores the call until the map has loaded.
      LatLngBounds bounds = positionMapper.toLatLngBounds(positionBounds);
      fitBounds(bounds, animated);
   }

   /**
    * Initialize and set the map dynamic item adapter.
    *
    * @param adapter Given dynamic item adapter
    */
   @Override
   public final void setDynamicItemAdapter(MapDynamicItemAdapter adapter) {
      // Refreshes right away only when the map has loaded; otherwise a later refresh picks up the
      // new adapter.
      Preconditions.checkNotNull(adapter);
      this.dynamicItemAdapter = adapter;
      if (mapLoaded) {
         final long dynamicMarkerAnimationTimeOffset = context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset);
         refreshDynamicItems(dynamicMarkerAnimationTimeOffset);
      }
   }

   /**
    * Set the map info windows adapter.
    *
    * @param adapter Info window adapter
    */
   @Override
   public void setInfoWindowAdapter(MapInfoWindowAdapter adapter) {
      Preconditions.checkNotNull(adapter);
      // Before onMapReady neither this wrapper is registered nor the adapter stored, so the call
      // has no lasting effect.
      if (map != null) {
         map.setInfoWindowAdapter(this);
         this.infoWindowAdapter = adapter;
      }
   }

   @Override
   public final void setItemAdapter(final MapItemAdapter adapter) {
      Preconditions.checkNotNull(adapter);
      // Only adds or updates views; views for models no longer in the adapter remain until
      // refreshStatic or refreshAll.
      this.mapItemAdapter = adapter;
      if (mapLoaded) {
         refreshStaticItems();
      }
   }

   @Override
   public final void setShapeAdapter(MapShapeAdapter adapter) {
      Preconditions.checkNotNull(adapter);
      this.mapShapeAdapter = adapter;
      if (mapLoaded) {
         // Static items are refreshed as well, then the shapes; stale shapes are not removed here.
         refreshStaticItems();
         refreshShapesIfMapReady();
      }
   }

   public void addTileAdapter(MapTileAdapter mapTileAdapter) {
      Preconditions.checkNotNull(mapTileAdapter);
      // Ignored before onMapReady and for an adapter id already present in tileOverlays.
      if (map != null && !tileOverlays.containsKey(mapTileAdapter.getId())) {
         // The provider receives the bounding box type chosen at init.
         WMSTileProvider tileProvider = TileProviderFactory.createTileProvider(context, mapTileAdapter, boundingBoxType);
         TileOverlayOptions options = new TileOverlayOptions().tileProvider(tileProvider);
         TileOverlay overlay = map.addTileOverlay(options);
         tileOverlays.put(mapTileAdapter.getId(), overlay);
      }
   }

   @Override
   public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
      // Like the other listener setters, this registers the wrapper with the map and keeps the
      // listener only when the map exists; calls made earlier are lost.
      Preconditions.checkNotNull(listener);
      if (map != null) {
         map.setOnCameraIdleListener(this);
         this.cameraIdleListener = listener;
      }
   }

   @Override
   public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
      Preconditions.checkNotNull(listener);
      if (map != null) {
         map.setOnCameraMoveStartedListener(this);
         this.cameraMoveStartedListener = listener;
      }
   }

   @Override
   public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
      Preconditions.checkNotNull(listener);
      if (map != null) {
         map.setOnInfoWindowClickListener(this);
         this.infoWindowClickListener = listener;
      }
   }

   @Override
   public final void setOnMapClickListener(OnMapClickListener listener) {
      Preconditions.checkNotNull(listener);
      if (map != null) {
         map.setOnMapClickListener(this);
         this.mapClickListener = listener;
      }
   }

   @Override
   public final void setOnMapItemClickListener(OnMapItemClickListener listener) {
      Preconditions.checkNotNull(listener);
      // Registered as BUNDLE, which enables both marker and circle clicks.
      setMapItemClickListenerForType(listener, MapItemModelType.BUNDLE);
   }

   public final void setMapItemClickListenerForType(OnMapItemClickListener listener, MapItemModelType type) {
      Preconditions.checkNotNull(listener);
      if (map == null) {
         return;
      }

      // BUNDLE has no break, so it falls through to CIRCLE and registers both marker and circle
      // clicks, while MARKER registers marker clicks only.
      switch (type) {
         case MARKER:
            map.setOnMarkerClickListener(this);
            break;
         case BUNDLE:
            map.setOnMarkerClickListener(this);
         case CIRCLE:
            map.setOnCircleClickListener(this);
            break;
         default:
            break;
      }
      // One listener serves all item types, so a later call replaces it for every type registered
      // before.
      this.mapItemClickListener = listener;
   }

   @Override
   public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
      Preconditions.checkNotNull(mapClickListener);
      if (map != null) {
         map.setOnMapLongClickListener(this);
         // Stored only when the map exists; before that the map never calls onMapLongClick.
         this.mapLongClickListener = listener;
      }
   }

   @Override
   public final void setOnMapShapeClickListener(OnMapShapeClickListener listener, MapShapeModelType type) {
      Preconditions.checkNotNull(listener);
      if (map == null) {
         return;
      }
      // Only the map listener for the given type is registered, but the shape listener field is
      // shared, so a later call replaces it for both types.
      switch (type) {
         case POLYLINE:
            map.setOnPolylineClickListener(this);
            break;
         case POLYGON:
            map.setOnPolygonClickListener(this);
            break;
         default:
            break;
      }
      this.mapShapeClickListener = listener;
   }

   @Override
   public void removeTileAdapter(String id) {
      // Removes the overlay from the map, then from the index; unknown ids are ignored.
      TileOverlay overlay = tileOverlays.get(id);
      if (overlay != null) {
         overlay.remove();
         tileOverlays.remove(id);
      }
   }

   /**
    * Refresh the dynamic item with the given id
    *
    * @param id Id of the dynamic item
    * @see MapDynamicItemAdapter
    */
   public final void refreshDynamicItemAt(final String id, long dynamicAnimationTimeOffset) {
      Logger.getInstance().debug(TAG, "refresh dynamic map item: id = " + id);
      // The dynamic adapter must return a model for this id; it is then updated or created exactly
      // as in refreshDynamicItems.
      MapItemModel dynamicItem = dynamicItemAdapter.getItemById(id);
      updateDynamicItem(dynamicItem, dynamicAnimationTimeOffset);
   }

   @Override
   public void setTileAdapters(Set<MapTileAdapter> adapters) {
      Preconditions.checkNotNull(adapters);
      if (map != null) {
         // toRemove collects the ids to keep: missing overlays are added, then overlays whose id
         // is not in the set are removed. With current {a, b} and given {b, c}, c is added, a
         // removed and b left as is.
         Set<String> toRemove = new HashSet<>();
         for (MapTileAdapter adapter : adapters) {
            toRemove.add(adapter.getId());
            if (!tileOverlays.containsKey(adapter.getId())) {
               addTileAdapter(adapter);
            }
         }
         // Removing from the ConcurrentHashMap while iterating its key set is allowed.
         for (String key : tileOverlays.keySet()) {
            if (!toRemove.contains(key)) {
               removeTileAdapter(key);
            }
         }
      }
   }

   @Override
   public final void moveCameraToItems(boolean animated) {
      Logger.getInstance().debug(TAG, "update camera to fit static map items");
      // Needs a loaded map; before onMapLoaded fitBounds drops the call.
      LatLngBounds bounds = buildStaticBounds();
      fitBounds(bounds, animated);
   }

   @Override
   public final void refreshDynamic() {
      if (map == null) {
         return;
      }
      final long dynamicMarkerAnimationTimeOffset = context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset);
      refreshDynamic(dynamicMarkerAnimationTimeOffset);
   }

   @Override
   public final void refreshStatic() {
      Logger.getInstance().debug(TAG, "refresh all static mapItems");
      // Stale static views are removed before the remaining ones are updated; refreshStaticItems
      // returns early while the map is null.
      removeStaleItems();
      refreshStaticItems();
   }

   @Override
   public void refreshDynamicItem(String id) {
      final long dynamicMarkerAnimationTimeOffset = context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset);
      refreshDynamicItemAt(id, dynamicMarkerAnimationTimeOffset);
   }

   @Override
   public final void showInfoWindow(String markerId) {
      // Only static item views are searched. The info window is shown only for marker views, and
      // the marker is remembered so that hideInfoWindow can hide it.
      if (itemViews.containsKey(markerId)) {
         MapItemView mapItemView = itemViews.get(markerId);

         if (mapItemView.containsViewOfType(MarkerItemView.class)) {
            infoWindowMarker = (MarkerItemView) mapItemView.findViewOfType(MarkerItemView.class);
            infoWindowMarker.getMarker().showInfoWindow();
         } else {
            Logger.getInstance().warn(TAG, "The markerId should be a Marker type");
         }
      }
   }

   @Override
   public void refreshShapes() {
      // Stale shapes are removed before the update, and creating new shapes waits for the map.
      removeStaleShapes();
      refreshShapesIfMapReady();
   }

   public void loadKmlLayer(String url) {
      Preconditions.checkNotNull(url);
      if (map == null) {
         return;
      }
      // The current visible region is passed to the download along with the URL; the result
      // arrives in onLayerDownloaded, with this wrapper as the callback.
      DownloadLayer downloadLayer = new DownloadLayer(LayerType.KML, url, map.getProjection().getVisibleRegion().latLngBounds, this);
      downloadLayer.execute();
   }

   public void loadGeoJsonLayer(String url) {
      Preconditions.checkNotNull(url);
      if (map == null) {
         return;
      }
      DownloadLayer downloadLayer = new DownloadLayer(LayerType.GEO_JSON, url, map.getProjection().getVisibleRegion().latLngBounds, this);
      downloadLayer.execute();
   }

   @Override
   public final void hideInfoWindow() {
      // infoWindowMarker is not cleared here, so after any showInfoWindow this always targets the
      // marker shown last.
      if (infoWindowMarker != null) {
         infoWindowMarker.getMarker().hideInfoWindow();
      } else {
         Logger.getInstance().warn(TAG, "There is currently no info windows being shown");
      }
   }

   public final float getZoom() {
      // Returns 0 before onMapReady.
      return map != null ? map.getCameraPosition().zoom : 0;
   }

   public void removeLayer(String id) {
      if (map == null) {
         return;
      }
      // The entry is dropped from layers only after the layer has been removed from the map;
      // unknown ids are ignored.
      Layer layer = layers.get(id);
      if (layer != null) {
         layer.removeLayerFromMap();
         layers.remove(id);
      }
   }

   public final PositionBounds getVisibleBounds() {
      // Dereferences map without a check, so it needs onMapReady; onMapLoaded and onCameraIdle
      // call it when that holds.
      VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();

      final LatLngBounds latLngBounds = visibleRegion.latLngBounds;
      // The southwest corner becomes the first position and the northeast corner the second.
      final Position positionA = positionMapper.toPosition(latLngBounds.southwest);
      final Position positionB = positionMapper.toPosition(latLngBounds.northeast);

      return new PositionBounds(positionA, positionB);
   }

   @Override
   public View getInfoContents(Marker marker) {
      Logger.getInstance().debug(TAG, "getting Info Content: " + marker.getPosition().toString());
      // The marker id resolves through the reverse index, so the adapter receives the id of the
      // view that registered the marker.
      MapItemView mapItemView = findItemView(marker.getId());
      if (mapItemView == null) {
         // Returning null lets the map fall back to its default info window content.
         return null;
      }

      return this.infoWindowAdapter.getInfoContents(mapItemView.getId());
   }

   @Override
   public View getInfoWindow(Marker marker) {
      Logger.getInstance().debug(TAG, "getting Info Window: " + marker.getPosition().toString());
      MapItemView mapItemView = findItemView(marker.getId());
      // When this returns null, the map asks getInfoContents next.
      if (mapItemView == null) {
         return null;
      }

      return this.infoWindowAdapter.getInfoWindow(mapItemView.getId());
   }

   @Override
   public void onCameraIdle() {
      // Each stored layer is downloaded again for the new visible region, with its stored key
      // passed as the URL; onLayerDownloaded then replaces the layer.
      for (Map.Entry<String, Layer> layer : layers.entrySet()) {
         if (layer.getValue() instanceof GeoJsonLayer) {
            loadGeoJsonLayer(layer.getKey());
         } else if (layer.getValue() instanceof KmlLayer) {
            loadKmlLayer(layer.getKey());
         }
      }
      // Zoom and visible bounds are read after the camera has settled.
      cameraIdleListener.onCameraIdle(getZoom(), getVisibleBounds());
   }

   @Override
   public void onCameraMoveStarted(int reason) {
      Logger.getInstance().debug(TAG, "on Camera Move Start");
      cameraMoveStartedListener.onCameraMoveStarted(reason);
   }

   @Override
   public void onCancel() {
      // Reports to the listener stored by the last animateCamera or moveCamera call.
      cameraMoveAnimationListener.onAnimationCancel();
   }

   @Override
   public final void onCircleClick(Circle circle) {
      Logger.getInstance().debug(TAG, "on Circle Clicked: " + circle.getCenter());
      // A circle belonging to a bundle resolves to the bundle view and is reported as BUNDLE;
      // circles without a view are ignored.
      MapItemView mapItemView = findItemView(circle.getId());
      if (mapItemView != null) {
         MapItemModelType type = MapItemModelType.CIRCLE;
         if (mapItemView instanceof BundleItemView) {
            type = MapItemModelType.BUNDLE;
         }
         mapItemClickListener.onMapItemClick(mapItemView, type);
      }
   }

   @Override
   public void onFinish() {
      cameraMoveAnimationListener.onAnimationFinish();
   }

   @Override
   public void onInfoWindowClick(Marker marker) {
      Logger.getInstance().debug(TAG, "on Info Windows Click");
      MapItemView mapItemView = findItemView(marker.getId());
      // The view may be null when the marker is unknown; it is passed on unchanged.
      this.infoWindowClickListener.onInfoWindowClick(mapItemView);
   }

   @Override
   public final void onMapClick(LatLng latLng) {
      Logger.getInstance().debug(TAG, "on Map Clicked: " + latLng.toString());
      // The LatLng is converted to a library Position before forwarding.
      mapClickListener.onMapClick(positionMapper.toPosition(latLng));
   }

   /**
    * Called once the map is fully loaded.
    */
   @Override
   public final void onMapLoaded() {
      Logger.getInstance().debug(TAG, "map loaded");
      // mapLoaded is set first because refreshStaticItems and later refreshes depend on it.
      // Traffic, my-location and the button are applied here since the map is only guaranteed to
      // be ready at this point.
      mapLoaded = true;
      refreshStaticItems();
      setTraffic(trafficEnabled);
      setMyLocation(myLocationEnabled);
      setupLocationButton(locationButtonEnabled, locationButtonPosition);
      initializedCallback.onMapLoaded(getZoom(), getVisibleBounds());
   }

   @Override
   public final void onMapLongClick(LatLng latLng) {
      Logger.getInstance().debug(TAG, "on Map Long Clicked: " + latLng.toString());
      // The map calls this only after setOnMapLongClickListener has registered the wrapper and
      // stored the listener.
      mapLongClickListener.onMapLongClick(positionMapper.toPosition(latLng));
   }

   @Override
   public final void onMapReady(GoogleMap map) {
      Logger.getInstance().debug(TAG, "map ready");
      // The map must be stored before applyMapSettings, which reads it.
      this.map = map;
      applyMapSettings();
   }

   @Override
   public final boolean onMarkerClick(Marker marker) {
      Logger.getInstance().debug(TAG, "on Marker Clicked: " + marker.getPosition());
      MapItemView mapItemView = findItemView(marker.getId());
      MapItemModelType type = MapItemModelType.MARKER;
      if (mapItemView instanceof BundleItemView) {
         type = MapItemModelType.BUNDLE;
      }
      // Returning true consumes the click, so the map skips its default centering and info window;
      // an unknown marker returns false and keeps the default behaviour.
      return mapItemView != null && mapItemClickListener.onMapItemClick(mapItemView, type);
   }

   @Override
   public final void onMarkerDrag(Marker marker) {
      Logger.getInstance().debug(TAG, "on Marker Drag: " + marker.getPosition());
      MapItemView mapItemView = findItemView(marker.getId());
      MapItemModelType type = MapItemModelType.MARKER;
      if (mapItemView instanceof BundleItemView) {
         type = MapItemModelType.BUNDLE;
      }
      // Unlike clicks, drag events forward a null view for unknown markers.
      mapItemDragListener.onMapItemDrag(mapItemView, type);
   }

   @Override
   public final void onMarkerDragEnd(Marker marker) {
      Logger.getInstance().debug(TAG, "on Marker Drag ended: " + marker.getPosition());
      MapItemView mapItemView = findItemView(marker.getId());
      MapItemModelType type = MapItemModelType.MARKER;
      if (mapItemView instanceof BundleItemView) {
         type = MapItemModelType.BUNDLE;
      }
      mapItemDragListener.onMapItemDragEnd(mapItemView, type);
   }

   @Override
   public final void onMarkerDragStart(Marker marker) {
      Logger.getInstance().debug(TAG, "on Marker Drag started: " + marker.getPosition());
      MapItemView mapItemView = findItemView(marker.getId());
      MapItemModelType type = MapItemModelType.MARKER;
      if (mapItemView instanceof BundleItemView) {
         type = MapItemModelType.BUNDLE;
      }
      mapItemDragListener.onMapItemDragStart(mapItemView, type);
   }

   @Override
   public boolean onMyLocationButtonClick() {
      Logger.getInstance().debug(TAG, "on Location button Clicked");
      // Returning true consumes the click, so the map does not move the camera to the user's
      // location.
      return locationButtonClickListener.onLocationButtonClick();
   }

   @Override
   public final void onPolygonClick(Polygon polygon) {
      Logger.getInstance().debug(TAG, "On Polygon Clicked: " + polygon.getPoints());
      // Polygons without a registered view are ignored.
      MapShapeView mapShapeView = findShapeView(polygon.getId());
      if (mapShapeView != null) {
         mapShapeClickListener.onMapShapeClick(mapShapeView, MapShapeModelType.POLYGON);
      }
   }

   @Override
   public final void onPolylineClick(Polyline polyline) {
      Logger.getInstance().debug(TAG, "on Polyline Clicked: " + polyline.getPoints());
      MapShapeView mapShapeView = findShapeView(polyline.getId());
      if (mapShapeView != null) {
         mapShapeClickListener.onMapShapeClick(mapShapeView, MapShapeModelType.POLYLINE);
      }
   }
}
