/*
 * Wraps one map circle and keeps it in step with a circle model. Each update either hands the new
 * center and radius to two animators through the shared animation handler, keyed by the model id,
 * or sets them on the circle at once; the z-index is always set directly. The animators are built
 * once in the constructor, bound to this circle, and reused for every later update.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * View for a {@link Circle} to be drawn in the Google Maps API.
 * This class "wraps" a Google Maps {@link Circle} and animates it to provide animated movement between the state before and after an update.
 */
public class CircleItemView implements MapItemView {

    private static final String TAG = CircleItemView.class.getSimpleName();

    private final PositionMapper positionMapper;
    private final MapAnimationHandler animationHandler;
    private final Circle circle;
    private final String id;

    private final MapAnimator centerAnimator;
    private final MapAnimator radiusAnimator;

    CircleItemView(PositionMapper positionMapper, MapAnimationHandler animationHandler, MapAnimatorFactory animatorFactory, String id, Circle circle) {
        this.animationHandler = animationHandler;
        this.positionMapper = positionMapper;
        this.id = id;
        this.circle = circle;

        // Generates animators on the new circle
        centerAnimator = animatorFactory.createCenterAnimator(circle);
        radiusAnimator = animatorFactory.createRadiusAnimator(circle);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void updateFromModel(MapItemModel mapItem) {
        // Rejects a model of any other type before the cast below, which would otherwise fail.
        if (!MapItemModelType.CIRCLE.equals(mapItem.getType())) {
            throw new IllegalStateException(TAG + ": View and model handle different types");
        }

        CircleItemModel circleItem = (CircleItemModel) mapItem;
        // A model without circle options leaves the circle unchanged.
        if (circleItem.getCircleOptions() != null) {
            CircleOptions circleOptions = circleItem.getCircleOptions();
            // In the case the circle is animated, provide the new center and radius to the animators.
            if (circleItem.isAnimated()) {
                // The circle is not changed here; the handler receives each animator together with
                // its target value.
                animationHandler.addAnimator(circleItem.getId(), centerAnimator, circleOptions.getCenter());
                animationHandler.addAnimator(circleItem.getId(), radiusAnimator, circleOptions.getRadius());
            } else {
                circle.setCenter(circleOptions.getCenter());
                circle.setRadius(circleOptions.getRadius());
            }
            circle.setZIndex(circleOptions.getZIndex());
        }
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> aClass) {
        // Exact class comparison, so a subclass of this view does not match.
        return aClass.equals(getClass());
    }

    @Override
    public MapItemView findViewOfType(Class<? extends MapItemView> aClass) {
        return aClass.equals(getClass()) ? this : null;
    }

    @Override
    public List<String> getItemIds() {
        List<String> markerIds = new ArrayList<>();
        // Holds the Google Maps circle's own id, not the id this view was built with.
        markerIds.add(circle.getId());
        return markerIds;
    }

    @Override
    public void remove() {
        circle.remove();
    }

    @Override
    public Position getCentroid() {
        // Reads the center from the circle itself, converted to the library's Position type.
        return positionMapper.toPosition(circle.getCenter());
    }
}
