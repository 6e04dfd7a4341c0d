/*
 * Interface for the map's marker images: each method returns a Bitmap for a line, category,
 * transport mode, itinerary type, disruption type or fixed pin, some in a selected form, except
 * getCategoryMarkerResource, which returns the drawable resource id. In BitmapMarkerProviderImpl
 * several of these names return the same image as another.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.graphics.Bitmap;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

public interface BitmapMarkerProvider {

    Bitmap createLineBitmap(Line line);

    Bitmap getCategoryMarker(CategoryType categoryType);

    /**
     * In BitmapMarkerProviderImpl the int is the colour painted over the stop drawable.
     */
    Bitmap getColoredMarker(int iValue);

    Bitmap getDefaultMarker();

    Bitmap getDefaultMarkerBitmap();

    Bitmap getDisruptionBitmap(TrafficDisruptionSpecificTypeIcon trafficDisruptionSpecificTypeIcon);

    Bitmap getItineraryBitmap(MapItineraryType mapItineraryType);

    Bitmap getItineraryMarker(MapItineraryType mapItineraryType);

    Bitmap getMarker(MapItineraryType mapItineraryType);

    Bitmap getSelectedCategoryBitmap(CategoryType categoryType);

    Bitmap getSelectedMarkerBitmap();

    Bitmap getTransportModeMarker(String string);

    Bitmap getTransportModeMarkerBitmap(String string);

    Bitmap getCategoryBitmap(CategoryType categoryType);

    Bitmap getCategoryMarkerBitmap(CategoryType categoryType);

    Bitmap getDefaultBitmap();

    Bitmap createPinBitmap();

    int getCategoryMarkerResource(CategoryType categoryType);

    Bitmap getStopBitmap(String string);

    Bitmap getSelectedStopBitmap(TransportModeType transportModeType);
}
