package fr.ixsator.mapwrapperlib.infrastructure.provider;

import com.google.android.gms.maps.model.UrlTileProvider;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Custom {@link com.google.android.gms.maps.model.TileProvider TileProvider} for WMS layers.
 * <p>
 */
public class WMSTileProvider extends UrlTileProvider {

    private static final String TAG = WMSTileProvider.class.getSimpleName();

    /**
     * Web Mercator world bounds in meters.
     */
    private static final double[] WORLD_BOUNDS = new double[]{-20037508.34789244, 20037508.34789244};

    private final String urlFormat;
    private final int width;
    private final int height;
    private final BoundingBoxType boundingBoxType;

    /**
     * Creates a new instance of a {@link com.google.android.gms.maps.model.TileProvider TileProvider} that uses a WMS service to create tile images.
     *
     * @param width           Width of the rendered image
     * @param height          Height of the rendered image
     * @param urlFormat       Formatted template to be filled in format order left bottom right top width height
     * @param boundingBoxType The bounding box type to use
     */
    WMSTileProvider(int width, int height, String urlFormat, BoundingBoxType boundingBoxType) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.urlFormat = urlFormat;
        this.boundingBoxType = boundingBoxType;
    }

    /**
     * Mercator projection of a tile row to a latitude.
     *
     * @param tileY Tile y
     * @param tilesPerAxis Number of tiles per axis at the current zoom
     * @return Projected latitude
     */
    private double yToLatitude(int tileY, double tilesPerAxis) {
        // tilesPerAxis is the tile count per axis, not the zoom level. A tileY of 0 gives about
        // 85.05, the Mercator latitude limit. A tileY of half the count gives 0.
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - (2 * Math.PI * tileY) / tilesPerAxis)));
    }

    /**
     * Returns the tile bounds in Web Mercator metres as left, bottom, right, top. Tile rows count
     * down from the north, hence the subtraction from the top edge. At zoom 1 the tile size is
     * 20037508.34, so tile (0, 0) spans x from -20037508.34 to 0 and y from 0 to 20037508.34.
     */
    private double[] getMercatorBounds(int x, int y, int zoom) {
        double worldWidth = WORLD_BOUNDS[1] - WORLD_BOUNDS[0];
        double tileSize = worldWidth / Math.pow(2, zoom);
        return new double[]{
                WORLD_BOUNDS[0] + x * tileSize,
                WORLD_BOUNDS[1] - (y + 1) * tileSize,
                WORLD_BOUNDS[0] + (x + 1) * tileSize,
                WORLD_BOUNDS[1] - y * tileSize,
        };
    }

    /**
     * With 4 tiles per axis, tileX 1 gives -90.
     */
    private double xToLongitude(int tileX, double tilesPerAxis) {
        return ((double) tileX / tilesPerAxis) * 360 - 180;
    }

    /**
     * Returns the same bounds in WGS84 degrees. Bottom comes from row y + 1 because rows count
     * from the north.
     */
    private double[] getWgs84Bounds(int x, int y, int zoom) {
        double zpow = Math.pow(2, zoom);
        double left = xToLongitude(x, zpow);
        double right = xToLongitude(x + 1, zpow);
        double top = yToLatitude(y, zpow);
        double bottom = yToLatitude(y + 1, zpow);
        return new double[]{left, bottom, right, top};
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        String url;
        // A null type falls back to DEFAULT, which selects Web Mercator metres. Every other type
        // selects degrees.
        final BoundingBoxType boundingBoxType = this.boundingBoxType == null ? BoundingBoxType.DEFAULT : this.boundingBoxType;
        final double[] boundingBox = boundingBoxType == BoundingBoxType.DEFAULT ? getMercatorBounds(x, y, z) : getWgs84Bounds(x, y, z);
        // The values go in the order left, bottom, right, top, width, height. Locale.US keeps dot
        // decimals in the request.
        url = String.format(Locale.US, urlFormat, boundingBox[0], boundingBox[1], boundingBox[2], boundingBox[3], width, height);
        Logger.getInstance().debug(TAG, url);
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            // A template that formats to an invalid URL fails hard here instead of returning no
            // tile.
            throw new AssertionError(e);
        }
    }
}
