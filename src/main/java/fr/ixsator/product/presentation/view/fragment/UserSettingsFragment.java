/*
 * Shows three notification switches and passes the user's changes to a presenter. onCreateView
 * inflates the layout and binds the switches, and onActivityCreated injects the presenter and
 * attaches this view. The resume, pause and stop callbacks are forwarded to the presenter. A model
 * arrives through bindModel or showViewModel, which sets each switch and reinstalls a listener
 * that reports toggles back. onDestroyView releases the bindings made in onCreateView.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.UserSettingsFragmentViewModel;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.UserSettingsFragmentView;

/**
 * Notification settings of the account (tab of the account screen): reminders before planned
 * trips, alerts on trips from the server, alerts by e-mail.
 */
public class UserSettingsFragment extends BaseFragment implements UserSettingsFragmentView<UserSettingsFragmentViewModel> {

    /**
     * Null until onActivityCreated injects it, so no switch listener or lifecycle call may reach
     * the presenter before then.
     */
    @Inject
    UserSettingsFragmentPresenter presenter;

    @BindView(R.id.user_settings__my_trips)
    SwitchCompat myTripsSwitch;
    @BindView(R.id.user_settings__server_trips)
    SwitchCompat serverTripsSwitch;
    @BindView(R.id.user_settings__email)
    SwitchCompat emailSwitch;

    /**
     * Set in onCreateView; onDestroyView relies on it being non-null and calls unbind on it once.
     */
    private Unbinder unbinder;

    public static UserSettingsFragment newInstance() {
        return new UserSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__user_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before attachView, because attachView is called on the injected
        // field; in the other order that field would still be null.
        getComponent(ActivityComponent.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes after the framework's own onResume, so it starts on a fully
        // resumed fragment.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // On pause and stop the presenter goes first, while the fragment is still in its active
        // state, and the framework call follows.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the switch fields, so a model shown after this point would hit null
        // switches.
        unbinder.unbind();
    }

    /**
     * The switches show the model; the listeners are set after, so showing never writes back.
     */
    public void showViewModel(UserSettingsFragmentViewModel model) {
        // For example, a model with isMyTrips true on a switch that is off calls setChecked(true)
        // while no listener is set, so setMyTripsNotification is not called. A later user tap to
        // off calls it with false.
        setChecked(myTripsSwitch, model.isMyTrips(), (button, checked) -> presenter.setMyTripsNotification(checked));
        setChecked(serverTripsSwitch, model.isServerTripNotification(), (button, checked) -> presenter.setServerTripNotification(checked));
        setChecked(emailSwitch, model.isEmailNotification(), (button, checked) -> presenter.setEmailNotification(checked));
    }

    @Override
    public void bindModel(Bindable model) {
        // The cast throws ClassCastException for any other Bindable type.
        showViewModel((UserSettingsFragmentViewModel) model);
    }

    /**
     * Each call replaces the switch's single listener, so repeated models do not stack listeners,
     * and the null listener during setChecked keeps the presenter from hearing its own value.
     */
    private static void setChecked(SwitchCompat switchView, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(listener);
    }
}
