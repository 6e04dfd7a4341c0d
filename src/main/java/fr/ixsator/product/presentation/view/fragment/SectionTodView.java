/*
 * Shows one TOD leg of a trip's details as a list row and handles that row's alarm switch and its
 * link to a web page. The constructor takes its helpers and binds the child views with
 * ButterKnife. It also loads the configured TOD providers once and sets up drawables that later
 * binds reuse. Each call to bind fills the row from a SectionViewModel: times, names and fares,
 * then the icons and colour of the provider whose id matches, then the departure/arrival layout
 * for the section type. The alarm switch's checked state lives in the alarmEnabled field and is
 * gated by the user's notification preferences. The URL that bind stores is opened later by
 * openTodWebView.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.CommonUrlConfiguration;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.TodInformation;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.timer.SimpleUpdateCounter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.mapper.TodProviderDisplayInformationMapper;
import fr.ixsator.product.presentation.model.type.TodProviderDisplayInformation;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.SectionStopViewModelAdapter;
import fr.ixsator.product.presentation.view.adapter.holder.SectionViewHolder;
import fr.ixsator.product.presentation.view.adapter.type.PublicSectionType;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.PublicSectionAlarmUpdateCallback;
import fr.ixsator.product.presentation.view.callback.SimpleUpdateCounterCallback;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as its own click listener for the alarm row, its own checked-change listener for the alarm
 * switch and the callback of its own update counter, so all three paths end in the methods at the
 * bottom of this class.
 */
