/*
 * Reports the filter list after a change, plus taps on the options entry and on the plane choice.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import java.util.List;

public interface MapFilterCallBack {

    void onFilterItemsChanged(List<MapFilterItemType> list);

    void onFilterOptionClicked();

    void onPlaneSelected();
}
