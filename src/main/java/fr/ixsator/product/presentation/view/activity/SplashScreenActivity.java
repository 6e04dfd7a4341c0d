package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.view.SplashScreenView;

/**
 * Launcher: shows the logo while the presenter loads the app settings, checks the version and reads the
 * favourites (from the server or the device), then hands over to the next screen and closes.
 */
public class SplashScreenActivity extends BaseActivity implements SplashScreenView {

    @Inject
    SplashScreenActivityPresenter presenter;
    @Inject
    AppVersionChecker versionChecker;
    @Inject
    AppSettingsConfiguration appSettingsConfiguration;
    @Inject
    ApplicationSettingsRepository settingsRepository;
    @Inject
    ConfigManager configManager;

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
        appSettingsConfiguration.load();
    }

    /** The server's version against this one; an update is answered on the bus, for every screen (BasePresenter). */
    @Override
    public void checkUpdates() {
        ApplicationSettings settings = settingsRepository.getSettings();
        if (settings != null && settings.version != null) {
            versionChecker.checkVersion(settings.version, configManager.getVersion());
        }
    }

    /** The splash goes on once the optional update prompt is answered (either button closes it). */
    @Override
    public void showUpdateAvailable() {
        super.showUpdateAvailable();
        minorUpdateDialog.setOnDismissListener(dialog -> presenter.onUpdatePromptAnswered());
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
        if (presenter.hasToShowTerms()) {
            navigator.navigateToTermsProposal(this);
        } else if (presenter.hasToShowGeolocation()) {
            navigator.navigateToGeolocationProposal(this);
        } else {
            navigator.navigateToMain(this);
        }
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
