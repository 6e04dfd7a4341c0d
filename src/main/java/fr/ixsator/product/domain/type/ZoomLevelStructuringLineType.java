/*
 * Two zoom bands for structuring lines, each with an id, a threshold, an open zoom range and a
 * point limit; fromZoom chooses the band.
 */
package fr.ixsator.product.domain.type;

public enum ZoomLevelStructuringLineType {

    NEAR(0, 0., 11.F, 40.F, 30),
    FAR(2, 8e-4, 0.F, 11.F, 200);

    private final int id;
    private final double threshold;
    private final float minZoom;
    private final float maxZoom;
    private final int pointLimit;

    ZoomLevelStructuringLineType(final int id, final double threshold, final float minZoom, final float maxZoom, int pointLimit) {
        this.id = id;
        this.threshold = threshold;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pointLimit = pointLimit;
    }

    /**
     * Both bounds are strict. Zoom 5 gives FAR and zoom 20 gives NEAR. Zoom exactly 11 fits
     * neither (0,11) nor (11,40) and falls back to NEAR, and so does anything at or below 0 or at
     * or above 40.
     */
    public static ZoomLevelStructuringLineType fromZoom(float zoom) {
        for (ZoomLevelStructuringLineType type : ZoomLevelStructuringLineType.values()) {
            if (zoom > type.minZoom && zoom < type.maxZoom) {
                return type;
            }
        }
        return NEAR;
    }

    public double getThreshold() {
        return threshold;
    }

    public int getId() {
        return id;
    }

    public int getPointLimit() {
        return pointLimit;
    }

}
