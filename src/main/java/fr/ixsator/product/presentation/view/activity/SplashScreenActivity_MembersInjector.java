package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(SplashScreenActivity instance, SplashScreenActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
