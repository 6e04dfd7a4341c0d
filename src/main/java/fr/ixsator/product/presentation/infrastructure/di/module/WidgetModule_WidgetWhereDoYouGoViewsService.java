/*
 * Declares a subcomponent that injects a WidgetWhereDoYouGoViewsService and, through @Binds,
 * offers its Factory as an AndroidInjector.Factory<?>. The private constructor keeps this abstract
 * module from being instantiated.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixsator.product.presentation.infrastructure.service.WidgetWhereDoYouGoViewsService;

@dagger.Module
public abstract class WidgetModule_WidgetWhereDoYouGoViewsService {

    private WidgetModule_WidgetWhereDoYouGoViewsService() {
    }

    @Subcomponent
    public interface WidgetWhereDoYouGoViewsServiceSubcomponent extends AndroidInjector<WidgetWhereDoYouGoViewsService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WidgetWhereDoYouGoViewsService> {
        }
    }

    @Binds
    abstract AndroidInjector.Factory<?> bindFactory(WidgetWhereDoYouGoViewsServiceSubcomponent.Factory factory);

}
