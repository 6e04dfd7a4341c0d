/*
 * Sets the three injected fields that every BaseFragment subclass shares, through static setters
 * that write the protected fields directly. injectMembers throws on every call, so the component
 * of each subclass must call these setters along with its own.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  @Override
  public void injectMembers(BaseFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the DrawableProvider as given, with no null check. The other two setters below follow
   * the same pattern.
   */
  public static void injectDrawableProvider(BaseFragment instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectFragmentVisualStateController(BaseFragment instance, FragmentVisualStateController fragmentVisualStateController) {
    instance.fragmentVisualStateController = fragmentVisualStateController;
  }

  public static void injectDrawablePainter(BaseFragment instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }
}
