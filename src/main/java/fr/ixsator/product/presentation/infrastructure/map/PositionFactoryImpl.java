/*
 * Creates map wrapper positions from raw coordinates, or from a zoom target's latitude and
 * longitude string resources.
 */
package fr.ixsator.product.presentation.infrastructure.map;

import android.content.Context;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

public class PositionFactoryImpl implements PositionFactory {

    @Override
    public Position create(double latitude, double longitude) {
        return new Position(latitude, longitude);
    }

    /** The coordinates are kept as decimal strings in resources. */
    @Override
    public Position createForZoomTarget(Context context, ZoomTargetType zoomTargetType) {
        // parseDouble ignores the locale and throws NumberFormatException on a non-decimal value:
        // "48.85" parses, but "48,85" does not.
        return create(Double.parseDouble(context.getString(zoomTargetType.getLatitudeResId())),
                Double.parseDouble(context.getString(zoomTargetType.getLongitudeResId())));
    }
}
