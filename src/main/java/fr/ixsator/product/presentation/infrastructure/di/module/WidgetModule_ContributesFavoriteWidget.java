/*
 * Declares a subcomponent that injects a FavoriteWidget and uses @Binds to expose its Factory as
 * an AndroidInjector.Factory<?>. The private constructor blocks instantiation, since only the
 * declarations are used.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;

@dagger.Module
public abstract class WidgetModule_ContributesFavoriteWidget {

    private WidgetModule_ContributesFavoriteWidget() {
    }

    @Subcomponent
    public interface FavoriteWidgetSubcomponent extends AndroidInjector<FavoriteWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteWidget> {
        }
    }

    @Binds
    abstract AndroidInjector.Factory<?> bindFactory(FavoriteWidgetSubcomponent.Factory factory);
}
