/*
 * Fills the ten dependency fields of a UserProfileFragment, each through its own static setter
 * that assigns the argument to a field visible from this package. injectMembers throws
 * UnsupportedOperationException, so whoever builds the fragment must call the setters one by one.
 * A skipped setter leaves its field null until the fragment first uses it. No setter reads another
 * field, so they can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * The interface method is refused outright; an injector that calls it gets this exception
   * instead of a filled fragment.
   */
  @Override
  public void injectMembers(UserProfileFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * This is a plain assignment with no null check: the fragment shares the instance it is given,
   * and a second call replaces the first.
   */
  public static void injectPresenter(UserProfileFragment instance, UserProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each remaining setter follows the same pattern: one field, one argument, nothing returned, and
   * no check of the fragment's state.
   */
  public static void injectWebRequestVisualController(UserProfileFragment instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectSnackBarFactory(UserProfileFragment instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  public static void injectNavigator(UserProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClickListenerFactory(UserProfileFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectAccessibilityController(UserProfileFragment instance, AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }

  public static void injectDialogBoxFactory(UserProfileFragment instance, DialogBoxFactory dialogBoxFactory) {
    instance.dialogBoxFactory = dialogBoxFactory;
  }

  /**
   * The form validation and password policies controllers are set independently; nothing here
   * checks that both are present before the fragment uses them.
   */
  public static void injectFormValidationController(UserProfileFragment instance, FormValidationController formValidationController) {
    instance.formValidationController = formValidationController;
  }

  public static void injectPasswordPoliciesController(UserProfileFragment instance, PasswordPoliciesController passwordPoliciesController) {
    instance.passwordPoliciesController = passwordPoliciesController;
  }

  /**
   * The last setter is no different from the others; no call here marks injection as finished.
   */
  public static void injectWidgetSynchronizer(UserProfileFragment instance, WidgetSynchronizer widgetSynchronizer) {
    instance.widgetSynchronizer = widgetSynchronizer;
  }
}
