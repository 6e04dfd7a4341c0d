package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;

/**
 * Privacy settings (menu): whether the app may measure its audience. The choice is kept and
 * applied to the tracker at once.
 */
public class PrivacySettingsActivity extends BaseActivity {

    @Inject
    PrivacySettingsPresenter presenter;

    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.privacy_settings__tracking)
    SwitchCompat trackingSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__privacy_settings);
        activityComponent.inject(this);
        // Checked before binding, so showing the saved choice does not count as a change.
        ((SwitchCompat) findViewById(R.id.privacy_settings__tracking)).setChecked(presenter.isTrackingEnabled());
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.privacy_settings__title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnCheckedChanged(R.id.privacy_settings__tracking)
    public void onTrackingChecked(boolean checked) {
        presenter.setTrackingEnabled(checked);
        analyticsTracker.setTrackingEnabled(checked);
    }
}
