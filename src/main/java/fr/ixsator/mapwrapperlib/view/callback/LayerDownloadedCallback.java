package fr.ixsator.mapwrapperlib.view.callback;

import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;

/**
 * Receives a downloaded data layer; data is null when the download failed.
 */
public interface LayerDownloadedCallback {

    void onLayerDownloaded(LayerType layerType, byte[] data, String id);
}
