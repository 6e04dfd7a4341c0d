package fr.ixsator.product.domain.infrastructure.filter;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.List;

/**
 * Tells which kinds of trip points the map shows at a zoom.
 */
public interface ZoomLevelTypeManager {

    ZoomLevelType getZoomLevelType(float zoom);

    List<CategoryType> getCategories(ZoomLevelType zoomLevelType);

    List<PointType> getPointTypes(ZoomLevelType zoomLevelType);

    List<TransportModeType> getTransportModes(ZoomLevelType zoomLevelType);
}
