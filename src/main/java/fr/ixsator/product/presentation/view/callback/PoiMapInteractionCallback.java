package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

public interface PoiMapInteractionCallback {

    void onBackgroundClick();

    void onPoiMarkerClick(MapItemView mapItemView);

    /** A point's info window was tapped: open that point (type and id of its marker). */
    void onPoiClick(AroundMeType type, String poiId);
}
