/*
 * Assigns each of ScheduleFragment's eight injected dependencies through its own static method,
 * because the MembersInjector entry point refuses to inject a whole instance. Every method
 * performs one unchecked field write, so nulls are stored as given, and calling a method again
 * replaces the previous reference. Each method writes a distinct field, so the order of calls does
 * not matter. The target fields need package visibility for these writes to compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.ScheduleFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Throws on every call, so the static setters are the only way this class fills the fragment's
    // fields.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Any setter may run before or after this one; a field that is never set simply stays null on
   * the fragment.
   */
  public static void injectScheduleFragmentPresenter(ScheduleFragment instance, ScheduleFragmentPresenter scheduleFragmentPresenter) {
    instance.scheduleFragmentPresenter = scheduleFragmentPresenter;
  }

  public static void injectAdapterFactory(ScheduleFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(ScheduleFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectWebRequestVisualController(ScheduleFragment instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectStringFormatter(ScheduleFragment instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectColorProvider(ScheduleFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectTransportModeDrawableBuilder(ScheduleFragment instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectDateTimeManager(ScheduleFragment instance, DateTimeManager dateTimeManager) {
    // Last of the setters; nothing records whether the other seven were called.
    instance.dateTimeManager = dateTimeManager;
  }
}
