package fr.ixsator.product.presentation.infrastructure.map;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

public interface PositionFactory {

    Position create(double dValue, double dValue2);

    Position createForZoomTarget(MainActivity mainActivity, ZoomTargetType zoomTargetType);
}
