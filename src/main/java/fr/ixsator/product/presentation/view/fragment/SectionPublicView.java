/*
 * Shows one public-transport leg of a trip as a RecyclerView row. The constructor stores its
 * collaborators, binds the views with ButterKnife and applies the layout choices that depend only
 * on PublicSectionType. bind(SectionViewModel) then fills in the times, names, fares, operator,
 * line badge, passing stops, transport colours, schedule messages and alarm switch, and finally
 * picks the end icons from the section type. The stored view model is shared state that
 * updateNextDepartures, buildNextDepartureTag and onLineDirectionClick read later, so bind must
 * run before any of them. Click and check callbacks toggle the passing-stops list and the trip
 * alarm, and a SimpleUpdateCounter feeds a card message counting up since the last vehicle update.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.CommonUrlConfiguration;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.ScheduleButtonClickListener;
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
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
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

import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as its own click listener for the stops count and the alarm layout, and as the
 * checked-change listener of the alarm switch. It also receives the ticks of the
 * SimpleUpdateCounter it creates in the constructor.
 */
public class SectionPublicView extends SectionViewHolder
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SimpleUpdateCounterCallback {

    /**
     * Static, so it is created once when the class loads and shared by every row. Each disruption
     * click listener receives this same instant, whenever its row was bound.
     */
    private static final Date loadDate = new Date();
    /**
     * Last id given to a next-departures container. It is static so that ids stay unique across
     * all rows hosting fragments in the same FragmentManager, because a container id is how a
     * fragment transaction finds where to place its fragment.
     */
    private static int lastContainerId;


    @BindView(R.id.trip_details_item_section__departure_icon_layout)
    public View departureIconView;
    @BindView(R.id.trip_details_item_section__arrival_icon_layout)
    public View arrivalIconView;
    @BindView(R.id.trip_details_item_section__transport_icon_layout)
    public View transportIconView;
    @BindView(R.id.trip_details_item_section__departure_icon_background)
    public View departureIconBackground;
    @BindView(R.id.trip_details_item_section__arrival_icon_background)
    public View arrivalIconBackground;
    @BindView(R.id.trip_details_item_section__arrival_icon)
    public ImageView arrivalIcon;

    @BindView(R.id.trip_details_item_section__transport_icon_container)
    public LinearLayout transportIconContainer;
    @BindView(R.id.trip_details_item_section__bike_friendly)
    public ImageView bikeFriendly;
    @BindView(R.id.trip_details_item_section__disabled_friendly)
    public ImageView disabledFriendly;

    @BindView(R.id.trip_details_item_section__departure_time)
    public TextView departureTime;
    @BindView(R.id.trip_details_item_section__departure_time_sufix)
    public TextView departureTimeSuffix;
    @BindView(R.id.trip_details_item_section__arrival_time_time)
    public TextView arrivalTime;
    @BindView(R.id.trip_details_item_section__arrival_time_sufix)
    public TextView arrivalTimeSuffix;
    @BindView(R.id.trip_details_item_section__transport_content)
    public LinearLayout transportSection;
    @BindView(R.id.trip_details_item_section__duration)
    public TextView sectionDuration;
    @BindView(R.id.trip_details_item_section__stops_count)
    public TextView stopsCount;

    @BindView(R.id.trip_details_section_item__departure_city_name)
    public TextView departureCityName;

    @BindView(R.id.trip_details_section_item__arrival_city_name)
    public TextView arrivalCityName;

    @BindView(R.id.trip_details_item_section__direction_name)
    public TextView directionName;
    @BindView(R.id.next_departures_container)
    RelativeLayout nextDeparturesContainer;

    /**
     * The constructor replaces this with rawRealTimeIcon once that drawable has bounds.
     * setRealTimeStyle draws whatever drawable this field holds at that moment.
     */
    @BindDrawable(R.drawable.generated__ic_stop_36dp)
    public Drawable realTimeIcon;

    @BindView(R.id.trip_details_item_section__passing_stops_list)
    public LinearLayout passingStops;

    @BindView(R.id.public_transport_section_main_container)
    View transportMainContainer;

    @BindView(R.id.trip_details_item_section__passing_stops_list_recycler_view)
    public RecyclerView passingStopsRecyclerView;

    /**
     * Created only in setupPassingStops and only for expandable section types, so it stays null
     * for the other types.
     */
    private SectionStopViewModelAdapter stopViewModelAdapter;
    @BindBool(R.bool.generated__display_transport_mode_in_macaroon)
    boolean displayTransportModeInMacaroon;

    @BindView(R.id.line_macaron_small__container)
    public View lineNumberMacaron;
    @BindView(R.id.line_macaron_small__line_number)
    public
    TextView lineNumber;
    @BindView(R.id.trip_details_item_section__line_number_layout)
    public View lineNumberView;
    @BindBool(R.bool.generated__set_macaroon_background_to_line_color)
    boolean setMacaronBackgroundToLineColor;
    @BindView(R.id.trip_details_item_section__departure_icon)

    public ImageView departureIcon;

    @BindView(R.id.trip_details_item_section__duration_icon)
    public ImageView scheduleIcon;

    /**
     * Needs explicit bounds because setCompoundDrawables, unlike the ...WithIntrinsicBounds
     * variant, draws a drawable at its current bounds, and those are empty until setBounds is
     * called.
     */
    @BindDrawable(R.drawable.generated__ic_realtime_18dp)
    public Drawable rawRealTimeIcon;

    /**
     * Text colour for times that come from real-time data. setRealTimeStyle picks between this and
     * theoricColor.
     */
    @BindColor(R.color.generated__section_public_view__real_time__tint_color)
    int realtimeColor;
    @BindColor(R.color.generated__section_public_view__theoric_time__tint_color)
    int theoricColor;

    @BindView(R.id.trip_section_direction_container)
    public RelativeLayout sectionDisruptionContainer;
    @BindView(R.id.trip_section_disruption)
    public ImageView sectionDisruption;

    @BindBool(R.bool.generated__display_line_color_in_line_number_background)
    boolean displayLineColorInLineNumberBackground;

    @BindString(R.string.line_detail_activity__accessible_description)
    String accessibleDescription;
    @BindString(R.string.trip_details_activity__number_of_stops_and_duration)
    public
    String numberOfStopsAndDuration;
    @BindString(R.string.line_detail_activity__bike_on_board_description)
    String bikeOnBoardDescription;

    @BindView(R.id.trip_details_item_section__transport_icon)
    public ImageView transportIcon;


    @BindView(R.id.trip_details_item_section__fares_provider)
    public ImageView faresProvider;
    @BindView(R.id.trip_details_item_section__provider_icon)
    public ImageView providerIcon;
    @BindView(R.id.trip_details_item_section__provider_additional_icon)
    public ImageView providerAdditionalIcon;
    @BindView(R.id.trip_details_item_section__provider_name)
    public TextView providerName;
    @BindView(R.id.trip_details_section_item___message_line)
    public View messageLineView;
    @BindView(R.id.trip_details_section_item_separator)
    public View separator;
    @BindView(R.id.transport_section_container__next_departures)
    public FrameLayout nextDepartureLayout;
    @BindView(R.id.trip_details_section_item___arrival_name)
    public TextView arrivalName;

    @BindView(R.id.trip_details_section_item___departure_name)
    public TextView departureName;

    @BindView(R.id.trip_details_section_item___bike_on_board)
    public View bikeOnBoard;

    @BindView(R.id.trip_details_section_item___fares_included)
    public View faresIncluded;
    @BindView(R.id.trip_details_item_section__fares)
    public TextView fares;
    @BindView(R.id.trip_details_section_item___fares_discount_applied)
    public View faresDiscountApplied;
    @BindView(R.id.trip_details_section_item___fares_discount_applied_on_tap_of)
    public View faresDiscountAppliedOnTapOff;
    @BindView(R.id.trip_details_section_item___fares_transfer_credit)
    public View faresTransferCredit;

    @BindView(R.id.trip_details_section_item___message_stay_in_vehicle)
    public View stayInVehicleMessage;
    @BindView(R.id.trip_details_section_item___message_preliminary_schedule)
    public View preliminaryScheduleMessage;
    @BindView(R.id.trip_details_section_item___message_last_schedule)
    public View lastScheduleMessage;

    /**
     * Hidden by the constructor that takes no alarm callback. bind itself never changes its
     * visibility.
     */
    @BindView(R.id.trip_details_item_section__alarm_layout)
    public View alarmLayout;
    @BindView(R.id.trip_details_item_section__alarm_switch)
    public SwitchCompat alarmSwitch;

    @BindView(R.id.trip_details__vertical_dotted_line_top)
    public ImageView verticalDottedLineTop;
    @BindView(R.id.trip_details__vertical_dotted_line_bottom)
    public ImageView verticalDottedLineBottom;
    @BindView(R.id.trip_details__departure_background)
    public View departureBackground;
    @BindView(R.id.trip_details__arrival_background)
    public View arrivalBackground;
    @BindBool(R.bool.trip_follow__should_display_stop_with_halo_depending_moving_vehicle)
    boolean hasToDisplayHaloAroundStop;
    /**
     * These card views show the update counter. startCardUpdateCounter makes them visible, and
     * onCounterUpdated rewrites the message on each tick.
     */
    @BindView(R.id.trip_follow_card_fragment__update_message)
    AutofitTextView cardUpdateMessage;
    @BindView(R.id.trip_follow_card_fragment__update_provider)
    AutofitTextView cardUpdateProvider;
    @BindView(R.id.trip_follow_card_fragment__update_container)
    LinearLayout cardUpdateContainer;
    @BindView(R.id.trip_follow_card_fragment__timer_icon)

    ImageView cardTimerIcon;

    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final SectionStopViewTripFollowBuilder tripFollowBuilder;
    private final OperatorProvider operatorProvider;
    private final AdapterFactory adapterFactory;
    private final PublicSectionType publicSectionType;
    private final UnitProvider unitProvider;
    private final StringFormatter stringFormatter;
    private final CircularIconProvider circularIconProvider;
    private final PublicSectionAlarmUpdateCallback alarmUpdateCallback;
    private final DialogBoxFactory dialogBoxFactory;
    private final ClickListenerFactory clickListenerFactory;
    private final DrawablePainter drawablePainter;
    private final UserNotificationPreferences notificationPreferences;
    private final CommonUrlConfiguration urlConfiguration;
    private final ViewColorController viewColorController;
    /**
     * Read once from resources in the constructor. applyTransportStyle uses it to choose between
     * tinting with the model's line colour and tinting with the transport-mode colour.
     */
    private final boolean canUseLineColorFromWebService;
    private final ColorProvider colorProvider;
    private final Navigator navigator;
    private final ContentDescriptionProvider contentDescriptionProvider;
    private final ODScheduleButtonClickedCallback scheduleButtonClickedCallback;
    /**
     * Starts from the constructor argument. onCheckedChanged changes it only while notifications
     * are enabled, and bind uses it to restore the switch state when a row is bound again.
     */
    private boolean alarmEnabled;
    private CustomAnimator customAnimator;
    /**
     * Set by bind and null before the first bind. updateNextDepartures, buildNextDepartureTag and
     * onLineDirectionClick all read it without a null check.
     */
    private SectionViewModel sectionModel;
    private FragmentManager fragmentManager;
    /**
     * Created in the constructor with this row as its callback, so its ticks arrive in
     * onCounterUpdated.
     */
    private SimpleUpdateCounter updateCounter;

    /**
     * Variant for screens without a trip alarm. It passes PublicSectionAlarmUpdateCallback.EMPTY
     * with the alarm off, and then hides the alarm layout.
     */
    public SectionPublicView(View itemView, Context context, ContentDescriptionProvider contentDescriptionProvider,
                             TransportModeDrawableBuilder transportModeDrawableBuilder, SectionStopViewTripFollowBuilder tripFollowBuilder,
                             OperatorProvider operatorProvider, AdapterFactory adapterFactory, PublicSectionType publicSectionType,
                             UnitProvider unitProvider, StringFormatter stringFormatter,
                             CircularIconProvider circularIconProvider,
                             DialogBoxFactory dialogBoxFactory, ClickListenerFactory clickListenerFactory, UserNotificationPreferences notificationPreferences,
                             CommonUrlConfiguration urlConfiguration, CustomAnimator customAnimator,
                             ViewColorController viewColorController, ColorProvider colorProvider,
                             DrawablePainter drawablePainter, FragmentManager fragmentManager,
                             ODScheduleButtonClickedCallback odScheduleButtonClickedCallback, Navigator navigator) {
        this(itemView, context, contentDescriptionProvider, transportModeDrawableBuilder, tripFollowBuilder,
                operatorProvider, adapterFactory, publicSectionType, unitProvider, stringFormatter,
                circularIconProvider, PublicSectionAlarmUpdateCallback.EMPTY, dialogBoxFactory,
                clickListenerFactory, false, notificationPreferences, urlConfiguration, customAnimator,
                viewColorController, colorProvider, drawablePainter, fragmentManager, odScheduleButtonClickedCallback
                , navigator
        );
        // This must come after the delegated call, because the views are bound only inside the
        // other constructor. Before that call returns, alarmLayout is still null.
        this.alarmLayout.setVisibility(View.GONE);
    }


    /**
     * Stores every collaborator and performs the one-time view setup. The collaborators must be
     * assigned before the setup steps below, because updatePassingStopsVisibility and the icon
     * calls read them. canUseLineColorFromWebService is read from resources rather than passed in.
     */
    public SectionPublicView(View itemView, Context context, ContentDescriptionProvider contentDescriptionProvider,
                             TransportModeDrawableBuilder transportModeDrawableBuilder, SectionStopViewTripFollowBuilder tripFollowBuilder,
                             OperatorProvider operatorProvider, AdapterFactory adapterFactory, PublicSectionType publicSectionType,
                             UnitProvider unitProvider, StringFormatter stringFormatter,
                             CircularIconProvider circularIconProvider, final PublicSectionAlarmUpdateCallback alarmUpdateCallback,
                             DialogBoxFactory dialogBoxFactory, ClickListenerFactory clickListenerFactory, boolean alarmEnabled,
                             UserNotificationPreferences notificationPreferences, CommonUrlConfiguration urlConfiguration, CustomAnimator customAnimator,
                             ViewColorController viewColorController, ColorProvider colorProvider,
                             DrawablePainter drawablePainter, FragmentManager fragmentManager,
                             final ODScheduleButtonClickedCallback odScheduleButtonClickedCallback,
                             Navigator navigator) {
        super(itemView, context);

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
        this.customAnimator = customAnimator;
        this.viewColorController = viewColorController;
        this.canUseLineColorFromWebService = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        this.colorProvider = colorProvider;
        this.fragmentManager = fragmentManager;
        this.navigator = navigator;

        // Fills every @BindView, @BindDrawable, @BindColor, @BindBool and @BindString field. Each
        // statement below reads those fields, so none of them can move above this call.
        ButterKnife.bind(this, itemView);


        // Gives the real-time icon its intrinsic size. Without bounds it would draw nothing when
        // set through setCompoundDrawables in setRealTimeStyle.
        this.rawRealTimeIcon.setBounds(0, 0, this.rawRealTimeIcon.getIntrinsicWidth(),
                this.rawRealTimeIcon.getIntrinsicHeight());
        realTimeIcon = rawRealTimeIcon;

        // The list's size is not declared fixed, so changes to its content can resize the
        // RecyclerView itself.
        this.passingStopsRecyclerView.setHasFixedSize(false);
        // publicSectionType is final, so the initial passing-stops visibility is fixed once here.
        // Afterwards, only onClick changes the list's visibility, and only for expandable types.
        updatePassingStopsVisibility(publicSectionType);

        // The dotted connector lines above and below the section follow the section type, so they
        // are set once per row rather than on every bind.
        publicSectionType.setTopVisibility(verticalDottedLineTop);
        publicSectionType.setBottomVisibility(verticalDottedLineBottom);

        // The bike and disabled icons are drawn once here. bind only switches their visibility
        // from the line's flags.
        this.circularIconProvider.applySmallIcon(this.bikeFriendly, null, AccessibilityDrawableType.BIKE, PorterDuff.Mode.SRC_IN);
        this.circularIconProvider.applySmallIcon(this.disabledFriendly, null, AccessibilityDrawableType.DISABLED, PorterDuff.Mode.SRC_IN);

        updateCounter = new SimpleUpdateCounter(this);
        this.scheduleButtonClickedCallback = odScheduleButtonClickedCallback;

        this.contentDescriptionProvider = contentDescriptionProvider;
    }

    /**
     * Hosts the next-departures fragment for the bound section inside nextDepartureLayout. It
     * looks up a fragment tagged with this section's key. If one exists, it is detached and then
     * attached again, which rebuilds that fragment's view. If none exists, the fragment in the
     * container is removed and a new one is added under a fresh container id. It then builds
     * departure and arrival trip points for the optional schedule click listener. sectionModel
     * must already be set.
     */
    private void updateNextDepartures() {
        FragmentTransaction ft;
        String tag = buildNextDepartureTag();
        // The tag lookup can only find a fragment this method added earlier, because only this
        // method adds fragments under this tag format.
        final NextDepartureFragment fragment = (NextDepartureFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft = fragmentManager.beginTransaction();
            // The detach is committed in its own transaction. The attach further down goes in a
            // second transaction, so the fragment's view is torn down and then created again.
            ft.detach(fragment).commit();
        }

        if (fragment == null) {
            int containerId = this.nextDepartureLayout.getId();
            // No fragment carries this section's tag, so whatever occupies the container now is
            // not this section's fragment. It is removed so that it does not stay in the
            // container.
            Fragment old = fragmentManager.findFragmentById(containerId);
            if (old != null) {
                ft = fragmentManager.beginTransaction();
                ft.remove(old).commit();
            }
            // Give the container a new id before adding the fragment to it
            // Ids only grow, so two binds within the same millisecond get different containers
            containerId = lastContainerId = Math.max(lastContainerId + 1, (int) SystemClock.currentThreadTimeMillis());
            // Worked example: with lastContainerId at 5000 and the thread clock at 4200 ms, the id
            // is max(5001, 4200) = 5001. With the clock at 9000 ms, the id is 9000. The view must
            // carry the id before the transaction runs, because replace() locates its container by
            // that id.
            nextDepartureLayout.setId(containerId);

            // Every argument comes from sectionModel: the container id, both logical stop ids, the
            // line id as a string, the direction and both dates.
            NextDepartureFragment nextDepartureFragment = NextDepartureFragment.newInstance(containerId, this.sectionModel.getDeparture().getLogicalStopId(),
                    this.sectionModel.getArrival().getLogicalStopId(),
                    String.valueOf(this.sectionModel.getLineViewModel().getLineId()), this.sectionModel.getLineViewModel().getDirection(),
                    sectionModel.getDeparture().getDate(), sectionModel.getArrival().getDate(), true);
            ft = fragmentManager.beginTransaction();
            // The fragment is added under the tag, so a later bind of the same section finds it
            // through findFragmentByTag and takes the reattach path instead of creating a new one.
            ft.replace(containerId, nextDepartureFragment, tag);
        } else {
            // Restores the id the fragment was first placed under. The row may have been recycled
            // and renumbered since then, and attach puts the fragment's view back into the view
            // with that id.
            nextDepartureLayout.setId(fragment.getContainerId());
            ft = fragmentManager.beginTransaction();
            ft.attach(fragment);
        }
        // One commit covers both the replace and the attach transaction. Like every commit here,
        // it is scheduled rather than run immediately.
        ft.commit();

        // One builder instance produces both points. Each chain sets the same fields, so the
        // departure build overwrites every value that the arrival chain set.
        TripPointViewModelBuilder tripPointViewModelBuilder = new TripPointViewModelBuilder(this.context, this.unitProvider);
        TripPointDetailsViewModel arrival = this.sectionModel.getArrival();
        TripPointDetailsViewModel departure = this.sectionModel.getDeparture();

        TripPointViewModel arrivalViewModel = tripPointViewModelBuilder
                .withLocalityName(arrival.getCityName())
                .withId(arrival.getLogicalStopId())
                .withTripPointLatitude(arrival.getLatLng().latitude)
                .withTripPointLongitude(arrival.getLatLng().longitude)
                .withCategory(arrival.getCategoryType())
                .withTripPointType(PointType.STOP_PLACE)
                .withName(arrival.getName())
                .build();

        TripPointViewModel departureViewModel = tripPointViewModelBuilder
                .withLocalityName(departure.getCityName())
                .withId(departure.getLogicalStopId())
                .withTripPointLatitude(departure.getLatLng().latitude)
                .withTripPointLongitude(departure.getLatLng().longitude)
                .withCategory(departure.getCategoryType())
                .withTripPointType(PointType.STOP_PLACE)
                .withName(departure.getName())
                .build();

        // The schedule click listener is set only when direct schedules are enabled in resources.
        // The new Date() makes the request start from the moment of binding, not from the
        // section's own departure time.
        if (context.getResources().getBoolean(R.bool.generated__direct_schedules_enable)) {
            final ScheduleButtonClickListener scheduleButtonClickListener =
                    clickListenerFactory.createScheduleButtonClickListener(scheduleButtonClickedCallback, departureViewModel, arrivalViewModel, new Date());
            nextDepartureLayout.setOnClickListener(scheduleButtonClickListener);
        }

    }

    /**
     * Builds the key that identifies a section's fragment: both stop ids, the line id, the
     * direction, and both dates as Date.toString(). Two binds of the same section produce equal
     * keys. Because of the %d specifiers, the id and direction getters must return integral types,
     * or String.format throws IllegalFormatConversionException.
     */
    private String buildNextDepartureTag() {
        return String.format(Locale.getDefault(), "DEPARTURE_ID:%d ARRIVAL_ID:%d LINE_ID:%d DIRECTION:%d DEPARTURE_DATE:%s ARRIVAL_DATE:%s",
                sectionModel.getDeparture().getLogicalStopId(),
                sectionModel.getArrival().getLogicalStopId(),
                sectionModel.getLineViewModel().getLineId(),
                sectionModel.getLineViewModel().getDirection(),
                sectionModel.getDeparture().getDate().toString(),
                sectionModel.getArrival().getDate().toString());
    }


    private boolean areNotificationsEnabled() {
        // Both the global notification switch and the my-trips notification preference must be on.
        // If either is off, the alarm is treated as unavailable.
        return notificationPreferences.isActiveNotifications() && notificationPreferences.isMyTripsNotification();
    }

    /**
     * Shows or hides the stops-count badge and returns its text, or an empty string when the badge
     * is hidden. Worked examples: with zero steps the badge is hidden. With one step whose name
     * equals the departure name, it is also hidden, since the only step is the departure itself.
     * With steps Gare and Mairie, nbrStep is 2 and the plural resource yields the text for two
     * stops.
     */
    private String setStopsCount(TripPointDetailsViewModel departure,
                                  List<StepViewModel> stepViewModels, int nbrStep, String nbrStepContentDescription,
                                  String nbrStopTapToOpenContentDescription) {
        // The nbrStep == 1 branch reads stepViewModels.get(0), so nbrStep must not exceed the list
        // size. bind passes steps.size(), which keeps this safe.
        boolean noStopsToDisplay = nbrStep < 1
                || (nbrStep == 1 && departure.getName().equals(stepViewModels.get(0).getTripPoint().getName()));

        String passingStops = "";
        if (noStopsToDisplay) {
            stopsCount.setVisibility(View.GONE);
        } else {
            // nbrStep is used both to choose the plural form and as the format argument, so the
            // shown number always matches the grammatical form.
            passingStops = context.getResources().getQuantityString(R.plurals.trip_details_activity__public_section_passing_stops, nbrStep, nbrStep);

            // The badge's accessibility text is the step description followed directly by the
            // tap-to-open hint.
            this.stopsCount.setContentDescription(nbrStepContentDescription + nbrStopTapToOpenContentDescription);
            this.stopsCount.setText(passingStops);
            this.stopsCount.setVisibility(View.VISIBLE);
        }
        return passingStops;
    }

    /**
     * Expandable types start with the stops list hidden until the badge is tapped in onClick.
     * Non-expandable types show the list permanently and clear any arrow drawable on the badge,
     * because tapping does nothing for them.
     */
    private void updatePassingStopsVisibility(PublicSectionType publicSectionType) {
        if (publicSectionType.isExpandable()) {
            this.passingStops.setVisibility(View.GONE);
            this.passingStopsRecyclerView.setVisibility(View.GONE);
        } else {
            this.passingStops.setVisibility(View.VISIBLE);
            this.passingStopsRecyclerView.setVisibility(View.VISIBLE);
            this.stopsCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Used for STEP sections, where both ends are intermediate stops. Both icons get the small
     * stop image tinted by the transport mode, neither end shows its background, and the separator
     * is shown.
     */
    private void setStopIcons(String transportModeType, String lineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.departureIcon, transportModeType, lineColor, false);
        this.departureBackground.setVisibility(View.GONE);

        this.arrivalIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIcon, transportModeType, lineColor, false);
        this.arrivalBackground.setVisibility(View.GONE);

        this.separator.setVisibility(View.VISIBLE);
    }

    private void setupPassingStops(List<StepViewModel> steps, LineViewModel lineViewModel) {

        // Expandable types render the stops in the RecyclerView with a fresh adapter on every
        // bind. Other types have tripFollowBuilder fill the plain passingStops LinearLayout.
        if (this.publicSectionType.isExpandable()) {
            this.stopViewModelAdapter = this.adapterFactory.createSectionStopAdapter(this.context, steps, lineViewModel);
            this.passingStopsRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            this.passingStopsRecyclerView.setAdapter(this.stopViewModelAdapter);
        } else {
            tripFollowBuilder.populatePassingStops(context, transportModeDrawableBuilder, steps, lineViewModel, passingStops);
        }
    }

    private void setRealTimeStyle(boolean isRealtime, TextView textView) {
        // Real-time values get the icon on their left and the real-time colour. Scheduled values
        // get no icon and the theoretical colour.
        textView.setCompoundDrawables(isRealtime ? this.realTimeIcon : null, null, null, null);
        textView.setTextColor(isRealtime ? this.realtimeColor : this.theoricColor);
    }

    /**
     * Used for a section that both starts and ends the trip. Both ends get the large start and end
     * icons on their visible backgrounds, and the separator is hidden. Unlike the stop variants,
     * no mode background is applied to either icon here.
     */
    private void setStartEndIcons(String transportModeType, String lineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_start_36dp);
        this.departureBackground.setVisibility(View.VISIBLE);

        this.arrivalIcon.setImageResource(R.drawable.generated__ic_end_36dp);
        this.arrivalBackground.setVisibility(View.VISIBLE);

        this.separator.setVisibility(View.GONE);
    }

    /**
     * Used for the section that ends the trip. The departure end is a mode-tinted stop with no
     * background, while the arrival end shows the end icon on its background. The separator is
     * hidden.
     */
    private void setArrivalEndIcons(String transportModeType, String lineColor) {
        this.departureIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.departureIcon, transportModeType, lineColor, false);
        this.departureBackground.setVisibility(View.GONE);

        this.arrivalIcon.setImageResource(R.drawable.generated__ic_end_36dp);
        this.arrivalBackground.setVisibility(View.VISIBLE);

        this.separator.setVisibility(View.GONE);
    }

    /**
     * Used for the section that starts the trip, mirroring setArrivalEndIcons. The departure end
     * shows the start icon on its background, the arrival end is a mode-tinted stop, and the
     * separator stays visible.
     */
    private void setDepartureStartIcons(String transportModeType, String lineColor) {

        this.departureIcon.setImageResource(R.drawable.generated__ic_start_36dp);
        this.departureBackground.setVisibility(View.VISIBLE);

        this.arrivalIcon.setImageResource(R.drawable.generated__ic_stop_24dp);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIcon, transportModeType, lineColor, false);
        this.arrivalBackground.setVisibility(View.GONE);

        this.separator.setVisibility(View.VISIBLE);

    }

    /**
     * Applies the transport-mode icon and colours to the section. The stops-count badge and icon
     * container are tinted either with the parsed line colour or with the mode colour. Then every
     * connector view gets the mode background.
     */
    private void applyTransportStyle(String transportModeType, String lineColor) {
        this.transportModeDrawableBuilder.applyModeIcon(this.transportIcon, transportIconContainer, transportModeType);

        // With web-service colours allowed, the badge uses SRC_ATOP, which replaces its colour,
        // while the icon container uses MULTIPLY, which darkens its existing background with the
        // line colour. Without them, only the badge is tinted, using the mode's own colour.
        if (canUseLineColorFromWebService) {
            Drawable background = stopsCount.getBackground();
            drawablePainter.applyColorFilter(background, colorProvider.parseColor(lineColor), PorterDuff.Mode.SRC_ATOP);

            drawablePainter.applyColorFilter(transportIconContainer.getBackground(), colorProvider.parseColor(lineColor), PorterDuff.Mode.MULTIPLY);
        } else {
            drawablePainter.tintDrawableWithColor(this.stopsCount.getBackground(), this.transportModeDrawableBuilder.getModeColor(transportModeType), PorterDuff.Mode.SRC_ATOP);
        }

        this.transportModeDrawableBuilder.applyModeBackground(this.departureIconView, transportModeType, lineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.transportIconView, transportModeType, lineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.lineNumberView, transportModeType, lineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.arrivalIconView, transportModeType, lineColor, false);
        this.transportModeDrawableBuilder.applyModeBackground(this.messageLineView, transportModeType, lineColor, false);
        this.transportModeDrawableBuilder.applyModeBackgroundReplace(this.stopsCount, transportModeType, lineColor, false);
    }

    /**
     * Fills the row from the view model. sectionModel is stored first because updateNextDepartures
     * and the click handlers read it. The end icons are chosen last from the section type. Any
     * other type leaves the icons as they were.
     */
    @Override
    public void bind(SectionViewModel sectionViewModel) {
        this.sectionModel = sectionViewModel;

        // Registered on every bind. The non-alarm branch of onClick handles this badge and toggles
        // the passing-stops list.
        this.stopsCount.setOnClickListener(this);

        TripPointDetailsViewModel departure = sectionViewModel.getDeparture();
        TripPointDetailsViewModel arrival = sectionViewModel.getArrival();
        LineViewModel lineViewModel = sectionViewModel.getLineViewModel();

        this.transportMainContainer.setContentDescription(sectionViewModel.getMainContainerContentDescription());

        boolean isDepartureRealTime = departure.isRealTime();
        this.departureTime.setText(departure.getTime());
        // The departure and arrival times are styled independently, so one end can be real-time
        // while the other is scheduled.
        setRealTimeStyle(isDepartureRealTime, this.departureTime);
        this.departureTimeSuffix.setText(departure.getTimeSuffix());

        // Stop names are word-capitalised for display. City names below are shown unchanged.
        this.departureName.setText(stringFormatter.capitalizeWords(departure.getName()));

        this.departureCityName.setText(departure.getCityName());

        // The fare-related views take visibility constants computed by the view model. This method
        // does not decide them.
        this.fares.setVisibility(sectionViewModel.getFaresVisibility());
        this.fares.setText(sectionViewModel.getFares());

        this.faresProvider.setVisibility(sectionViewModel.getPrestoVisibility());
        this.faresIncluded.setVisibility(sectionViewModel.getFaresIncludedVisibility());
        this.bikeOnBoard.setVisibility(sectionViewModel.getLineViewModel().isBikeFriendly() ? View.VISIBLE : View.GONE);
        this.faresDiscountApplied.setVisibility(sectionViewModel.getFaresDiscountVisibility());
        faresDiscountAppliedOnTapOff.setVisibility(sectionViewModel.getOnTapofVisibility());
        this.faresTransferCredit.setVisibility(sectionViewModel.getFaresTransferCredit());

        // If the line's provider has an icon, the icon replaces the provider name, with an
        // optional additional icon beside it. If there is no icon, the name is shown unless
        // configuration hides it.
        Drawable operatorDrawable = this.operatorProvider.getOperatorIcon(this.context, lineViewModel.getProviderId());
        if (operatorDrawable == null) {
            providerName.setText(lineViewModel.getProviderName());
            providerIcon.setVisibility(View.GONE);
            providerAdditionalIcon.setVisibility(View.GONE);
            // An integer resource of 0 means show the provider name. Any other value hides it.
            boolean hasToShowProviderName = this.context.getResources().getInteger(R.integer.generated__hide_provider_name) == 0;
            providerName.setVisibility(hasToShowProviderName ? View.VISIBLE : View.GONE);
        } else {
            providerIcon.setImageDrawable(operatorDrawable);
            providerIcon.setVisibility(View.VISIBLE);
            providerName.setVisibility(View.GONE);

            Drawable operatorAdditionalDrawable = this.operatorProvider.getAdditionalOperatorIcon(this.context, lineViewModel.getProviderId());
            if (operatorAdditionalDrawable == null) {
                providerAdditionalIcon.setVisibility(View.GONE);
            } else {
                providerAdditionalIcon.setImageDrawable(operatorAdditionalDrawable);
                providerAdditionalIcon.setVisibility(View.VISIBLE);
            }
        }

        this.directionName.setText(sectionViewModel.getDestinationName());

        // Reset before the check, so a recycled row does not keep the previous section's
        // disruption icon. The click listener is installed only when the section is disrupted.
        this.sectionDisruption.setVisibility(View.GONE);
        String lineColor = lineViewModel.getLineColor();
        if (sectionViewModel.isDisruption()) {
            this.sectionDisruption.setVisibility(View.VISIBLE);

            // The listener carries the line's name, id, number and colour, plus the class-wide
            // loadDate.
            View.OnClickListener listener = this.clickListenerFactory
                    .createDisruptionClickListener(this.context, lineViewModel.getLineName(), String.valueOf(lineViewModel.getLineId()), lineViewModel.getLineNumber(), lineColor, loadDate);
            this.sectionDisruption.setOnClickListener(listener);
        }

        this.lineNumber.setText(lineViewModel.getLineNumber());
        if (this.displayLineColorInLineNumberBackground) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse. Here
            // and on the macaron below, lineColor must be a colour string such as "#RRGGBB".
            int lineColorInt = Color.parseColor(lineColor);
            this.lineNumber.setBackgroundColor(lineColorInt);
        }
        this.viewColorController.applyTextColor(lineColor, this.lineNumber);
        // The macaron background keeps its shape, and SRC_ATOP repaints it in the line colour.
        this.lineNumberMacaron.getBackground().setColorFilter(Color.parseColor(lineColor), PorterDuff.Mode.SRC_ATOP);

        List<StepViewModel> steps = sectionViewModel.getStepList();
        // The full step list size is passed as the count, and setStopsCount decides whether the
        // badge shows at all.
        setStopsCount(departure, steps, steps.size(), sectionViewModel.getNbrStepContentDescription(),
                sectionViewModel.getNbrStopTapToOpenContentDescription());

        // The duration is given in seconds, and unitProvider formats it for display.
        String sectionDurationTime = this.unitProvider.formatDuration(sectionViewModel.getDurationInSeconds());
        sectionDuration.setText(sectionDurationTime);
        // The duration and its icon follow the same bottom-visibility rule as the lower dotted
        // line.
        publicSectionType.setBottomVisibility(this.sectionDuration);
        publicSectionType.setBottomVisibility(this.scheduleIcon);

        boolean isArrivalRealTime = arrival.isRealTime();
        this.arrivalTime.setText(arrival.getTime());
        setRealTimeStyle(isArrivalRealTime, this.arrivalTime);
        this.arrivalTimeSuffix.setText(arrival.getTimeSuffix());

        this.arrivalName.setText(stringFormatter.capitalizeWords(arrival.getName()));

        this.arrivalCityName.setText(arrival.getCityName());

        setupPassingStops(steps, sectionViewModel.getLineViewModel());

        // The mode's code string drives every mode-based style: the icon, the backgrounds and the
        // fallback tint.
        String transportModeType = sectionViewModel.getTransportModeType().getCode();
        applyTransportStyle(transportModeType, lineColor);

        this.bikeFriendly.setVisibility(lineViewModel.isBikeFriendly() ? View.VISIBLE : View.GONE);
        this.disabledFriendly.setVisibility(lineViewModel.isDisabledFriendly() ? View.VISIBLE : View.GONE);

        // Each schedule message is shown independently, according to whether the view model's
        // message list contains it.
        lastScheduleMessage.setVisibility(sectionViewModel.getMessageList().contains(Message.LAST_SCHEDULE) ? View.VISIBLE : View.GONE);
        preliminaryScheduleMessage.setVisibility(sectionViewModel.getMessageList().contains(Message.PRELIMINARY_SCHEDULE) ? View.VISIBLE : View.GONE);
        stayInVehicleMessage.setVisibility(sectionViewModel.getMessageList().contains(Message.STAY_IN_VEHICLE) ? View.VISIBLE : View.GONE);


        boolean isNotificationsEnabled = areNotificationsEnabled();
        // The switch shows checked only when notifications are on and the alarm was enabled. When
        // notifications are off, the switch can neither be used nor clicked. The alarm layout
        // still receives clicks, though, and onClick answers those with a dialog.
        this.alarmSwitch.setChecked(isNotificationsEnabled && this.alarmEnabled);
        this.alarmSwitch.setEnabled(isNotificationsEnabled);
        this.alarmSwitch.setClickable(isNotificationsEnabled);
        this.alarmSwitch.setOnCheckedChangeListener(this);
        this.alarmLayout.setOnClickListener(this);
        this.alarmSwitch.setVisibility(View.VISIBLE);

        // The next-departures fragment is hosted only when the resource flag is on. This needs the
        // FragmentManager given to the constructor.
        if (context.getResources().getBoolean(R.bool.display_next_departures)) {
            updateNextDepartures();
        }
        // The end icons depend on where this section sits in the trip. Each case sets both icons,
        // both backgrounds and the separator.
        switch (sectionViewModel.getSectionType()) {

            case DEPARTURE:
                setDepartureStartIcons(transportModeType, lineColor);
                break;
            case ARRIVAL:
                setArrivalEndIcons(transportModeType, lineColor);
                break;
            case DEPARTURE_AND_ARRIVAL:
                setStartEndIcons(transportModeType, lineColor);
                break;
            case STEP:
                setStopIcons(transportModeType, lineColor);
                break;
            default:
                break;
        }

    }

    /**
     * The container's visibility serves as the started flag. The first call shows the card, starts
     * the timer animation, fills in the provider text and starts the counter. Later calls, while
     * the card is visible, only restart the timer, so the count starts again from the latest
     * update.
     */
    public void startCardUpdateCounter(String updateProvider) {
        if (cardUpdateContainer.getVisibility() != View.VISIBLE) {
            cardUpdateContainer.setVisibility(View.VISIBLE);
            customAnimator.startAnimation(cardTimerIcon);
            String providerMessage = context.getString(R.string.vehicle_hours_updtae_counter_provider);
            // The provider name is substituted into the localised template, which must contain a
            // single string placeholder.
            cardUpdateProvider.setText(String.format(providerMessage, updateProvider));
            updateCounter.start();
        } else {
            updateCounter.restartTimer();
        }
    }


    /**
     * Called by SimpleUpdateCounter with the current count. The value is inserted as a string into
     * the localised template, so a count of 12 fills the template's placeholder with "12".
     */
    @Override
    public void onCounterUpdated(int counter) {
        if (cardUpdateMessage != null) {
            String updateCounterMessage = context.getString(R.string.vehicle_hours_updtae_counter_value);
            cardUpdateMessage.setText(String.format(updateCounterMessage, String.valueOf(counter)));
        }
    }

    /**
     * The change is recorded and reported only while notifications are enabled. Otherwise
     * alarmEnabled and the callback are left untouched.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (areNotificationsEnabled()) {
            this.alarmEnabled = isChecked;
            this.alarmUpdateCallback.onAlarmUpdated(isChecked);
        }
    }

    /**
     * Opens the line details for the bound line. The direction is passed minus one, so a model
     * direction of 1 arrives as 0 and a direction of 2 arrives as 1.
     */
    @OnClick(R.id.trip_details_section_item___line_direction_name)
    public void onLineDirectionClick() {
        navigator.goToLineDetails(context, sectionModel.getLineViewModel().getLineId(), sectionModel.getLineViewModel().getDirection() - 1);
    }

    /**
     * Handles two sources: the alarm layout, and the stops-count badge registered in bind. An
     * alarm click toggles the switch, which in turn fires onCheckedChanged. When the switch is
     * disabled and notifications are off, the click instead opens a dialog that offers to go to
     * the notification settings.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.trip_details_item_section__alarm_layout) {
            if (this.alarmSwitch.isEnabled() || this.areNotificationsEnabled()) {
                this.alarmSwitch.setChecked(!this.alarmSwitch.isChecked());
            } else {
                this.dialogBoxFactory.createDialogWithButtons(this.context, this.context.getString(R.string.trip_follow__notifications_disabled_title),
                        this.context.getString(R.string.trip_follow__notifications_disabled_message),
                        DialogBoxType.OK_CANCEL_DISMISSIBLE,
                        this.clickListenerFactory.createNotificationSettingsClickListener(v.getContext()),
                        null,
                        this.context.getString(R.string.trip_follow__notifications_disabled_goto_parameter_button_title),
                        this.context.getString(R.string.trip_follow__notifications_disabled_cancel_button)).show();
            }
        } else {
            // Only expandable types collapse or expand. For other types the list is always shown,
            // and the click does nothing.
            if (this.publicSectionType.isExpandable()) {
                int visibility = this.passingStopsRecyclerView.getVisibility();
                switch (visibility) {
                    // Collapsing shows a down arrow and expanding shows an up arrow. INVISIBLE is
                    // treated like GONE, so a list in either state expands on the next tap.
                    case View.VISIBLE:
                        this.stopsCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_white_18dp, 0);
                        this.passingStopsRecyclerView.setVisibility(View.GONE);
                        break;
                    case View.INVISIBLE:
                    case View.GONE:
                        this.stopsCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_white_18dp, 0);
                        this.passingStopsRecyclerView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
