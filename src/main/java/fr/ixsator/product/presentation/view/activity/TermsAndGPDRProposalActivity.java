/*
 * Gates going on past the privacy-policy step on a checkbox. Ticking it enables the continue
 * button. Continuing records the acceptance in the user preferences, then picks the next screen
 * from the geolocation preference and the current location permissions.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;

/**
 * Start-up step: the user accepts the privacy policy before going on to the location proposal (when
 * still to be made) or the home screen; the acceptance is kept (key PREFS__HAS_TO_SHOW_RGPD).
 */
public class TermsAndGPDRProposalActivity extends BaseActivity {

    @Inject
    UserPreferences userPreferences;

    @BindView(R.id.terms_proposal__accept)
    CheckBox acceptCheckBox;
    @BindView(R.id.terms_proposal__continue)
    Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__terms_and_gpdr_proposal);
        ButterKnife.bind(this);
        activityComponent.inject(this);
        // The checkbox text is the start message with the simple message inserted as its format
        // argument.
        acceptCheckBox.setText(String.format(getString(R.string.sign_up_rgpd_policies_checkbox_message_start),
                getString(R.string.sign_up_rgpd_policies_checkbox_message_simple)));
    }

    @OnCheckedChanged(R.id.terms_proposal__accept)
    public void onAcceptChecked(boolean checked) {
        // Continue is enabled only while the box is ticked; unticking disables it again.
        continueButton.setEnabled(checked);
    }

    @OnClick(R.id.terms_proposal__continue)
    public void onContinueClicked() {
        // The flag is saved before navigating, so the step is marked done whichever screen
        // follows.
        userPreferences.setHasToShowRgpd(false);
        // The geolocation proposal is shown only when the preference still asks for it and
        // location permissions are not held; in any other case the app goes straight to the main
        // screen.
        if (userPreferences.hasToShowGeolocation() && !permissionsController.hasPermissions(PermissionType.LOCATION.getPermissions())) {
            navigator.navigateToGeolocationProposal(this);
        } else {
            navigator.navigateToMain(this);
        }
    }
}
