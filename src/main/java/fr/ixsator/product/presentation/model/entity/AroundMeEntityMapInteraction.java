package fr.ixsator.product.presentation.model.entity;

/**
 * An entity that the map selects by its marker id.
 */
public interface AroundMeEntityMapInteraction {

    String getMapMarkerId();
}
