/*
 * Android remote-views service that provides the favourites widget with the factory for its rows.
 * When the service is created, AndroidInjection fills nine fields. After that, every view-factory
 * request gets a fresh WidgetListAdapter built from the application context and those same field
 * values, so every adapter shares the injected objects.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.view.adapter.WidgetListAdapter;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

/**
 * Serves the rows of the favourites widget (favourite stops with their next passages).
 */
public class WidgetRemoteViewsService extends RemoteViewsService {

    /**
     * AndroidInjection fills these fields in onCreate. Until it does, each one holds null.
     */
    @Inject
    TripPointMapperForWidget tripPointMapperForWidget;
    @Inject
    FavoriteExtenalUseCases favoriteExtenalUseCases;
    @Inject
    CommonLocationPreference commonLocationPreference;
    @Inject
    MyStopsWidgetController myStopsWidgetController;
    @Inject
    DateTimeManager dateTimeManager;
    @Inject
    UnitProvider unitProvider;
    @Inject
    ColorProvider colorProvider;
    @Inject
    TransportModeDrawableBuilder transportModeDrawableBuilder;
    @Inject
    DeviceIndependentConverter deviceIndependentConverter;

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so every field is set before the service does anything else,
        // including building adapters in onGetViewFactory.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Builds a new adapter on every call and ignores the intent. It passes the application
        // context rather than the service, so the adapter keeps no reference to this service.
        return new WidgetListAdapter(getApplicationContext(), favoriteExtenalUseCases, tripPointMapperForWidget, commonLocationPreference,
                myStopsWidgetController, dateTimeManager, unitProvider, colorProvider, transportModeDrawableBuilder, deviceIndependentConverter);
    }
}
