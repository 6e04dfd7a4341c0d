package fr.ixsator.product.presentation.infrastructure.map;

/**
 * Whether the map camera is still or moving.
 */
public enum MapStateType {
    MAP_STATIC,
    MAP_MOVING;

    public boolean isStatic() {
        return this == MAP_STATIC;
    }
}
