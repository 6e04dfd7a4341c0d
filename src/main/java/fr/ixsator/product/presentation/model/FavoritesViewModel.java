package fr.ixsator.product.presentation.model;

import android.util.SparseIntArray;

import java.util.List;

/**
 * The favourites list, with the station ids map (stop id to station kind) that its rows need.
 */
public class FavoritesViewModel implements Bindable {
    private final List<FavoriteItemViewModel> items;
    private final SparseIntArray stationIdsMap;

    public FavoritesViewModel(List<FavoriteItemViewModel> items, SparseIntArray stationIdsMap) {
        this.items = items;
        this.stationIdsMap = stationIdsMap;
    }

    public List<FavoriteItemViewModel> getItems() {
        return items;
    }

    public SparseIntArray getStationIdsMap() {
        return stationIdsMap;
    }
}