public class SectionTodView extends SectionViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SimpleUpdateCounterCallback {
    /**
     * Created once when the class loads, so every instance shares the same timestamp.
     */
    private static final Date LOAD_TIME = new Date();
    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final SectionStopViewTripFollowBuilder tripFollowBuilder;
    private final OperatorProvider operatorProvider;
    @BindString(R.string.line_detail_activity__accessible_description)
    String accessibleDescription;
    @BindString(R.string.line_detail_activity__bike_on_board_description)
    String bikeOnBoardDescription;
    /**
     * These three flags come from boolean resources when ButterKnife binds. Of them, only
     * displayLineColorInLineNumberBackground is read in bind.
     */
    @BindBool(R.bool.generated__set_macaroon_background_to_line_color)
    boolean setMacaronBackgroundToLineColor;
    @BindBool(R.bool.generated__display_transport_mode_in_macaroon)
    boolean displayTransportModeInMacaroon;
    @BindBool(R.bool.generated__display_line_color_in_line_number_background)
    boolean displayLineColorInLineNumberBackground;
    @BindView(R.id.public_transport_section_main_container)
    View transportMainContainer;
    @BindView(R.id.line_macaron_small__container)
    public View lineNumberMacaron;
    @BindView(R.id.line_macaron_small__line_number)
    public TextView lineNumber;
    @BindString(R.string.trip_details_activity__number_of_stops_and_duration)
    public String numberOfStopsAndDuration;
    @BindView(R.id.trip_details_item_section__departure_icon)
    public ImageView departureIcon;
    @BindView(R.id.trip_details_item_section__departure_icon_background)
    public View departureIconBackground;
    @BindView(R.id.trip_details__departure_background)
    public View departureBackground;
    @BindView(R.id.trip_details_item_section__arrival_icon)
    public ImageView arrivalIcon;
    @BindView(R.id.trip_details_item_section__arrival_icon_background)
    public View arrivalIconBackground;
    @BindView(R.id.trip_details__arrival_background)
    public View arrivalBackground;
    @BindView(R.id.trip_details_item_section__transport_content)
    public LinearLayout transportSection;
    @BindView(R.id.trip_details_item_section__transport_icon_layout)
    public View transportIconView;
    @BindView(R.id.trip_details_item_section__transport_icon_container)
    public LinearLayout transportIconContainer;
    @BindView(R.id.trip_details_item_section__line_number_layout)
    public View lineNumberView;
    @BindView(R.id.trip_details_item_section__duration)
    public TextView sectionDuration;
    @BindView(R.id.trip_details_item_section__duration_icon)
    public ImageView scheduleIcon;
    @BindView(R.id.trip_details__vertical_dotted_line_top)
    public ImageView verticalDottedLineTop;
    @BindView(R.id.trip_details__vertical_dotted_line_bottom)
    public ImageView verticalDottedLineBottom;
    @BindView(R.id.trip_details_section_item_separator)
    public View separator;
    @BindView(R.id.trip_details_item_section__departure_icon_layout)
    public View departureIconView;
    @BindView(R.id.trip_details_item_section__arrival_icon_layout)
    public View arrivalIconView;
    @BindView(R.id.trip_details_item_section__departure_time)
    public TextView departureTime;
    @BindView(R.id.trip_details_item_section__departure_time_sufix)
    public TextView departureTimeSuffix;
    @BindView(R.id.trip_details_section_item___departure_name)
    public TextView departureName;
    @BindView(R.id.trip_details_section_item__departure_city_name)
    public TextView departureCityName;
    @BindView(R.id.trip_details_item_section__arrival_time_time)
    public TextView arrivalTime;
    @BindView(R.id.trip_details_item_section__arrival_time_sufix)
    public TextView arrivalTimeSuffix;
    @BindView(R.id.trip_details_section_item___arrival_name)
    public TextView arrivalName;
    @BindView(R.id.trip_details_section_item__arrival_city_name)
    public TextView arrivalCityName;
    @BindView(R.id.trip_details_item_section__bike_friendly)
    public ImageView bikeFriendly;
    @BindView(R.id.trip_details_item_section__disabled_friendly)
    public ImageView disabledFriendly;
    @BindView(R.id.trip_details_section_item___fares_discount_applied)
    public View faresDiscountApplied;
    @BindView(R.id.trip_details_section_item___fares_discount_applied_on_tap_of)
    public View faresDiscountAppliedOnTapOff;
    @BindView(R.id.trip_details_section_item___fares_transfer_credit)
    public View faresTransferCredit;
    @BindView(R.id.trip_details_item_section__fares)
    public TextView fares;
    @BindView(R.id.trip_details_item_section__fares_provider)
    public ImageView faresProvider;
    @BindView(R.id.trip_details_section_item___message_line)
    public View messageLineView;
    @BindView(R.id.trip_details_section_item___message_last_schedule)
    public View lastScheduleMessage;
    @BindView(R.id.trip_details_section_item___message_preliminary_schedule)
    public View preliminaryScheduleMessage;
    @BindView(R.id.trip_details_section_item___message_stay_in_vehicle)
    public View stayInVehicleMessage;
    @BindView(R.id.trip_section_disruption)
    public ImageView sectionDisruption;
    @BindView(R.id.trip_section_direction_container)
    public RelativeLayout sectionDisruptionContainer;
    @BindView(R.id.trip_details_item_section__alarm_layout)
    public View alarmLayout;
    @BindView(R.id.trip_details_item_section__alarm_switch)
    public SwitchCompat alarmSwitch;
    @BindView(R.id.trip_details_item_section__provider_name)
    public TextView providerName;
    @BindView(R.id.trip_details_item_section__provider_additional_icon)
    public ImageView providerAdditionalIcon;
    /**
     * The tint for times that are real-time; theoricColor below is used otherwise, both picked in
     * updateRealTimeStyle.
     */
    @BindColor(R.color.generated__section_public_view__real_time__tint_color)
    int realtimeColor;
    @BindColor(R.color.generated__section_public_view__theoric_time__tint_color)
    int theoricColor;
    /**
     * The drawable injected by ButterKnife. The constructor copies it into realTimeIcon and sets
     * its bounds before any text view uses it.
     */
    @BindDrawable(R.drawable.generated__ic_realtime_18dp)
    public Drawable rawRealTimeIcon;
    @BindDrawable(R.drawable.generated__ic_stop_36dp)
    public Drawable realTimeIcon;
    @BindView(R.id.trip_follow_card_fragment__update_container)
    LinearLayout cardUpdateContainer;
    @BindView(R.id.trip_follow_card_fragment__update_message)
    AutofitTextView cardUpdateMessage;
    @BindView(R.id.trip_follow_card_fragment__update_provider)
    AutofitTextView cardUpdateProvider;
    @BindView(R.id.trip_follow_card_fragment__timer_icon)
    ImageView cardTimerIcon;
    @BindBool(R.bool.trip_follow__should_display_stop_with_halo_depending_moving_vehicle)
    boolean hasToDisplayHaloAroundStop;

