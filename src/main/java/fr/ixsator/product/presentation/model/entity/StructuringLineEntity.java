/*
 * Wraps a transport line and one polyline of its route for display at a given zoom level, with a
 * visibility flag that starts false. Most getters forward to the wrapped Line. Identity rests on a
 * string key built once in the constructor, and equals and hashCode both use only that key.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.type.ZoomLevelStructuringLineEntityType;

import java.util.List;
import java.util.Objects;

public class StructuringLineEntity implements AroundMeEntityMapInteraction {

    /**
     * Joins the parts of uniqueMapId.
     */
    private static final String SEPARATOR = "-";

    private final Line line;
    private final List<LatLng> lineGeometry;
    private final String uniqueMapId;
    private final ZoomLevelStructuringLineEntityType zoomLevelStructuringLineEntityType;
    private final String lineDirection;

    private boolean visible;

    public StructuringLineEntity(final Line line, final List<LatLng> lineGeometry, final String lineDirection, final ZoomLevelStructuringLineEntityType zoomLevelStructuringLineEntityType) {
        this.line = line;
        this.lineGeometry = lineGeometry;
        this.zoomLevelStructuringLineEntityType = zoomLevelStructuringLineEntityType;
        this.lineDirection = lineDirection;

        // Built from zoom level, first point, direction and last point when the geometry allows it
        final String uniqueMapId;
        // Example: zoom id Z, direction D and points A through B give Z-A-D-B, using each LatLng's
        // string form. With null geometry or fewer than two points the key is the line id, a dash
        // and D, which leaves out the zoom level, so such entities for one line and direction are
        // equal across zoom levels.
        if (lineGeometry != null && lineGeometry.size() >= 2) {
            uniqueMapId = zoomLevelStructuringLineEntityType.getId() + SEPARATOR + lineGeometry.get(0) + SEPARATOR + lineDirection + SEPARATOR + lineGeometry.get(lineGeometry.size() - 1);
        } else {
            uniqueMapId = line.getLineId() + SEPARATOR + lineDirection;
        }
        this.uniqueMapId = uniqueMapId;

        // Unlike the marker entities, a line starts hidden.
        this.visible = false;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj != null) {
            if (obj instanceof StructuringLineEntity) {
                // Only the keys are compared, so entities holding different Line objects are equal
                // when their zoom, endpoints and direction match.
                return ((StructuringLineEntity) obj).getUniqueMapId().equals(this.getUniqueMapId());
            }
        }
        return false;
    }

    public Line getLine() {
        return this.line;
    }

    public String getLineColor() {
        return this.line.getColor();
    }

    public String getLineDirection() {
        return this.lineDirection;
    }

    public List<LatLng> getLineGeometry() {
        return this.lineGeometry;
    }

    public String getLineNumber() {
        return this.line.getShortName();
    }

    @Override
    public String getMapMarkerId() {
        // This id comes from the line alone, so every geometry and zoom level of one line shares
        // it.
        return String.valueOf(this.line.getLineId());
    }

    public String getName() {
        return this.line.getLongName();
    }

    public String getOperatorName() {
        return this.line.getOperatorName();
    }

    public TransportModeType getTransportModeType() {
        return this.line.getTransportMode();
    }

    public String getUniqueMapId() {
        return this.uniqueMapId;
    }

    public ZoomLevelStructuringLineEntityType getZoomLevelStructuringLineEntityType() {
        return this.zoomLevelStructuringLineEntityType;
    }

    @Override
    public int hashCode() {
        // The hash covers the same key that equals compares, which keeps the two consistent.
        return Objects.hash(uniqueMapId);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
