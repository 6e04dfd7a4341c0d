package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.MapLayerType;

/**
 * L'enumeration des modes de filtre possible au niveau de la carte
 */
public enum MapFilterItemType {

    /**
     * ALL_TRANSPORTS and FILTER_OPTION list no categories. fromCategoryType therefore never
     * returns FILTER_OPTION, and returns ALL_TRANSPORTS only as its fallback.
     */
    ALL_TRANSPORTS(0, R.drawable.generated__mode_bus_36dp, R.string.transport_mode_all, new CategoryType[]{}, new MapLayerType[]{}),

    TRAIN(1, R.drawable.generated__mode_tgv_36dp, R.string.transport_mode_train, new CategoryType[]{CategoryType.TRAIN_STATION}, new MapLayerType[]{}),

    /**
     * A filter also lists the map layers it brings, here traffic colouring. Most filters bring
     * none, shown as an empty array.
     */
    PRIVATE_VEHICLE(2,
            R.drawable.generated__mode_car_36dp,
            R.string.transport_mode_car,
            new CategoryType[]{CategoryType.PARK_RIDE, CategoryType.PARKING, CategoryType.CAR_POOLING_ZONE, CategoryType.CAR_SHARING,
                    CategoryType.CAR_SHARING_LINK, CategoryType.CAR_SHARING_PARK},
            new MapLayerType[]{MapLayerType.TRAFFIC_COLOR}),

    BIKE(3,
            R.drawable.generated__mode_bike_36dp,
            R.string.transport_mode_bike,
            new CategoryType[]{CategoryType.BICYCLE_RACK, CategoryType.CYCLE_PARK, CategoryType.CYCLE_PARKING, CategoryType.CYCLE_RENTAL},
            new MapLayerType[]{MapLayerType.BIKE_PATH}),

    PLANE(4, R.drawable.generated__mode_plane_36dp, R.string.transport_mode_plane, new CategoryType[]{CategoryType.AIRPORT}, new MapLayerType[]{}),

    TAXI(5, R.drawable.generated__mode_taxi_36dp, R.string.transport_mode_taxi, new CategoryType[]{CategoryType.TAXI}, new MapLayerType[]{}),

    FILTER_OPTION(6, R.drawable.action_settings_tp_36dp, R.string.map_panel_option_filter, new CategoryType[]{}, new MapLayerType[]{});

    private final CategoryType[] categoryTypes;
    private final MapLayerType[] layerTypes;
    /**
     * Le code interne
     */
    private final int code;
    /**
     * L'identifiant du ressource icone et du titre
     */
    private final int iconResId, titleResId;

    MapFilterItemType(final int code,
                      final int iconResId,
                      final int titleResId,
                      final CategoryType[] categoryTypes,
                      final MapLayerType[] layerTypes) {
        this.code = code;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.categoryTypes = categoryTypes;
        this.layerTypes = layerTypes;
    }

    /**
     * Retourne le filtre correspondant au type de categorie en parametre
     *
     * @param categoryType Le type de categorie
     * @return Le filtre correspondant
     */
    public static MapFilterItemType fromCategoryType(final CategoryType categoryType) {
        // The search runs in declaration order and the first filter listing the category wins, so
        // a category placed in two filters always resolves to the earlier one. A null or unlisted
        // category gives ALL_TRANSPORTS.
        for (final MapFilterItemType filterItemType : values()) {
            for (final CategoryType itemCategoryType : filterItemType.categoryTypes) {
                if (categoryType == itemCategoryType) {
                    return filterItemType;
                }
            }
        }
        return ALL_TRANSPORTS;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * @return L'identifiant du text correspondannt au titre
     */
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Retourne les types de categories correspondant à cette objet
     *
     * @return Les types de categories
     */
    public CategoryType[] getCategoryTypes() {
        // This returns the constant's own array, shared by every caller. Changing an element
        // changes it for the whole app, and the same holds for getLayerTypes.
        return categoryTypes;
    }

    /**
     * Retourne les types de calques correspondant à cette objet
     *
     * @return Les types de calques
     */
    public MapLayerType[] getLayerTypes() {
        return layerTypes;
    }
}
