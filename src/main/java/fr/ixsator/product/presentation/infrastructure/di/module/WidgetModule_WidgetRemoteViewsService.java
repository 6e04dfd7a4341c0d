/*
 * Declares a subcomponent that injects a WidgetRemoteViewsService and, through @Binds, offers its
 * Factory as an AndroidInjector.Factory<?>. The abstract module has a private constructor, so it
 * is never instantiated.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService;

@dagger.Module
public abstract class WidgetModule_WidgetRemoteViewsService {

    private WidgetModule_WidgetRemoteViewsService() {
    }

    @Subcomponent
    public interface WidgetRemoteViewsServiceSubcomponent extends AndroidInjector<WidgetRemoteViewsService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WidgetRemoteViewsService> {
        }
    }

    @Binds
    abstract AndroidInjector.Factory<?> bindFactory(WidgetRemoteViewsServiceSubcomponent.Factory factory);

}