    private final UnitProvider unitProvider;
    private final StringFormatter stringFormatter;
    private final CircularIconProvider circularIconProvider;
    private final PublicSectionAlarmUpdateCallback alarmUpdateCallback;
    private final DialogBoxFactory dialogBoxFactory;
    private final ClickListenerFactory clickListenerFactory;
    private final DrawablePainter drawablePainter;
    /**
     * Starts from the constructor argument (false through the short constructor). Only
     * onCheckedChanged changes it, and bind reads it to restore the switch state.
     */
    private boolean alarmEnabled;
    private final UserNotificationPreferences notificationPreferences;
    private final CommonUrlConfiguration urlConfiguration;
    private SectionViewModel sectionModel;
    private SectionStopViewModelAdapter stopAdapter;
    private CustomAnimator animator;
    private final ViewColorController colorController;
    /**
     * Read once from a boolean resource in the constructor. It decides whether applyTransportStyle
     * tints the icon container with the section colour.
     */
    private final boolean canUseLineColorFromWebService;
    private final ColorProvider colorProvider;
    private final AdapterFactory adapterFactory;
    /**
     * Display entries built from the configured provider array in the constructor. bind searches
     * them by provider id on every call.
     */
    private List<TodProviderDisplayInformation> todProviderInformations;
    private FragmentManager fragmentManager;
    private final Navigator navigator;
    /**
     * Built with this instance as its callback, so its ticks arrive in onCounterUpdated.
     */
    private SimpleUpdateCounter updateCounter;
    @BindView(R.id.tod_transport_section_container__virtual_line_setup)
    LinearLayout virtualTodLineSetup;
    @BindView(R.id.trip_details_item_section__tod_transport_icon)
    ImageView todTransportIcon;
    @BindView(R.id.trip_details_item_section__tod_provider_icon)
    ImageView todProviderIcon;
    @BindView(R.id.trip_details_item_section__tod_direction_name)
    TextView todDirectionName;
    @BindView(R.id.next_departures_container)
    RelativeLayout nextDeparturesContainer;

    private final PublicSectionType publicSectionType;
    private final ODScheduleButtonClickedCallback scheduleButtonCallback;
    private final ContentDescriptionProvider contentDescriptionProvider;

    /**
     * Empty until the first bind, which replaces it with the section's TOD URL, possibly null.
     * openTodWebView checks for both null and empty before using it.
     */
    private String todWebUrl;

    /**
     * Builds a row with no alarm: it passes the EMPTY alarm callback and alarmEnabled false to the
     * full constructor, then hides the alarm controls.
     */
    public SectionTodView(View todView,
                          Context context,
                          ContentDescriptionProvider contentDescriptionProvider,
                          TransportModeDrawableBuilder transportModeDrawableBuilder,
                          SectionStopViewTripFollowBuilder tripFollowBuilder,
                          OperatorProvider operatorProvider,
                          AdapterFactory adapterFactory,
                          PublicSectionType publicSectionType,
                          UnitProvider unitProvider, StringFormatter stringFormatter,
                          CircularIconProvider circularIconProvider,
                          DialogBoxFactory dialogBoxFactory, ClickListenerFactory clickListenerFactory,
                          UserNotificationPreferences notificationPreferences,
                          CommonUrlConfiguration urlConfiguration, CustomAnimator animator,
                          ViewColorController colorController, ColorProvider colorProvider,
                          DrawablePainter drawablePainter,
                          FragmentManager fragmentManager,
                          ODScheduleButtonClickedCallback scheduleButtonCallback,
                          Navigator navigator, TodProviderDisplayInformationMapper todProviderInformationMapper) {
        this(todView, context, contentDescriptionProvider, transportModeDrawableBuilder, tripFollowBuilder, operatorProvider, adapterFactory, publicSectionType, unitProvider,
                stringFormatter, circularIconProvider,
                PublicSectionAlarmUpdateCallback.EMPTY, dialogBoxFactory, clickListenerFactory, false,
                notificationPreferences, urlConfiguration, animator, colorController, colorProvider,
                drawablePainter, fragmentManager, scheduleButtonCallback, navigator, todProviderInformationMapper);
        // This can only run after the delegated constructor returns, because alarmLayout is set by
        // the ButterKnife.bind call made there.
        alarmLayout.setVisibility(View.GONE);
    }

