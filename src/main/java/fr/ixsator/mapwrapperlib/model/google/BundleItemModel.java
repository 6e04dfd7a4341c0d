/*
 * Groups several map items under one id and one rendering position. Items go into the Builder
 * through addItem, and build hands the builder to the private constructor, which copies its fields
 * and computes the position once. getType always reports BUNDLE. Speed and bearing are 0 as the
 * builder sets them.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Gathers a {@link Collection} of {@link MapItemModel} and associates them to one position used for rendering.
 * <p/>
 */
public class BundleItemModel implements MapItemModel {

    private final String modelId;
    private final Collection<MapItemModel> items;
    private final Position position;
    private final float speed;
    private final float bearing;

    private BundleItemModel(Builder builder) {
        modelId = builder.modelId;
        // The collection is shared with the builder, not copied, so addItem calls after build also
        // change this bundle's items.
        items = builder.items;
        // The position is fixed at build time; items added later do not move it.
        position = builder.computePosition();
        speed = builder.speed;
        bearing = builder.bearing;
    }

    public Collection<MapItemModel> getItems() {
        return items;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public String getId() {
        return modelId;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.BUNDLE;
    }

    public static final class Builder {

        private static final Position ORIGIN = new Position(0.0, 0.0);

        private String modelId;
        private Collection<MapItemModel> items;
        private Position position;
        private float speed;
        private float bearing;

        public Builder(String modelId) {
            // Throws NullPointerException with this message when the id is null.
            Preconditions.checkNotNull(modelId, "Model id cannot be null");
            this.modelId = modelId;
            this.position = ORIGIN;
            this.items = new ArrayList<>();
            speed = 0;
            bearing = 0;
        }

        /**
         * A position equal to ORIGIN counts as unset, so the center of the box around all item
         * positions is used. Items at (10, 20) and (30, 40) give (20, 30). With no items,
         * LatLngBounds.Builder.build throws IllegalStateException.
         */
        public Position computePosition() {
            // center of the bounds of all the item positions
            if(ORIGIN.equals(position)) {
                final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (MapItemModel item : items) {
                    boundsBuilder.include(new LatLng(item.getPosition().getLatitude(), item.getPosition().getLongitude()));
                }
                final LatLngBounds bounds = boundsBuilder.build();
                final LatLng center = bounds.getCenter();
                return new Position(center.latitude, center.longitude);
            }
            return position;
        }

        public Builder addItem(MapItemModel item) {
            items.add(item);
            return this;
        }

        public BundleItemModel build() {
            return new BundleItemModel(this);
        }
    }
}
