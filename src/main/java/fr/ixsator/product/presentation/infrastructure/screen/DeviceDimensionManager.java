package fr.ixsator.product.presentation.infrastructure.screen;


public interface DeviceDimensionManager {

    Object getDensity();

    int getScreenHeight();
}
