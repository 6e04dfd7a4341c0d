/*
 * Gives the display's density factor and its height in pixels.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

public interface DeviceDimensionManager {

    float getDensity();

    int getScreenHeight();
}
