/*
 * Remote-views service for the where-do-you-go widget. It receives four dependencies through
 * AndroidInjection when created, then hands each view-factory request a new
 * WidgetWhereDoYouGoListAdapter built from the application context and those fields.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.view.adapter.WidgetWhereDoYouGoListAdapter;

/**
 * Serves the rows of the "where do you go?" widget (home, work, recent and favourite places).
 */
public class WidgetWhereDoYouGoViewsService extends RemoteViewsService {

    @Inject
    TripPointMapperForWidget tripPointMapperForWidget;
    @Inject
    FavoriteExtenalUseCases favoriteExtenalUseCases;
    @Inject
    RecentExternalUseCase recentExternalUseCase;
    @Inject
    DrawableProvider drawableProvider;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any adapter is built.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Builds a new adapter on each call and ignores the intent. The adapter gets the
        // application context, not the service itself.
        return new WidgetWhereDoYouGoListAdapter(getApplicationContext(), favoriteExtenalUseCases, tripPointMapperForWidget,
                recentExternalUseCase, drawableProvider);
    }
}
