/*
 * Defines a subcomponent whose only job is injecting a WhereDoYouGoWidget, and uses @Binds to
 * expose its Factory as an AndroidInjector.Factory<?>. The private constructor keeps the abstract
 * module from being instantiated.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;

@dagger.Module
public abstract class WidgetModule_ContributeWhereDoYouGoWidget {

    private WidgetModule_ContributeWhereDoYouGoWidget() {
    }

    @Subcomponent
    public interface WhereDoYouGoWidgetSubcomponent extends AndroidInjector<WhereDoYouGoWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhereDoYouGoWidget> {
        }
    }

    @Binds
    abstract AndroidInjector.Factory<?> bindFactory(WhereDoYouGoWidgetSubcomponent.Factory factory);

}
