/*
 * Fills the dependency fields of a TripDetailsActivity through one static setter per field. The
 * fields cover screen sizes, the map, the presenter, toolbar dimensions, units, animation, snack
 * bars, dialogs, adapters, fragments and the navigator. Each setter assigns the given reference
 * directly, with no null check and no ordering between calls. Standalone injection through the
 * interface method is refused.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
  @Override
  public void injectMembers(TripDetailsActivity instance) {
    // Always throws, so a caller must use the static setters to reach these fields.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectDeviceDimensionManager(TripDetailsActivity instance, DeviceDimensionManager deviceDimensionManager) {
    // The manager is stored by reference; the activity shares it with any other holder.
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectMapWrapper(TripDetailsActivity instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void injectPresenter(TripDetailsActivity instance, TripDetailsPresenter presenter) {
    // Replaces an earlier presenter without notice; nothing here connects the presenter to the
    // activity.
    instance.presenter = presenter;
  }

  public static void injectToolbarsDimensionsRetriever(TripDetailsActivity instance, ToolbarsDimensionsRetriever toolbarsDimensionsRetriever) {
    // Stored as given; a null leaves the toolbar sizing field unset.
    instance.toolbarsDimensionsRetriever = toolbarsDimensionsRetriever;
  }

  public static void injectDeviceIndependentConverter(TripDetailsActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectUnitProvider(TripDetailsActivity instance, UnitProvider unitProvider) {
    // The unit provider is set on its own; no other setter reads it.
    instance.unitProvider = unitProvider;
  }

  public static void injectAnimationManager(TripDetailsActivity instance, AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void injectSnackBarFactory(TripDetailsActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  public static void injectAdapterFactory(TripDetailsActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogBoxFactory(TripDetailsActivity instance, DialogBoxFactory dialogBoxFactory) {
    // Dialog and snack bar factories are separate fields, so each must be set for its own kind of
    // message.
    instance.dialogBoxFactory = dialogBoxFactory;
  }

  public static void injectFragmentFactory(TripDetailsActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectNavigator(TripDetailsActivity instance, Navigator navigator) {
    // Overwrites the navigator field; calling it again keeps only the last navigator.
    instance.navigator = navigator;
  }
}
