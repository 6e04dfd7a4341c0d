package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.view.SplashScreenView;

/**
 * Launcher: shows the logo while the presenter reads the favourites (from the server or the
 * device), then hands over to the home screen and closes.
 */
public class SplashScreenActivity extends BaseActivity implements SplashScreenView {

    @Inject
    SplashScreenActivityPresenter presenter;

    @BindView(R.id.splash_screen__logo)
    ImageView logo;
    @BindView(R.id.splash_screen__progress)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__splash_screen);
        ButterKnife.bind(this);
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void startSplash() {
        logo.setAlpha(1f);
    }

    @Override
    public void loadConfig() {
        // The app settings are read by the home screen, which the splash opens next.
    }

    @Override
    public void checkUpdates() {
        // Obsolete versions are answered on the bus, for every screen (BasePresenter).
    }

    @Override
    public void showSplashLogo() {
        logo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateNext() {
        navigator.navigateToMain(this);
    }

    @Override
    public void finishSplash() {
        progressBar.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void bindModel(Bindable model) {
        // The splash shows no model.
    }
}
