/*
 * Carries a MapType both when one is picked and when the map type has changed.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.adapter.type.MapType;

public interface MapTypeChoiceCallBack {

    void onMapTypeSelected(MapType mapType);

    void onMapTypeChanged(MapType mapType);
}
