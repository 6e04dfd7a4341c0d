package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.mapwrapperlib.view.MapItemView;

public interface PoiMapInteractionCallback {

    void onBackgroundClick();

    void onPoiMarkerClick(MapItemView mapItemView);
}
