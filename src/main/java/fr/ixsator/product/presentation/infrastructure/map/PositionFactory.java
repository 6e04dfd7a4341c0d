package fr.ixsator.product.presentation.infrastructure.map;

import android.content.Context;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

/**
 * Map positions from coordinates, or from the coordinates a zoom target keeps in resources.
 */
public interface PositionFactory {

    Position create(double latitude, double longitude);

    Position createForZoomTarget(Context context, ZoomTargetType zoomTargetType);
}
