/*
 * Turns a map zoom value into a ZoomLevelType and, for each level, loads the categories, point
 * types and transport modes listed in resource arrays. At construction, every
 * ZoomLevelConfigurationType reads its threshold dimen once into a multimap sorted from the
 * highest threshold down. getZoomLevelType walks that map and takes the first threshold the zoom
 * reaches. The list getters map a level back to its configuration and read its arrays from
 * Resources on each call, without caching.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.util.TypedValue;

import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ZoomLevelTypeManagerImpl implements ZoomLevelTypeManager {

    /**
     * Maps each threshold to its configurations, with keys in descending order and values in enum
     * declaration order; it is built once and never changed.
     */
    private final Multimap<Float, ZoomLevelConfigurationType> zoomLevels;
    private Context context;

    public ZoomLevelTypeManagerImpl(final Context context) {
        // Must be assigned before buildZoomLevels runs, since that method reads the context field.
        this.context = context;
        zoomLevels = buildZoomLevels(ZoomLevelConfigurationType.values());
    }

    // Zoom values sorted from the highest to the lowest
    private Multimap<Float, ZoomLevelConfigurationType> buildZoomLevels(final ZoomLevelConfigurationType[] types) {
        // Reverse natural ordering puts the highest threshold first. Two configurations sharing a
        // threshold both stay, ordered by declaration, so the earlier one is matched first.
        final Multimap<Float, ZoomLevelConfigurationType> zoomConfigurations = TreeMultimap.create(Ordering.natural().reverse(), Ordering.natural());
        // One TypedValue is reused for every item; its float is read before the next getValue
        // overwrites it.
        final TypedValue outValue = new TypedValue();
        for (final ZoomLevelConfigurationType item : types) {
            context.getResources().getValue(item.dimenRes, outValue, true);
            zoomConfigurations.put(outValue.getFloat(), item);
        }

        return zoomConfigurations;
    }

    /**
     * Each id goes through CategoryType.fromValue in array order, and the list is rebuilt on every
     * call.
     */
    private List<CategoryType> loadCategories(final int res) {
        final List<CategoryType> categoryTypes = new ArrayList<>();
        final int[] categoryIds = context.getResources().getIntArray(res);
        for (final int categoryId : categoryIds) {
            categoryTypes.add(CategoryType.fromValue(categoryId));
        }

        return categoryTypes;
    }

    /**
     * Same scheme as loadCategories, mapping each int through PointType.fromCode.
     */
    private List<PointType> loadPointTypes(final int res) {
        final List<PointType> pointTypes = new ArrayList<>();
        final int[] pointTypeIds = context.getResources().getIntArray(res);
        for (final int pointTypeId : pointTypeIds) {
            pointTypes.add(PointType.fromCode(pointTypeId));
        }
        return pointTypes;
    }

    private List<TransportModeType> loadTransportModes(final int res) {
        final List<TransportModeType> transportModes = new ArrayList<>();
        final int[] transportModeIds = context.getResources().getIntArray(res);
        for (final int transportModeId : transportModeIds) {
            transportModes.add(TransportModeType.fromValue(transportModeId));
        }

        return transportModes;
    }

    @Override
    public ZoomLevelType getZoomLevelType(final float zoom) {
        // Example with made-up thresholds 16, 14 and 12: zoom 15 skips 16 and returns the level
        // for 14, zoom 16 returns the level for 16 because the test is inclusive, and zoom 11
        // matches none.
        final Collection<Map.Entry<Float, ZoomLevelConfigurationType>> zoomConfigurations = zoomLevels.entries();

        for (final Map.Entry<Float, ZoomLevelConfigurationType> zoomConfiguration : zoomConfigurations) {
            final float fVal = zoomConfiguration.getKey();
            final ZoomLevelConfigurationType levelConfigurationType = zoomConfiguration.getValue();
            if (zoom >= fVal) {
                return levelConfigurationType.zoomLevelType;
            }
        }

        // Reached when the zoom is below every threshold, or is NaN, since every comparison with
        // NaN is false.
        return ZoomLevelType.NO_TRIP_POINTS;
    }

    @Override
    public List<CategoryType> getCategories(final ZoomLevelType zoomLevelType) {
        // A level without a configuration resolves to NO_TRIP_POINTS here, so that constant's
        // arrays are used.
        return loadCategories(ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType).categoriesRes);
    }

    @Override
    public List<PointType> getPointTypes(final ZoomLevelType zoomLevelType) {
        return loadPointTypes(ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType).pointTypesRes);
    }

    @Override
    public List<TransportModeType> getTransportModes(final ZoomLevelType zoomLevelType) {
        return loadTransportModes(ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType).transportModesRes);
    }

    enum ZoomLevelConfigurationType {

        /**
         * Each constant binds a level to its threshold dimen and to its category, point type and
         * transport mode arrays. NO_TRIP_POINTS is also the fallback of fromZoomLevelType.
         */
        NO_TRIP_POINTS(
                ZoomLevelType.NO_TRIP_POINTS,
                R.dimen.generated__no_trip_point_zoom_type,
                R.array.generated__category_no_trip_point_zoom,
                R.array.generated__point_type_no_trip_point_zoom,
                R.array.generated__transport_mode_no_trip_point_zoom
        ),
        DEFAULT_ZOOM(
                ZoomLevelType.DEFAULT_ZOOM,
                R.dimen.generated__default_zoom_value,
                R.array.generated__category_map_default_zoom,
                R.array.generated__point_type_map_default_zoom,
                R.array.generated__transport_mode_to_remove_default_zoom
        ),
        FIRST_LEVEL_ZOOM(
                ZoomLevelType.FIRST_LEVEL_ZOOM,
                R.dimen.generated__first_level_zoom_value,
                R.array.generated__category_map_first_level_zoom,
                R.array.generated__point_type_map_first_level_zoom,
                R.array.generated__transport_mode_to_remove_first_level_zoom
        ),
        SECOND_LEVEL_ZOOM(
                ZoomLevelType.SECOND_LEVEL_ZOOM,
                R.dimen.generated__second_level_zoom_value,
                R.array.generated__category_map_second_level_zoom,
                R.array.generated__point_type_map_second_level_zoom,
                R.array.generated__transport_mode_to_remove_second_level_zoom
        ),
        THIRD_LEVEL_ZOOM(
                ZoomLevelType.THIRD_LEVEL_ZOOM,
                R.dimen.generated__third_level_zoom_value,
                R.array.generated__category_map_third_level_zoom,
                R.array.generated__point_type_map_third_level_zoom,
                R.array.generated__transport_mode_to_remove_third_level_zoom
        ),
        FOURTH_LEVEL_ZOOM(
                ZoomLevelType.FOURTH_LEVEL_ZOOM,
                R.dimen.generated__fourth_level_zoom_value,
                R.array.generated__category_map_fourth_level_zoom,
                R.array.generated__point_type_map_fourth_level_zoom,
                R.array.generated__transport_mode_to_remove_fourth_level_zoom
        );

        private final ZoomLevelType zoomLevelType;
        /**
         * The threshold dimen, read as a float once, at manager construction.
         */
        private final int dimenRes;
        private final int categoriesRes;
        private final int pointTypesRes;
        /**
         * The array of transport mode ids that getTransportModes turns into TransportModeType
         * values.
         */
        private final int transportModesRes;

        ZoomLevelConfigurationType(final ZoomLevelType zoomLevelType, final int dimenRes, final int categoriesRes, final int pointTypesRes, final int transportModesRes) {
            this.zoomLevelType = zoomLevelType;
            this.dimenRes = dimenRes;
            this.categoriesRes = categoriesRes;
            this.pointTypesRes = pointTypesRes;
            this.transportModesRes = transportModesRes;
        }

        /**
         * Linear search by identity in declaration order; a null or unmatched level returns
         * NO_TRIP_POINTS.
         */
        public static ZoomLevelConfigurationType fromZoomLevelType(final ZoomLevelType zoomLevelType) {
            for (final ZoomLevelConfigurationType value : ZoomLevelConfigurationType.values()) {
                if (value.getZoomLevelType() == zoomLevelType) {
                    return value;
                }
            }

            return NO_TRIP_POINTS;
        }

        public ZoomLevelType getZoomLevelType() {
            return zoomLevelType;
        }
    }
}
