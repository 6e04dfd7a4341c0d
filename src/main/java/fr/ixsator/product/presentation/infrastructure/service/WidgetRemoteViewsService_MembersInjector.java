/*
 * Writes each of the nine fields of a WidgetRemoteViewsService directly, with one static setter
 * per field. The setters cover the widget's trip-point mapper, favourites, location preference,
 * widget controller, date and time, units, colours, transport-mode drawables and
 * device-independent conversion. The setters share no state, can run in any order and store each
 * value without checks. The instance method that the MembersInjector interface requires always
 * throws.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public final class WidgetRemoteViewsService_MembersInjector implements MembersInjector<WidgetRemoteViewsService> {
  @Override
  public void injectMembers(WidgetRemoteViewsService instance) {
    // Throws on every call, so a service's fields can only be filled through the static setters
    // below.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Assigns the mapper unchanged and replaces any earlier value. The other eight setters do the
   * same for their own fields.
   */
  public static void injectTripPointMapperForWidget(WidgetRemoteViewsService instance, TripPointMapperForWidget tripPointMapperForWidget) {
    instance.tripPointMapperForWidget = tripPointMapperForWidget;
  }

  public static void injectFavoriteExtenalUseCases(WidgetRemoteViewsService instance, FavoriteExtenalUseCases favoriteExtenalUseCases) {
    instance.favoriteExtenalUseCases = favoriteExtenalUseCases;
  }

  public static void injectCommonLocationPreference(WidgetRemoteViewsService instance, CommonLocationPreference commonLocationPreference) {
    instance.commonLocationPreference = commonLocationPreference;
  }

  public static void injectMyStopsWidgetController(WidgetRemoteViewsService instance, MyStopsWidgetController myStopsWidgetController) {
    instance.myStopsWidgetController = myStopsWidgetController;
  }

  public static void injectDateTimeManager(WidgetRemoteViewsService instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectUnitProvider(WidgetRemoteViewsService instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  public static void injectColorProvider(WidgetRemoteViewsService instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectTransportModeDrawableBuilder(WidgetRemoteViewsService instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectDeviceIndependentConverter(WidgetRemoteViewsService instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }
}