    public SectionTodView(View todView,
                          Context context,
                          ContentDescriptionProvider contentDescriptionProvider,
                          TransportModeDrawableBuilder transportModeDrawableBuilder,
                          SectionStopViewTripFollowBuilder tripFollowBuilder,
                          OperatorProvider operatorProvider, AdapterFactory adapterFactory,
                          PublicSectionType publicSectionType, UnitProvider unitProvider,
                          StringFormatter stringFormatter, CircularIconProvider circularIconProvider,
                          PublicSectionAlarmUpdateCallback alarmUpdateCallback,
                          DialogBoxFactory dialogBoxFactory,
                          ClickListenerFactory clickListenerFactory, boolean alarmEnabled,
                          UserNotificationPreferences notificationPreferences,
                          CommonUrlConfiguration urlConfiguration, CustomAnimator animator,
                          ViewColorController colorController, ColorProvider colorProvider, DrawablePainter drawablePainter,
                          FragmentManager fragmentManager,
                          ODScheduleButtonClickedCallback scheduleButtonCallback,
                          Navigator navigator, TodProviderDisplayInformationMapper todProviderInformationMapper) {
        // The superclass keeps the context. bind, onCounterUpdated and onClick use it later for
        // strings, dialogs and the step adapter.
        super(todView, context);
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.tripFollowBuilder = tripFollowBuilder;
        this.operatorProvider = operatorProvider;
        this.adapterFactory = adapterFactory;
        this.publicSectionType = publicSectionType;
        this.unitProvider = unitProvider;
        this.stringFormatter = stringFormatter;
        this.circularIconProvider = circularIconProvider;
        this.alarmUpdateCallback = alarmUpdateCallback;
        this.dialogBoxFactory = dialogBoxFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.drawablePainter = drawablePainter;
        this.alarmEnabled = alarmEnabled;
        this.notificationPreferences = notificationPreferences;
        this.urlConfiguration = urlConfiguration;
        this.animator = animator;
        this.colorController = colorController;;
        this.canUseLineColorFromWebService = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        this.colorProvider = colorProvider;
        // The provider ids come from a string-array resource. They are translated into display
        // entries here once per holder, not on each bind, so a change to the resource needs a new
        // holder.
        List<String> todProvidersFromConfig = Arrays.asList(context.getResources().getStringArray(R.array.generated__tod_providers));
        this.todProviderInformations = todProviderInformationMapper.translate(context, todProvidersFromConfig);
        this.fragmentManager = fragmentManager;
        this.navigator = navigator;
        // Every @Bind field is null before this call, so the statements below that touch views,
        // colours or drawables must stay after it.
        ButterKnife.bind(this, todView);
        // setCompoundDrawables draws a drawable using its existing bounds. Setting the bounds to
        // the intrinsic size here lets updateRealTimeStyle place the icon without measuring it
        // each time.
        realTimeIcon = rawRealTimeIcon;
        realTimeIcon.setBounds(0,0,realTimeIcon.getIntrinsicWidth(), realTimeIcon.getIntrinsicHeight());
        // Starts as an empty string, so an openTodWebView click before any bind does nothing.
        todWebUrl = "";
        // The section type decides whether the dotted connector lines are shown.
        publicSectionType.setTopVisibility(verticalDottedLineTop);
        publicSectionType.setTopVisibility(verticalDottedLineBottom);
        // Both accessibility icons get their small circular look once here with SRC_IN tinting.
        // bind only toggles their visibility, and currently hides them.
        this.circularIconProvider.applySmallIcon(bikeFriendly, null, AccessibilityDrawableType.BIKE, PorterDuff.Mode.SRC_IN);
        this.circularIconProvider.applySmallIcon(disabledFriendly, null, AccessibilityDrawableType.DISABLED, PorterDuff.Mode.SRC_IN);
        // The counter keeps a reference to this holder and reports each new count through
        // onCounterUpdated.
        this.updateCounter = new SimpleUpdateCounter(this);
        this.scheduleButtonCallback = scheduleButtonCallback;
        this.contentDescriptionProvider = contentDescriptionProvider;
    }

