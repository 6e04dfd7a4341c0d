package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;

/**
 * Whether the map filters hide a point, and which category or transport mode filter (if any) hides
 * it, so that the filter can be turned back on for it.
 */
public class MapFilterEntity {

    private final MapFilterItemType mapFilterItemType;
    private final CategoryType categoryTypeFilter;
    private final TransportModeType transportModeFilter;
    private final boolean filtered;

    private MapFilterEntity(Builder builder) {
        this.mapFilterItemType = builder.mapFilterItemType;
        this.categoryTypeFilter = builder.categoryTypeFilter;
        this.transportModeFilter = builder.transportModeFilter;
        this.filtered = builder.filtered;
    }

    public MapFilterItemType getMapFilterItemType() {
        return mapFilterItemType;
    }

    /**
     * The category whose filter hides the point, or UNKNOWN.
     */
    public CategoryType getCategoryTypeFilter() {
        return categoryTypeFilter;
    }

    /**
     * The transport mode whose filter hides the point, or UNKNOWN.
     */
    public TransportModeType getTransportModeFilter() {
        return transportModeFilter;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public static class Builder {
        private MapFilterItemType mapFilterItemType;
        private CategoryType categoryTypeFilter = CategoryType.UNKNOWN;
        private TransportModeType transportModeFilter = TransportModeType.UNKNOWN;
        private boolean filtered;

        public Builder withMapFilterItemType(MapFilterItemType mapFilterItemType) {
            this.mapFilterItemType = mapFilterItemType;
            return this;
        }

        public Builder withCategoryTypeFilter(CategoryType categoryTypeFilter) {
            this.categoryTypeFilter = categoryTypeFilter;
            return this;
        }

        public Builder withTransportModeFilter(TransportModeType transportModeFilter) {
            this.transportModeFilter = transportModeFilter;
            return this;
        }

        public Builder isFiltered(boolean filtered) {
            this.filtered = filtered;
            return this;
        }

        public MapFilterEntity build() {
            return new MapFilterEntity(this);
        }
    }
}
