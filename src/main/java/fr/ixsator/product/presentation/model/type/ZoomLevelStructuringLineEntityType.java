/*
 * Maps the domain zoom level of structuring lines to the dimension resource giving the polyline
 * width to draw at that level.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

public enum ZoomLevelStructuringLineEntityType {

    NEAR(0, ZoomLevelStructuringLineType.NEAR, R.dimen.map_polyline_width),
    /**
     * Ids are 0 and 2 with no 1, so they cannot be treated as a dense index.
     */
    FAR(2, ZoomLevelStructuringLineType.FAR, R.dimen.main_map_polyline_width);

    final int id;
    private final ZoomLevelStructuringLineType zoomLevelStructuringLineType;
    private final int widthResource;

    ZoomLevelStructuringLineEntityType(int id, ZoomLevelStructuringLineType zoomLevelStructuringLineType, int widthResource) {
        this.id = id;
        this.zoomLevelStructuringLineType = zoomLevelStructuringLineType;
        this.widthResource = widthResource;
    }

    /**
     * Matches on the domain type's getId() rather than on reference; NEAR gives map_polyline_width
     * and FAR gives main_map_polyline_width. Any level without a constant falls back to NEAR, and
     * a null argument throws NullPointerException.
     */
    public static ZoomLevelStructuringLineEntityType fromZoomLevel(ZoomLevelStructuringLineType zoomLevelStructuringLineType) {

        ZoomLevelStructuringLineEntityType[] items = ZoomLevelStructuringLineEntityType.values();

        for (ZoomLevelStructuringLineEntityType item : items) {
            if (item.zoomLevelStructuringLineType.getId() == zoomLevelStructuringLineType.getId()) {
                return item;
            }
        }

        return NEAR;
    }

    public int getId() {
        return id;
    }

    public int getWidthResource() {
        return widthResource;
    }
}
