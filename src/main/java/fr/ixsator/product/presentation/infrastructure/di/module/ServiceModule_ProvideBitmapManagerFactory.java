/*
 * Hands out the BitmapManager returned by the ServiceModule's provideBitmapManager. With no
 * dependencies, get() just calls the static provide method with the stored module. That method
 * throws a NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;

public final class ServiceModule_ProvideBitmapManagerFactory implements Factory<BitmapManager> {

    private final ServiceModule module;

    public ServiceModule_ProvideBitmapManagerFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceModule_ProvideBitmapManagerFactory create(ServiceModule module) {
        return new ServiceModule_ProvideBitmapManagerFactory(module);
    }

    @Override
    public BitmapManager get() {
        // Each get() calls the module again; whether that yields a new BitmapManager is up to the
        // module.
        return provideBitmapManager(module);
    }

    public static BitmapManager provideBitmapManager(ServiceModule module) {
        BitmapManager bitmapManager = module.provideBitmapManager();
        return Preconditions.checkNotNull(bitmapManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
