/*
 * Sets the disruptions presenter of LineDisruptionsActivity through the static
 * injectLineDisruptionsPresenter; injectMembers always throws, so a component must call that
 * setter directly, which stores its argument unchecked.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;

public final class LineDisruptionsActivity_MembersInjector implements MembersInjector<LineDisruptionsActivity> {
  @Override
  public void injectMembers(LineDisruptionsActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectLineDisruptionsPresenter(LineDisruptionsActivity instance, LineDisruptionsPresenter lineDisruptionsPresenter) {
    instance.lineDisruptionsPresenter = lineDisruptionsPresenter;
  }
}
