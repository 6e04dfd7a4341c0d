/*
 * Keeps an in-memory set of favorite keys, plus a map of special favorite kinds, so that views can
 * show favorite state without asking storage. loadFavorites fills these collections. Local
 * broadcasts on the "FAVORITE_EVENT_BROADCASTER" action, which the constructor registers for, then
 * keep them current. Each lookup builds a FavoriteKeyTuple from a type, an id and a qualifier and
 * tests membership, so whoever stores a key and whoever looks it up must build it the same way.
 * Other methods set the tint, selection and content description of menu items, buttons and images.
 */
package fr.ixsator.product.presentation.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.FavoriteKeyTuple;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.view.controller.SpecificFavoriteDrawableType;
import fr.ixsator.product.presentation.view.custom.IconSizeType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FavoriteVisualController extends BroadcastReceiver {
    private final Context context;
    private final DrawablePainter drawablePainter;

    private final Set<FavoriteKeyTuple> favoriteKeys;
    private final Map<FavoriteKeyTuple, SpecificFavoriteType> specificFavorites;

    public FavoriteVisualController(Context context, DrawablePainter drawablePainter) {
        this.context = context;
        this.drawablePainter = drawablePainter;

        // The synchronized wrappers make each single add, remove, get or contains call atomic.
        favoriteKeys = Collections.synchronizedSet(new HashSet<FavoriteKeyTuple>());
        specificFavorites = Collections.synchronizedMap(new HashMap<FavoriteKeyTuple, SpecificFavoriteType>());

        // Because registration happens in the constructor, updates arrive as soon as the object
        // exists, even before loadFavorites is called.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("FAVORITE_EVENT_BROADCASTER"));
    }

    /**
     * Returns the label of the action the control performs: remove when the item is already a
     * favorite, add when it is not.
     */
    private String getFavoriteLabel(Context context, boolean isFavorite) {
        return isFavorite ? context.getResources().getString(R.string.favourites__remove_from_favorites_button)
                : context.getResources().getString(R.string.favourites__add_to_favorites_button);
    }

    private FavoriteKeyTuple toFavoriteKey(TripPoint tripPoint) {
        GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();

        // Only an ADDRESS trip point maps to FavoriteType.ADDRESS; every other trip point type is
        // keyed as POI.
        FavoriteType favoriteType = (tripPoint.getType() == TripPointType.ADDRESS)
                ? FavoriteType.ADDRESS
                : FavoriteType.POI;

        // The id is converted to a string and the street number is the qualifier. These keys equal
        // those from loadFavorites only when the point's stored favorite type agrees with this
        // ADDRESS or POI choice.
        return new FavoriteKeyTuple(
                favoriteType,
                String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getStreetNumber());
    }

    public int getFavoriteDrawableResource(TripPoint point, IconSizeType iconSizeType) {
        FavoriteKeyTuple itemKey = toFavoriteKey(point);
        // A point with no special kind gives null here, and
        // SpecificFavoriteDrawableType.fromFavoriteType chooses the icon for that case.
        SpecificFavoriteType specificFavoriteType = specificFavorites.get(itemKey);

        return SpecificFavoriteDrawableType.fromFavoriteType(specificFavoriteType)
                .getIconRes(iconSizeType);
    }

    public void tintMenuIcon(MenuItem item, boolean isFavorite) {
        // Both branches tint with SRC_ATOP, which keeps the icon's shape and changes only its
        // colour to the favorite or default tint.
        if(isFavorite) {
            drawablePainter.tintDrawableWithColor(
                    item.getIcon(),
                    R.color.generated__favorite_visual_controller__favorite__tint_color,
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            drawablePainter.tintDrawableWithColor(
                    item.getIcon(),
                    R.color.generated__favorite_visual_controller__default__tint_color,
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setFavoriteButtonState(Button favoriteButton, boolean isFavorite) {
        favoriteButton.setSelected(isFavorite);
        String label = getFavoriteLabel(favoriteButton.getContext(), isFavorite);
        favoriteButton.setContentDescription(label);
    }

    public void setFavoriteImageState(ImageView imageView, boolean isFavorite) {
        imageView.setSelected(isFavorite);
        String label = getFavoriteLabel(imageView.getContext(), isFavorite);
        imageView.setContentDescription(label);
    }

    /**
     * Entries are only added and never cleared here, so calling this again merges the new data
     * with what is already held.
     */
    public void loadFavorites(List<Line> lines, List<TripPoint> points, List<Trip> trips) {
        for (Line line : lines) {
            // Lines are keyed by LINE and the line id as a string, built with the two-argument
            // constructor.
            FavoriteKeyTuple itemKey = new FavoriteKeyTuple(FavoriteType.LINE,
                    String.valueOf(line.getLineId()));

            favoriteKeys.add(itemKey);
        }

        for (TripPoint point : points) {
            String lineId = String.valueOf(point.getGeoLocalizablePoint().getId());

            // Point keys use the type stored on the favorite itself and the street number as
            // qualifier; a special kind other than NONE is also recorded.
            FavoriteKeyTuple itemKey = new FavoriteKeyTuple(
                    point.getFavorite().getFavoriteType(), lineId, point.getGeoLocalizablePoint().getStreetNumber());
            favoriteKeys.add(itemKey);

            if(point.getFavorite().getSpecificFavoriteType() != SpecificFavoriteType.NONE) {
                specificFavorites.put(itemKey, point.getFavorite().getSpecificFavoriteType());
            }
        }

        for (Trip trip : trips) {
            FavoriteKeyTuple itemKey = new FavoriteKeyTuple(
                    FavoriteType.ITINERARY, trip.getKey());
            favoriteKeys.add(itemKey);
        }
    }

    public boolean isSpecificFavorite(TripPoint point) {
        FavoriteKeyTuple tupple = toFavoriteKey(point);
        return specificFavorites.containsKey(tupple);
    }

    public boolean isFavoriteItem(FavoriteType type, String id) {
        // Delegates with an empty qualifier, for items that have no street number.
        return isFavoriteKey(type, id, "");
    }

    public boolean isFavoriteKey(FavoriteType type, String id, String qualifier) {
        FavoriteKeyTuple itemKey = new FavoriteKeyTuple(type, id, qualifier);
        return favoriteKeys.contains(itemKey);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A delete-all broadcast is recognised by the presence of its extra, whatever its value,
        // and it empties both collections.
        if (intent.hasExtra("FAVORITE_DELETE_ALL_EVENT_BROADCASTER")) {
            favoriteKeys.clear();
            specificFavorites.clear();
        }
        else {
            String idItem = intent.getStringExtra("ID_FAVORITE_EVENT_BROADCASTER");
            FavoriteType type = FavoriteType.fromValue(
                    intent.getIntExtra("FAVORITE_TYPE_EVENT_BROADCASTER", 0));
            SpecificFavoriteType specificType = SpecificFavoriteType.fromValue(
                    intent.getIntExtra("SPECIFIC_FAVORITE_TYPE_EVENT_BROADCASTER", 0));
            boolean isAdd = intent.getBooleanExtra(
                    "ADD_OR_DELETE_FAVORITE_EVENT_BROADCASTER", false);
            String streetNumber = intent.getStringExtra("STREET_NUMBER_FAVORITE_EVENT_BROADCASTER");

            FavoriteKeyTuple key = new FavoriteKeyTuple(type, idItem, streetNumber);
            // An add records the special kind only when it is not NONE; a removal clears the map
            // entry only when the broadcast names a kind other than NONE.
            if(isAdd) {
                favoriteKeys.add(key);

                if(specificType != SpecificFavoriteType.NONE) {
                    specificFavorites.put(key, specificType);
                }
            } else {
                favoriteKeys.remove(key);

                if(specificType != SpecificFavoriteType.NONE) {
                    specificFavorites.remove(key);
                }
            }
        }
    }
}
