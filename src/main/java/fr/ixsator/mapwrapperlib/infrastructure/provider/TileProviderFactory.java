package fr.ixsator.mapwrapperlib.infrastructure.provider;

import android.content.Context;

import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;

/**
 * Builds the tile provider of a {@link MapTileAdapter}: square WMS tiles of the adapter's size
 * from its URL template.
 */
public final class TileProviderFactory {

    private TileProviderFactory() {
    }

    public static WMSTileProvider createTileProvider(Context context, MapTileAdapter adapter, BoundingBoxType boundingBoxType) {
        return new WMSTileProvider(adapter.getTileSize(), adapter.getTileSize(), adapter.getUrl(), boundingBoxType);
    }
}
