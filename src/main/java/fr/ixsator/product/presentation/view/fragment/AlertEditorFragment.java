/*
 * Shows an editor for an alert's start and end dates and its recurrence days, and forwards every
 * user action to AlertEditorPresenter, which calls back through the AlertEditorView methods. The
 * hosting activity must implement AlertEditorCallback, which is checked in onCreate. onCreateView
 * injects dependencies, binds views, builds the day adapter, registers with the presenter and then
 * seeds it from the fragment arguments. Each model the presenter hands back is drawn by
 * bindViewModel, which also sets field errors and decides whether the confirm button is enabled.
 * When the presenter reports a finished model, the activity receives it and closes the editor.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.listener.DateSelectedListener;
import fr.ixsator.product.presentation.infrastructure.listener.TimeSelectedListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.FeedbackListenerFactory;
import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.message.AlertEditorMessage;
import fr.ixsator.product.presentation.presenter.AlertEditorPresenter;
import fr.ixsator.product.presentation.view.AlertEditorView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.DaysAdapter;
import fr.ixsator.product.presentation.view.callback.AlertEditorCallback;
import fr.ixsator.product.presentation.view.callback.DateSelectionCallback;
import fr.ixsator.product.presentation.view.callback.TimeSelectionCallback;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class AlertEditorFragment extends BaseFragment implements AlertEditorView {

    /**
     * Used as a prefix so that the argument keys below don't collide with other fragments' keys.
     */
    private static final String TAG = "AlertEditorFragment";
    /**
     * Passing null to TextView.setError removes any error icon and message already shown on the
     * field.
     */
    private static final CharSequence NO_ERROR = null;
    public static final String TITLE_KEY = TAG + "BUNDLE__TITLE";
    public static final String START_DATE_KEY = TAG + "BUNDLE__START_DATE";
    public static final String END_DATE_KEY = TAG + "BUNDLE__END_DATE";
    public static final String RECURRENCE_KEY = TAG + "BUNDLE__RECURRENCE";
    private DaysAdapter daysAdapter;
    private AlertEditorCallback callback;

    @BindView(R.id.alert_editor_fragment__container)
    RelativeLayout containerLayout;

    @BindView(R.id.alert_editor_fragment__day_list)
    RecyclerView dayListRecyclerView;

    @BindView(R.id.alert_editor_fragment__start_date)
    TextView startDateTextView;

    @BindView(R.id.alert_editor_fragment__start_date_label)
    TextView startDateLabelTextView;

    @BindView(R.id.alert_editor_fragment__end_date)
    TextView endDateTextView;

    @BindView(R.id.alert_editor_fragment__end_date_label)
    TextView endDateLabelTextView;

    @BindView(R.id.alert_editor_fragment__title)
    TextView titleTextView;

    @BindView(R.id.alert_editor_fragment__confirm_button)
    Button confirmButton;

    @Inject
    AlertEditorPresenter alertEditorPresenter;

    @Inject
    AdapterFactory adapterFactory;

    @Inject
    FeedbackListenerFactory feedbackListenerFactory;

    /**
     * Loads arguments.
     */
    private void loadArguments() {
        // Default title resource, used only when the fragment has no arguments bundle.
        int titleId = R.string.alert_editor_fragment__title;
        String title;
        int[] recurrences;
        long startDate;
        long endDate;
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleId = arguments.getInt(TITLE_KEY);
            title = getString(titleId);
            // Missing date keys fall back to -1, the same value used when there are no arguments,
            // so the presenter gets a single marker for an unset date.
            startDate = arguments.getLong(START_DATE_KEY, -1);
            endDate = arguments.getLong(END_DATE_KEY, -1);
            recurrences = arguments.getIntArray(RECURRENCE_KEY);
        } else {
            title = getString(titleId);
            // With no arguments the presenter gets an empty recurrence array and both dates as -1.
            recurrences = new int[0];
            startDate = -1;
            endDate = -1;
        }
        // This must run after alertEditorPresenter.setView(this), so the presenter can already
        // reach this view while it initialises.
        alertEditorPresenter.initAlert(title, startDate, endDate, recurrences);
    }

    /**
     * Uses ButterKnife to bind views.
     *
     * @param view the base view.
     */
    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * A successful message clears the field's error. A failed one shows its string resource and
     * moves focus to the field, so when both date fields fail, the end field keeps the focus
     * because it is checked second.
     */
    private void setFieldError(TextView fieldView, AlertEditorMessage result) {
        CharSequence error;
        if (result.isSuccess()) {
            error = NO_ERROR;
        } else {
            error = getString(result.getMessage());
            fieldView.requestFocus();
        }
        fieldView.setError(error);
    }

    private void setRecurrenceDays(Set<Integer> ids) {
        daysAdapter.setSelectedDays(ids);
    }

    private void setupDayList() {
        // The recurrence days are laid out four per row, e.g. seven days fill two rows of four and
        // three.
        dayListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        dayListRecyclerView.setHasFixedSize(false);
        dayListRecyclerView.setAdapter(daysAdapter);
    }

    @Override
    public void onModelReady(AlertEditorViewModel model) {
        // The activity receives the model before the editor is closed, so it can store the edited
        // alert while this fragment still exists.
        callback.onAlertEdited(model);
        callback.closeAlertEditor();
    }

    @Override
    public void bindModel(Bindable bindable) {
        bindViewModel((AlertEditorViewModel) bindable);
    }

    @Override
    public void showTimePicker(DateTimeSelectionType type, int hour, int minute) {
        // The presenter is cast to the callback type, so the chosen time returns to it with the
        // DateTimeSelectionType that says which field is being edited.
        TimeSelectedListener timeSelectedListener =
                feedbackListenerFactory.createTimeSelectedListener((TimeSelectionCallback) alertEditorPresenter, type);
        TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                timeSelectedListener, hour, minute, DateFormat.is24HourFormat(getActivity()));
        dialog.show();
    }

    @Override
    public void showDatePicker(DateTimeSelectionType type, int year, int month, int day) {
        DateSelectedListener dateSelectedListener =
                feedbackListenerFactory.createDateSelectedListener((DateSelectionCallback) alertEditorPresenter, type);
        DatePickerDialog dialog
                = new DatePickerDialog(getActivity(), dateSelectedListener, year, month, day);
        // The earliest selectable date is one second before now, so days before today cannot be
        // picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    public void bindViewModel(AlertEditorViewModel model) {
        titleTextView.setText(model.getTitle());

        // A null string means the date is not set yet. The field then shows a hint and its label
        // is deactivated instead of activated.
        String startDateDisplay = model.getStartDateAsString();
        if (startDateDisplay != null) {
            startDateTextView.setText(startDateDisplay);
            startDateLabelTextView.setActivated(true);
        } else {
            startDateTextView.setText(R.string.alert_editor_fragment__start_hint);
            startDateLabelTextView.setActivated(false);
        }

        String endDateDisplay = model.getEndDateAsString();
        if (endDateDisplay != null) {
            endDateTextView.setText(endDateDisplay);
            endDateLabelTextView.setActivated(true);
        } else {
            endDateTextView.setText(R.string.alert_editor_fragment__end_hint);
            endDateLabelTextView.setActivated(false);
        }

        setRecurrenceDays(model.getRecurrenceDays());

        setFieldError(startDateTextView, model.getStartDateTimeMessage());
        setFieldError(endDateTextView, model.getEndDateTimeMessage());

        // Confirming is only possible when both dates are set and the model reports no time error,
        // e.g. a start date with no end date leaves the button disabled.
        boolean isButtonActive = !model.hasTimeError() && startDateDisplay != null
                && endDateDisplay != null;
        confirmButton.setEnabled(isButtonActive);
    }

    @OnClick(R.id.alert_editor_fragment__start_date_layout)
    public void showStartDatePicker() {
        // The presenter decides which picker to open and with which initial values, and calls
        // showDatePicker or showTimePicker.
        alertEditorPresenter.pickStartDate();
    }

    @OnClick(R.id.alert_editor_fragment__end_date_layout)
    public void showEndDatePicker() {
        alertEditorPresenter.pickEndDate();
    }

    @OnClick(R.id.alert_editor_fragment__close_window_icon)
    public void closeFragment() {
        callback.closeAlertEditor();
    }

    @OnClick(R.id.alert_editor_fragment__confirm_button)
    public void confirmAlertEdition() {
        // Confirming only asks the presenter to display. The result arrives through onModelReady.
        alertEditorPresenter.display();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The activity is cast once here and kept in callback. Any host that does not implement
        // AlertEditorCallback fails as soon as the fragment is created.
        if (!(activity instanceof AlertEditorCallback)) {
            throw new RuntimeException("Parent Activity of AlertEditorFragment must implement "
                    + "AlertEditorCallback");
        } else {
            callback = (AlertEditorCallback) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment__alert_editor, container, false);
        // Injection must come before the adapterFactory and alertEditorPresenter uses below,
        // because both fields are null until then.
        getComponent(ActivityComponent.class).inject(this);
        bindViews(view);
        // The adapter starts with an empty selection. bindViewModel relies on daysAdapter, so it
        // is built before the presenter is given this view and initialised.
        daysAdapter = adapterFactory.createDaysAdapter(alertEditorPresenter, new HashSet<>());
        alertEditorPresenter.setView(this);

        loadArguments();
        setupDayList();

        return view;
    }
}
