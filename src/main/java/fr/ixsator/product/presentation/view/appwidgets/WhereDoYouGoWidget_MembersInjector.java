/*
 * Dagger MembersInjector for WhereDoYouGoWidget with one static setter for its controller field.
 * The instance injectMembers path always throws.
 */
package fr.ixsator.product.presentation.view.appwidgets;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetController;

public final class WhereDoYouGoWidget_MembersInjector implements MembersInjector<WhereDoYouGoWidget> {
  @Override
  public void injectMembers(WhereDoYouGoWidget instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectWhereDoYouGoWidgetController(WhereDoYouGoWidget instance, WhereDoYouGoWidgetController whereDoYouGoWidgetController) {
    instance.whereDoYouGoWidgetController = whereDoYouGoWidgetController;
  }
}
