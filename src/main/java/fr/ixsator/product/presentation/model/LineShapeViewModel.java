package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;

/**
 * One drawn part of a line's shape in a direction.
 */
public class LineShapeViewModel implements ViewModel {

    private final GeometrySectionEntity geometrySection;

    public LineShapeViewModel(GeometrySectionEntity geometrySection) {
        this.geometrySection = geometrySection;
    }

    public GeometrySectionEntity getGeometrySection() {
        return geometrySection;
    }
}
