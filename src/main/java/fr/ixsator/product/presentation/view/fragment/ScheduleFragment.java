/*
 * Shows the stop times of one line direction at a stop, or an error panel in their place. A
 * factory method stores either a stop-line model or an error model in the arguments. onCreateView
 * inflates and binds the views and requires the host activity to implement the callback.
 * onActivityCreated injects dependencies, hands this view to the presenter and picks what to show:
 * saved state first, then an error argument, then the stop-line argument. Stop-line updates arrive
 * through onBindableUpdated and are drawn by showStopLine, errors by showStopHourError; the
 * presenter is registered between onResume and onPause, and its current stop line plus the last
 * error model are saved for recreation.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.listener.StopScheduleScrollListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.ScheduleFragmentPresenter;
import fr.ixsator.product.presentation.view.ScheduleFragmentView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.LineVariantNameAdapter;
import fr.ixsator.product.presentation.view.adapter.StopScheduleAdapter;
import fr.ixsator.product.presentation.view.callback.ScheduleFragmentCallback;
import fr.ixsator.product.presentation.view.callback.ScheduleItemListCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.layout.LinearLayoutManagerWithSmoothScroller;

import javax.inject.Inject;

public class ScheduleFragment extends BaseFragment implements ScheduleFragmentView, ScheduleItemListCallback, WebRequestVisualControllerCallback {
    /**
     * The first two keys are argument keys written by the two factory methods; the SAVE_ keys are
     * written in onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String STOP_LINE_MODEL_KEY = "STOP_LINE_MODEL";
    private static final String STOP_ERROR_MODEL_KEY = "STOP_ERROR_MODEL";
    private static final String SAVE_STOP_LINE_MODEL_DATA = "SAVE_STOP_LINE_MODEL_DATA";
    private static final String SAVE_STOP_LINE_ERROR_MODEL_DATA = "SAVE_STOP_LINE_ERROR_MODEL_DATA";

    /**
     * Null sentinel meaning no schedule adapter exists yet; showStopLine compares against it so
     * the adapter is created and attached on the first call only and reused by later updates.
     */
    private static final StopScheduleAdapter emptyStopScheduleAdapter = null;

    @BindView(R.id.schedule_fragment__line_direction_name)
    TextView directionName;

    @BindView(R.id.schedule_fragment_variant_line_name_list)
    RecyclerView variantLineNameList;

    @BindView(R.id.schedule_fragment__title)
    TextView timeSelectorTitle;

    @BindView(R.id.schedule_fragment__time_selector)
    TextView timeSelector;

    @BindView(R.id.schedule_fragment_stop_hour_list)
    RecyclerView stopHourList;

    @BindView(R.id.schedule_fragment_restriction_text)
    TextView restrictionHourStopText;

    @BindView(R.id.schedule_fragment_date_time_container)
    LinearLayout dateSelectorContainer;

    @BindView(R.id.schedule_fragment_global_restriction_container)
    LinearLayout restrictionContainer;

    @BindView(R.id.schedule_fragment_calendar_extension_container)
    TextView calendarExtensionContainer;

    @BindView(R.id.schedule_fragment_global_restriction_icon)
    ImageView restrictionGlobalIcon;

    @BindView(R.id.web_request_no_solution_texte_to_display)
    TextView noSolutionMessageTitle;

    @BindView(R.id.web_request_no_solution_message_to_display)
    TextView noSolutionMessageDetails;

    @BindView(R.id.web_request_no_solution_iconn_to_display)
    ImageView noSolutionIcon;

    @BindInt(R.integer.stop_schedule_line_variant_span_count)
    int lineVariantSpanCount;

    @BindString(R.string.line_detail_activity__action_bar_calendar_button)
    String calendarLabel;

    @BindString(R.string.schedules_activity_text_time)
    String calendarTitle;

    @BindString(R.string.schedules_activity_text_time_for_now)
    String calendarTitleForNow;

    @BindString(R.string.schedule_fragment_accessibility_direction_text)
    String directionDescription;

    @BindString(R.string.schedules_activity_accessibility_text_time)
    String timeDescription;

    @BindString(R.string.schedule_fragment_no_schedule_for_this_direction)
    String noScheduleErrorMessage;

    @BindString(R.string.schedule_fragment_no_schedule_for_this_direction_message)
    String noScheduleErrorMessageDetails;

    @Inject
    ScheduleFragmentPresenter scheduleFragmentPresenter;

    @Inject
    AdapterFactory adapterFactory;

    @Inject
    ClickListenerFactory clickListenerFactory;

    @Inject
    WebRequestVisualController webRequestVisualController;

    private LineVariantNameAdapter lineVariantNameAdapter;
    private StopScheduleAdapter stopScheduleAdapter = emptyStopScheduleAdapter;
    private StopLineViewModel stopLineModel;
    private StopScheduleScrollListener scrollListener;

    /**
     * Starts as EMPTY so calls made before the view exists go nowhere; onCreateView swaps in the
     * host activity or throws, so after view creation it is the activity.
     */
    private ScheduleFragmentCallback scheduleFragmentCallback = ScheduleFragmentCallback.EMPTY;

    @Inject
    StringFormatter stringFormatter;

    @Inject
    ColorProvider colorProvider;

    @Inject
    TransportModeDrawableBuilder transportModeDrawableBuilder;

    @Inject
    DateTimeManager dateTimeManager;

    /**
     * Set from the error argument and by showStopHourError; saved in onSaveInstanceState so a
     * recreated fragment can show the same error again.
     */
    private StopHourErrorModel stopHourErrorModel;

    /**
     * The model goes under STOP_LINE_MODEL_KEY; onActivityCreated gives it to the presenter only
     * when there is no saved state and no error argument.
     */
    public static Fragment newInstanceForLine(StopLineViewModel stopLineViewModel) {
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable(STOP_LINE_MODEL_KEY, stopLineViewModel);
        scheduleFragment.setArguments(args);
        return scheduleFragment;
    }

    /**
     * Needs the bound fields, so it runs after bindViews in onCreateView. Variant names wrap
     * across rows with a flexbox layout manager, and the hour list uses a linear manager with
     * smooth scrolling.
     */
    private void setupViews() {
        variantLineNameList.setHasFixedSize(false);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        variantLineNameList.setLayoutManager(layoutManager);

        stopHourList.setHasFixedSize(false);
        stopHourList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
        // timeDescription takes two arguments, the visible time label and the button text; this
        // first description uses the calendar label until updateTripTimeSelector replaces it.
        dateSelectorContainer.setContentDescription(String.format(timeDescription, calendarLabel, getString(R.string.schedule_fragment_accessibility_button_text)));
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Now mode shows the calendar label in the now-mode colour. Otherwise the label is the short
     * date the schedules are asked for and the hour, joined by one space. The container's description repeats the visible label, so
     * accessibility reads the same time that is displayed.
     */
    private void updateTripTimeSelector(TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        timeSelectorTitle.setText(tripTimeSelectorViewModel.isNowMode() ? calendarTitleForNow : calendarTitle);
        String label;
        if (tripTimeSelectorViewModel.isNowMode()){
            label = calendarLabel;
            timeSelector.setText(label);
            dateSelectorContainer.setContentDescription(String.format(timeDescription, label, getString(R.string.schedule_fragment_accessibility_button_text)));
            timeSelector.setTextColor(colorProvider.getColor(R.color.generated__schedule_fragment__time_selector_now_mode__text_color));
        }else {
            label = tripTimeSelectorViewModel.getCompleteDateOfSchedule() + " " + tripTimeSelectorViewModel.getTripHour();
            timeSelector.setText(label);
            dateSelectorContainer.setContentDescription(String.format(timeDescription,
                    label,
                    getString(R.string.schedule_fragment_accessibility_button_text)));
            timeSelector.setTextColor(colorProvider.getColor(R.color.generated__schedule_fragment__time_selector__text_color));
        }
    }

    /**
     * The restriction type decides whether the container is visible and supplies the text and
     * small icon; the same text is reused as the content description.
     */
    private void updateRestriction(RestrictionDrawableType restrictionDrawableType) {
        restrictionDrawableType.applyVisibility(restrictionContainer);
        restrictionHourStopText.setText(getString(restrictionDrawableType.getTextRes()));
        restrictionGlobalIcon.setImageResource(restrictionDrawableType.getSmallIconRes());
        restrictionHourStopText.setContentDescription(getString(restrictionDrawableType.getTextRes()));
    }

    /**
     * The model goes under STOP_ERROR_MODEL_KEY; onActivityCreated passes its direction to the
     * presenter and then shows the error.
     */
    public static Fragment newInstanceForError(StopHourErrorModel stopHourErrorModel) {
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable(STOP_ERROR_MODEL_KEY, stopHourErrorModel);
        scheduleFragment.setArguments(args);
        return scheduleFragment;
    }

    /**
     * Clears every request panel (error, no connection, no solution) so a previous result does not
     * stay on screen; used at setup and when a new request starts.
     */
    private void resetWebRequest(){
        webRequestVisualController.hideAll();
    }

    /**
     * The variant adapter is rebuilt on every call with the current variant list. The names row is
     * hidden only when there is exactly one variant: a size of 1 gives GONE, while 0 or 2 gives
     * VISIBLE.
     */
    private void setupLineVariants(StopLineViewModel stopLineViewModel) {
        lineVariantNameAdapter = adapterFactory.createLineVariantNameAdapter(getActivity(), this, stopLineViewModel.getLineVariantViewModelList());
        variantLineNameList.setAdapter(lineVariantNameAdapter);
        variantLineNameList.setVisibility(stopLineViewModel.getLineVariantViewModelList().size() == 1 ? View.GONE : View.VISIBLE);

        // The previous scroll listener is removed before a new one is added, otherwise each
        // showStopLine call would stack one more listener and the host would be notified several
        // times per scroll.
        if (scrollListener != null) {
            stopHourList.removeOnScrollListener(scrollListener);
        }
        scrollListener = clickListenerFactory.createStopScheduleScrollListener(scheduleFragmentCallback);
        stopHourList.addOnScrollListener(scrollListener);
    }

    /**
     * Notifies the host first, then hides any error panel left from the last result.
     */
    @Override
    public void onRequestStarted() {
        scheduleFragmentCallback.onScheduleRequestStarted();
        resetWebRequest();
    }

    /**
     * The cast assumes every bindable sent here is a StopLineViewModel; any other type throws
     * ClassCastException.
     */
    @Override
    public void onBindableUpdated(Bindable bindable) {
        showStopLine((StopLineViewModel) bindable);
    }

    /**
     * Passes the chosen variant together with the whole list held by the variant adapter, so the
     * presenter sees every variant in one call.
     */
    @Override
    public void onLineVariantSelected(LineVariantViewModel lineVariantViewModel) {
        scheduleFragmentPresenter.selectVariant(lineVariantViewModel, lineVariantNameAdapter.getVariants());
    }

    /**
     * Hides the hour list and updates the time selector for every error. The DEFAULT model shows
     * the server error and leaves the direction name untouched; other models set the direction
     * name without the toward prefix that showStopLine adds, then pick a panel by status code.
     */
    @Override
    public void showStopHourError(StopHourErrorModel stopHourErrorModel) {
        this.stopHourErrorModel = stopHourErrorModel;
        updateTripTimeSelector(stopHourErrorModel.getTripTimeSelectorViewModel());
        stopHourList.setVisibility(View.GONE);

        if (this.stopHourErrorModel.equals(StopHourErrorModel.DEFAULT)) {
            webRequestVisualController.showServerError();
        } else {
            directionName.setText(stopHourErrorModel.getLineDirectionViewModel().getName());
            directionName.setContentDescription(String.format(directionDescription, stopHourErrorModel.getLineDirectionViewModel().getName()));

            switch (stopHourErrorModel.getStatusCodeType()) {
                case NETWORK_ISSUE: {
                    webRequestVisualController.showNoConnection();
                    break;
                }
                // Only this case fills the no-solution panel with the no-schedule texts and
                // schedule icon; the details text is made visible because the panel may be shared
                // with other messages.
                case NO_SOLUTION: {
                    webRequestVisualController.showNoSolution();
                    noSolutionMessageTitle.setText(noScheduleErrorMessage);
                    noSolutionMessageDetails.setText(noScheduleErrorMessageDetails);
                    noSolutionMessageDetails.setVisibility(View.VISIBLE);
                    noSolutionIcon.setImageResource(R.drawable.generated__ic_schedules_48dp);
                    break;
                }
                // Any other status, including one that reaches here unexpectedly, falls back to
                // the server error panel.
                default:
                    webRequestVisualController.showServerError();
            }
        }
    }

    /**
     * The visible direction label is the toward string, a space, then the name, while the content
     * description formats the name alone. Restriction, calendar extension notice and time selector
     * are refreshed before the lists.
     */
    public void showStopLine(StopLineViewModel stopLineViewModel) {
        RestrictionDrawableType restrictionDrawableType = stopLineViewModel.getGlobalRestrictionDrawableType();
        String prefixes = getResources().getString(R.string.direction_prefix_toward) + " " + stopLineViewModel.getLineDirectionViewModel().getName();
        directionName.setText(prefixes);
        directionName.setContentDescription(String.format(directionDescription, stopLineViewModel.getLineDirectionViewModel().getName()));
        updateRestriction(restrictionDrawableType);
        calendarExtensionContainer.setVisibility(stopLineViewModel.isDateExtended() ? View.VISIBLE : View.GONE);

        // Any global restriction other than NONE hides the per-hour restriction icons.
        boolean hideRestrictionIcons = restrictionDrawableType != RestrictionDrawableType.NONE;
        updateTripTimeSelector(stopLineViewModel.getTripTimeSelectorViewModel());

        setupLineVariants(stopLineViewModel);
        // Creates and attaches the schedule adapter only on the first call; later calls reuse it
        // and just push new data.
        if (stopScheduleAdapter == emptyStopScheduleAdapter) {
            stopScheduleAdapter = adapterFactory.createStopScheduleAdapter(getActivity());
            stopHourList.setAdapter(stopScheduleAdapter);
        }
        // Set before updateData so the new rows are drawn with the right icon visibility.
        stopScheduleAdapter.setHideRestrictionIcons(hideRestrictionIcons);
        stopScheduleAdapter.updateData(stopLineViewModel.getStopLineItemViewModelList(), stopLineViewModel.getLineVariantViewModelList());
        stopHourList.setVisibility(View.VISIBLE);
    }

    /**
     * Injection must come first because every injected field is used just below. Saved state wins
     * over arguments so rotation keeps the latest result instead of the initial one.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);

        stopLineModel = getArguments().getParcelable(STOP_LINE_MODEL_KEY);
        stopHourErrorModel = getArguments().getParcelable(STOP_ERROR_MODEL_KEY);
        scheduleFragmentPresenter.setView(this);

        // getView is the root returned by onCreateView, so the controller finds its panels inside
        // this fragment's layout.
        webRequestVisualController.bindViews(getView());
        webRequestVisualController.setCallback(this);
        resetWebRequest();

        if (savedInstanceState != null) {
            StopLineViewModel stopLineViewModel = savedInstanceState.getParcelable(SAVE_STOP_LINE_MODEL_DATA);
            StopHourErrorModel savedErrorModel = savedInstanceState.getParcelable(SAVE_STOP_LINE_ERROR_MODEL_DATA);
            // A saved error is shown again only when it is present and its status is not SUCCESS;
            // otherwise the saved stop line, which may be null, is handed to the presenter.
            if (savedErrorModel != null && (savedErrorModel.getStatusCodeType() != StatusCodeType.SUCCESS)) {
                showStopHourError(savedErrorModel);
            } else {
                scheduleFragmentPresenter.setStopLine(stopLineViewModel);
            }
        } else if (stopHourErrorModel != null) {
            // The presenter gets the direction before the error is drawn, so it knows which
            // direction a later retry refers to.
            scheduleFragmentPresenter.setDirection(stopHourErrorModel.getLineDirectionViewModel());
            showStopHourError(stopHourErrorModel);
        } else {
            scheduleFragmentPresenter.setStopLine(stopLineModel);
        }
    }

    /**
     * Reached through the debounced click listener set up by the view binding.
     */
    @OnClick(R.id.schedule_fragment_date_time_container)
    public void onCalendarButtonClick() {
        scheduleFragmentCallback.onTripTimeSelectorRequested();
    }

    /**
     * Throws RuntimeException if the host activity does not implement ScheduleFragmentCallback,
     * since every user action and request event is reported through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        bindViews(view);

        FragmentActivity activity = getActivity();
        if (activity instanceof ScheduleFragmentCallback) {
            scheduleFragmentCallback = (ScheduleFragmentCallback) activity;
        } else {
            throw new RuntimeException("Parent Activity of ScheduleFragment must implement ScheduleFragmentCallback");
        }

        setupViews();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paired with register in onResume so the presenter only talks to this view while it is in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        scheduleFragmentPresenter.unregister();
    }

    /**
     * Also tells the host which schedule fragment is now current.
     */
    @Override
    public void onResume() {
        super.onResume();
        scheduleFragmentPresenter.register();
        scheduleFragmentCallback.onScheduleChanged(this);
    }

    /**
     * Both values may be null; onActivityCreated handles a null error by falling back to the stop
     * line.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVE_STOP_LINE_MODEL_DATA, scheduleFragmentPresenter.getStopLine());
        outState.putParcelable(SAVE_STOP_LINE_ERROR_MODEL_DATA, stopHourErrorModel);
    }
}
