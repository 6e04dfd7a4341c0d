/*
 * Dagger MembersInjector for FavoriteWidget whose static methods each assign one field directly.
 * The instance injection path is refused.
 */
package fr.ixsator.product.presentation.view.appwidgets;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;

public final class FavoriteWidget_MembersInjector implements MembersInjector<FavoriteWidget> {
  /**
   * Always throws UnsupportedOperationException, so the widget's fields are filled only through
   * the three static methods.
   */
  @Override
  public void injectMembers(FavoriteWidget instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Writes the field directly with no null check, so the field must not be private in
   * FavoriteWidget.
   */
  public static void injectFavoriteExternalUseCases(FavoriteWidget instance, FavoriteExternalUseCasesImpl favoriteExternalUseCases) {
    instance.favoriteExternalUseCases = favoriteExternalUseCases;
  }

  public static void injectMyStopsWidgetController(FavoriteWidget instance, MyStopsWidgetController myStopsWidgetController) {
    instance.myStopsWidgetController = myStopsWidgetController;
  }

  public static void injectWidgetSynchronizer(FavoriteWidget instance, WidgetSynchronizer widgetSynchronizer) {
    instance.widgetSynchronizer = widgetSynchronizer;
  }
}