    /**
     * The alarm counts as usable only when the global notification switch and the my-trips
     * notification option are both on. If either is off, the alarm switch is greyed out in bind
     * and changes are ignored in onCheckedChanged.
     */
    private boolean isNotificationsEnabled() {
        return notificationPreferences.isActiveNotifications() && notificationPreferences.isMyTripsNotification();
    }

    /**
     * Used when the section is neither the first nor the last of the trip. Both ends get the small
     * stop icon painted with the transport-mode background, their large backgrounds are hidden and
     * the separator stays visible.
     */
    private void showStepSection(String transportIconName, String transportModeLineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.departureIcon, transportIconName, transportModeLineColor, false);
        this.departureBackground.setVisibility(View.GONE);
        this.arrivalIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIcon, transportIconName, transportModeLineColor, false);
        this.arrivalBackground.setVisibility(View.GONE);
        this.separator.setVisibility(View.VISIBLE);
    }

    /**
     * A stop adapter is built only for expandable section types. Otherwise stopAdapter keeps
     * whatever it held before, which is null on a holder that was never expandable.
     */
    private void initStepAdapter(List<StepViewModel> stepList, LineViewModel line) {
        if (publicSectionType.isExpandable()) {
            stopAdapter = adapterFactory.createSectionStopAdapter(context, stepList, line);
        }
    }

    /**
     * Real-time times get the clock icon on their left and the real-time colour. Scheduled times
     * get no icon and the theoretical colour. For example, isRealTime true gives realTimeIcon with
     * the bounds set in the constructor and realtimeColor.
     */
    private void updateRealTimeStyle(boolean isRealTime, TextView view) {
        view.setCompoundDrawables(isRealTime ? realTimeIcon : null, null, null, null);
        view.setTextColor(isRealTime ? realtimeColor : theoricColor);
    }

    /**
     * A section that both starts and ends the trip shows the large start and end icons with their
     * backgrounds and hides the separator, so nothing is tinted with the mode colour here.
     */
    private void showDepartureAndArrivalSection(String transportIconName, String transportModeLineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_start_36dp);
        this.departureBackground.setVisibility(View.VISIBLE);
        this.arrivalIcon.setImageResource(R.drawable.generated__ic_end_36dp);
        this.arrivalBackground.setVisibility(View.VISIBLE);
        this.separator.setVisibility(View.GONE);
    }

    /**
     * The last section of a trip: a small tinted stop icon at departure and the large end icon at
     * arrival, with the separator hidden.
     */
    private void showArrivalOnlySection(String transportIconName, String transportModeLineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.departureIcon, transportIconName, transportModeLineColor, false);
        this.departureBackground.setVisibility(View.GONE);
        this.arrivalIcon.setImageResource(R.drawable.generated__ic_end_36dp);
        this.arrivalBackground.setVisibility(View.VISIBLE);
        this.separator.setVisibility(View.GONE);
    }

    /**
     * The first section of a trip: the large start icon at departure and a small tinted stop icon
     * at arrival, with the separator shown below.
     */
    private void showDepartureOnlySection(String transportIconName, String transportModeLineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_start_36dp);
        this.departureBackground.setVisibility(View.VISIBLE);
        this.arrivalIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIcon, transportIconName, transportModeLineColor, false);
        this.arrivalBackground.setVisibility(View.GONE);
        this.separator.setVisibility(View.VISIBLE);
    }

    /**
     * The optional MULTIPLY filter darkens the container's background by the parsed colour. Then
     * the same mode background is applied to the departure, transport, line-number, arrival and
     * message views so they match.
     */
    private void applyTransportStyle(String transportIconName, String transportModeLineColor) {
        if(canUseLineColorFromWebService) {
            drawablePainter.applyColorFilter(
                    transportIconContainer.getBackground(),
                    colorProvider.parseColor(transportModeLineColor),
                    PorterDuff.Mode.MULTIPLY);
        }
        this.transportModeDrawableBuilder.applyModeBackground(this.departureIconView, transportIconName, transportModeLineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.transportIconView, transportIconName, transportModeLineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.lineNumberView, transportIconName, transportModeLineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIconView, transportIconName, transportModeLineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.messageLineView, transportIconName, transportModeLineColor, false);
    }

    @Override
    public void bind(SectionViewModel sectionModel) {
        this.sectionModel = sectionModel;

        final TripPointDetailsViewModel departureViewModel = sectionModel.getDeparture();
        TripPointDetailsViewModel arrivalViewModel = sectionModel.getArrival();

        TodInformation todInformation = sectionModel.getTodInformation();
        // Stored for openTodWebView, which runs later on a click and reads only this field.
        todWebUrl = todInformation.getUrl();

        transportMainContainer.setContentDescription(this.sectionModel.getMainContainerContentDescription());
        boolean departureRealTime = departureViewModel.isRealTime();
        departureTime.setText(departureViewModel.getTime());
        updateRealTimeStyle(departureRealTime, departureTime);
        departureTimeSuffix.setText(departureViewModel.getTimeSuffix());
        departureName.setText(stringFormatter.capitalizeWords(departureViewModel.getName()));
        departureCityName.setText(departureViewModel.getCityName());
        fares.setVisibility(sectionModel.getFaresVisibility());
        fares.setText(sectionModel.getFares());
        faresProvider.setVisibility(sectionModel.getPrestoVisibility());
        faresDiscountApplied.setVisibility(sectionModel.getFaresDiscountVisibility());
        faresDiscountAppliedOnTapOff.setVisibility(sectionModel.getOnTapofVisibility());
        faresTransferCredit.setVisibility(sectionModel.getFaresTransferCredit());

        // Provider name and extra icon are always hidden for these rows. color starts at the Line
        // default and is replaced only when a configured provider matches.
        providerAdditionalIcon.setVisibility(View.GONE);
        providerName.setVisibility(View.GONE);
        String color = Line.NULL_STRING;

        // Use the icons and color of the matching TOD provider
        for(TodProviderDisplayInformation info : todProviderInformations) {
            if(todInformation.getProviderId().equals(info.getTodId())) {

                todProviderIcon.setImageResource(info.getProviderIcon());
                todTransportIcon.setImageResource(info.getTransportModeIcon());
                color = info.getTransportModeBackgroundColor();
                todTransportIcon.setBackgroundColor(colorProvider.parseColor(color));
            }
        }

        todDirectionName.setVisibility(View.GONE);

        // The disruption icon is shown only for a disrupted section.
        if(sectionModel.isDisruption()){
            sectionDisruption.setVisibility(View.VISIBLE);
        } else {
            sectionDisruption.setVisibility(View.GONE);
        }

        // Color.parseColor throws on a string it cannot read, so this step relies on color holding
        // a parsable value when the flag is on.
        if (displayLineColorInLineNumberBackground) {
            lineNumber.setBackgroundColor(Color.parseColor(color));
        }

        // The text colour and the macaron tint are derived from the same color. The macaron is
        // then hidden anyway, so only lineNumber's colour is visible.
        this.colorController.applyTextColor(color, lineNumber);
        this.lineNumberMacaron.getBackground().setColorFilter(this.colorProvider.parseColor(color),
                PorterDuff.Mode.SRC_ATOP);
        this.lineNumberMacaron.setVisibility(View.GONE);

        List<StepViewModel> stepList = this.sectionModel.getStepList();
        // The duration arrives in seconds and UnitProvider turns it into display text. The section
        // type then decides whether the duration and its clock icon are shown.
        String duration = unitProvider.formatDuration(this.sectionModel.getDurationInSeconds());
        sectionDuration.setText(duration);
        publicSectionType.setBottomVisibility(sectionDuration);
        publicSectionType.setBottomVisibility(scheduleIcon);
        boolean arrivalRealTime = arrivalViewModel.isRealTime();
        arrivalTime.setText(arrivalViewModel.getTime());
        updateRealTimeStyle(arrivalRealTime, arrivalTime);
        arrivalTimeSuffix.setText(arrivalViewModel.getTimeSuffix());
        arrivalName.setText(stringFormatter.capitalizeWords(arrivalViewModel.getName()));
        arrivalCityName.setText(arrivalViewModel.getCityName());
        // Must follow the step list read above; it builds the expandable stop list only when the
        // section type allows it.
        initStepAdapter(stepList, sectionModel.getLineViewModel());

        // The transport mode's code doubles as the icon name that the drawable builder resolves.
        // It is used with the provider colour for every styled view below.
        String transportIconName = sectionModel.getTransportModeType().getCode();
        applyTransportStyle(transportIconName, color);

        bikeFriendly.setVisibility(View.GONE);
        disabledFriendly.setVisibility(View.GONE);
        // Each notice is shown only when its Message value appears in the model's list. The list
        // is searched three times, once per notice.
        lastScheduleMessage.setVisibility(this.sectionModel.getMessageList().contains(Message.LAST_SCHEDULE) ?
                View.VISIBLE : View.GONE);
        preliminaryScheduleMessage.setVisibility(this.sectionModel.getMessageList().contains(Message.PRELIMINARY_SCHEDULE) ?
                View.VISIBLE : View.GONE);
        stayInVehicleMessage.setVisibility(this.sectionModel.getMessageList().contains(Message.STAY_IN_VEHICLE) ?
                View.VISIBLE : View.GONE);

        // The switch is checked only when notifications are allowed and this row's alarm is on.
        // For example, preferences off and alarmEnabled true gives an unchecked, disabled switch,
        // while alarmEnabled itself stays true. The listener is attached after setChecked, so on a
        // first bind setting the initial state does not call onCheckedChanged.
        boolean notificationsEnabled = isNotificationsEnabled();
        alarmSwitch.setChecked(notificationsEnabled && this.alarmEnabled);
        alarmSwitch.setEnabled(notificationsEnabled);
        alarmSwitch.setClickable(notificationsEnabled);
        alarmSwitch.setOnCheckedChangeListener(this);
        alarmLayout.setOnClickListener(this);
        alarmSwitch.setVisibility(View.VISIBLE);

        // Picks the icon layout from the section's position in the trip. A type not listed leaves
        // the icons as they were.
        switch (sectionModel.getSectionType()) {
            case DEPARTURE:
                showDepartureOnlySection(transportIconName, color);
                break;

            case ARRIVAL:
                showArrivalOnlySection(transportIconName, color);
                break;

            case DEPARTURE_AND_ARRIVAL:
                showDepartureAndArrivalSection(transportIconName, color);
                break;

            case STEP:
                showStepSection(transportIconName, color);
                break;
        }
    }

    @Override
    public void onCounterUpdated(int counts) {
        if (cardUpdateMessage != null) {
            String updateIn = context.getString(R.string.vehicle_hours_updtae_counter_value);
            String message = String.format(updateIn, String.valueOf(counts));
            this.cardUpdateMessage.setText(message);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isNotificationsEnabled()) {
            alarmEnabled = isChecked;
            alarmUpdateCallback.onAlarmUpdated(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.trip_details_item_section__alarm_layout) {
            // When both the switch is disabled and notifications are off, a dismissible dialog
            // offers to open the notification settings through the listener from
            // ClickListenerFactory. Cancelling passes a null listener, so it only closes the
            // dialog.
            if (!alarmSwitch.isEnabled() && !isNotificationsEnabled()) {
                dialogBoxFactory.createDialogWithButtons(context,
                        context.getString(R.string.trip_follow__notifications_disabled_title),
                        context.getString(R.string.trip_follow__notifications_disabled_message),
                        DialogBoxType.OK_CANCEL_DISMISSIBLE,
                        clickListenerFactory.createNotificationSettingsClickListener(v.getContext()),
                        null,
                        context.getString(R.string.trip_follow__notifications_disabled_goto_parameter_button_title),
                        context.getString(R.string.trip_follow__notifications_disabled_cancel_button))
                        .show();
            }
            else {
                // Flipping the switch in code runs onCheckedChanged through the listener set in
                // bind, so the alarm state and callback update the same way as a direct tap.
                alarmSwitch.setChecked(!alarmSwitch.isChecked());
            }
        }
    }

    /**
     * ButterKnife wires both update views to this method. It opens the URL stored by the last
     * bind, and does nothing when that URL is null or empty.
     */
    @OnClick({R.id.trip_follow_card_fragment__update_provider, R.id.trip_follow_card_fragment__update_message})
    public void openTodWebView() {

        if(todWebUrl != null && !todWebUrl.isEmpty()) {

            navigator.openWebView(context, todWebUrl);
        }
    }


}
