package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.mapwrapperlib.view.MapItemView;

public interface MapInteractionCallback {

    void onBackgroundClick();

    void onMapClicked();

    void onPhysicalStopSelected(MapItemView mapItemView, int iValue, int iValue2);

    void onPhysicalStopClicked(MapItemView mapItemView, int physicalStopId);

    void onStopInfoClick(MapItemView mapItemView, int iValue, int iValue2);

    void onStopItemClick(MapItemView mapItemView, Integer integer);

    void onVehicleClicked(MapItemView mapItemView, String string);
}
