package fr.ixsator.product.presentation.infrastructure.di.component;

/**
 * Implemented by classes that hold a component.
 * @param <C> the component type.
 */
public interface HasComponent<C> {
    /**
     * Returns the component this object holds, typed as C.
     */
    C getComponent();
}
