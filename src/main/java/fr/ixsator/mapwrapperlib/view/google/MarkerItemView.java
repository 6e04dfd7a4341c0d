/*
 * Wraps one map marker and keeps it in step with a marker model. Position and rotation each go
 * either to their own animator through the shared animation handler, keyed by the model id, or
 * straight onto the marker, depending on two separate flags in the model. Every other marker
 * property is then copied from the model's options on each update. The animators are created once
 * in the constructor for this marker and reused, and getMarker exposes the wrapped marker to
 * callers.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * View for a {@link Marker} to be drawn in the Google Maps API.
 * This class "wraps" a Google Maps {@link Marker} and animates it to provide animated movement between the state before and after an update.
 */
public class MarkerItemView implements MapItemView {

    private static final String TAG = MarkerItemView.class.getSimpleName();

    private final PositionMapper positionMapper;
    private final MapAnimationHandler animationHandler;
    private final Marker marker;
    private final String id;

    private final MarkerPositionAnimator positionAnimator;
    private final MarkerBearingAnimator bearingAnimator;

    /**
     * The view id and the marker are stored as given; the two animators come from the factory
     * bound to this marker.
     */
    MarkerItemView(PositionMapper positionMapper, MapAnimationHandler animationHandler, MapAnimatorFactory animatorFactory, String id, Marker marker) {
        this.positionMapper = positionMapper;
        this.animationHandler = animationHandler;
        this.id = id;
        this.marker = marker;

        // Generates animators on the new marker
        positionAnimator = animatorFactory.createPositionAnimator(marker);
        bearingAnimator = animatorFactory.createBearingAnimator(marker);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void updateFromModel(MapItemModel mapItem) {
        // Rejects a model of another type before the cast to MarkerItemModel.
        if (!MapItemModelType.MARKER.equals(mapItem.getType())) {
            throw new IllegalStateException(TAG + ": View and model handle different types");
        }

        MarkerItemModel markerItem = (MarkerItemModel) mapItem;
        // Null options mean the update changes nothing on the marker.
        if (markerItem.getMarkerOptions() != null) {
            MarkerOptions markerOptions = markerItem.getMarkerOptions();
            // In the case the marker is animated, provide the new location to the animator.
            if (markerItem.isPositionAnimated()) {
                // Position is not set here; the handler receives the animator together with the
                // target position.
                animationHandler.addAnimator(markerItem.getId(), positionAnimator, markerOptions.getPosition());
            } else {
                marker.setPosition(markerOptions.getPosition());
            }
            // Rotation is decided independently of position, so a marker can be animated to its
            // new position while snapping to its new bearing, or the reverse.
            if (markerItem.isBearingAnimated()) {
                animationHandler.addAnimator(markerItem.getId(), bearingAnimator, markerOptions.getRotation());
            } else {
                marker.setRotation(markerOptions.getRotation());
            }
            // These properties are set on every update without comparing to the current values,
            // unlike the shape views, which check before setting.
            marker.setTitle(markerOptions.getTitle());
            marker.setVisible(markerOptions.isVisible());
            marker.setFlat(markerOptions.isFlat());
            marker.setDraggable(markerOptions.isDraggable());
            marker.setAlpha(markerOptions.getAlpha());
            marker.setAnchor(markerOptions.getAnchorU(), markerOptions.getAnchorV());
            marker.setSnippet(markerOptions.getSnippet());
            marker.setInfoWindowAnchor(markerOptions.getInfoWindowAnchorU(), markerOptions.getInfoWindowAnchorV());
            marker.setIcon(markerOptions.getIcon());
            marker.setZIndex(markerOptions.getZIndex());
        }
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> aClass) {
        return aClass.equals(getClass());
    }

    @Override
    public MapItemView findViewOfType(Class<? extends MapItemView> aClass) {
        return aClass.equals(getClass())? this : null;
    }

    @Override
    public List<String> getItemIds() {
        List<String> markerIds = new ArrayList<>();
        // A one-element list holding the Google Maps marker id, not the view's own id.
        markerIds.add(marker.getId());
        return markerIds;
    }

    @Override
    public void remove() {
        marker.remove();
    }

    @Override
    public Position getCentroid() {
        // Centroid is simply the marker's current position.
        return positionMapper.toPosition(marker.getPosition());
    }

    // Accessor to the wrapped Google Maps marker
    public Marker getMarker() {
        return marker;
    }
}
