/*
 * Sets the presenter, DeviceIndependentConverter and DateTimeManager fields of
 * NextDepartureFragment through three independent static setters. Each one assigns its argument
 * directly, so a field stays null until its own setter is called.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.presenter.NextDeparturePresenter;

public final class NextDepartureFragment_MembersInjector implements MembersInjector<NextDepartureFragment> {
  @Override
  public void injectMembers(NextDepartureFragment instance) {
    // Always throws UnsupportedOperationException, so these fields can be filled only through the
    // static setters below.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(NextDepartureFragment instance, NextDeparturePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceIndependentConverter(NextDepartureFragment instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectDateTimeManager(NextDepartureFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
