/*
 * Fills the view fields of a SectionPublicView from its layout, hooks a debounced click on the
 * line direction view to onLineDirectionClick, and loads drawables, colors, booleans and strings
 * from resources. The constructor works in three stages: view lookups by id, the single click
 * listener, then resource reads through the source view's context. unbind() nulls each view field
 * in the same order the constructor set them, then detaches the listener. It leaves the
 * resource-backed fields untouched. The clickable view has no field on the target, so the binding
 * keeps its own reference to it.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;
import me.grantland.widget.AutofitTextView;

/**
 * Binds the annotated views, click handlers and resources of SectionPublicView (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SectionPublicView_ViewBinding implements Unbinder {
  /**
   * A non-null target marks a live binding. unbind nulls it, and any further call throws
   * IllegalStateException.
   */
  private SectionPublicView target;
  /**
   * The line direction view is not stored on the target, so this is the only reference through
   * which unbind can remove its listener.
   */
  private View viewTripDetailsSectionItemLineDirectionName;

  public SectionPublicView_ViewBinding(final SectionPublicView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under source or the view is not
    // of the requested class. Fields typed as plain View accept any widget class.
    target.departureIconView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_icon_layout, "field 'departureIconView'", View.class);
    target.arrivalIconView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_icon_layout, "field 'arrivalIconView'", View.class);
    target.transportIconView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__transport_icon_layout, "field 'transportIconView'", View.class);
    target.departureIconBackground = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_icon_background, "field 'departureIconBackground'", View.class);
    target.arrivalIconBackground = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_icon_background, "field 'arrivalIconBackground'", View.class);
    target.arrivalIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_icon, "field 'arrivalIcon'", ImageView.class);
    target.transportIconContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__transport_icon_container, "field 'transportIconContainer'", LinearLayout.class);
    target.bikeFriendly = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__bike_friendly, "field 'bikeFriendly'", ImageView.class);
    target.disabledFriendly = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__disabled_friendly, "field 'disabledFriendly'", ImageView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_time, "field 'departureTime'", TextView.class);
    target.departureTimeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_time_sufix, "field 'departureTimeSuffix'", TextView.class);
    // The id for arrivalTime ends in arrival_time_time, so the layout has to provide exactly that
    // id for binding to succeed.
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_time_time, "field 'arrivalTime'", TextView.class);
    target.arrivalTimeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_time_sufix, "field 'arrivalTimeSuffix'", TextView.class);
    target.transportSection = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__transport_content, "field 'transportSection'", LinearLayout.class);
    target.sectionDuration = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__duration, "field 'sectionDuration'", TextView.class);
    target.stopsCount = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__stops_count, "field 'stopsCount'", TextView.class);
    target.departureCityName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item__departure_city_name, "field 'departureCityName'", TextView.class);
    target.arrivalCityName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item__arrival_city_name, "field 'arrivalCityName'", TextView.class);
    target.directionName = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__direction_name, "field 'directionName'", TextView.class);
    // nextDeparturesContainer is a RelativeLayout and nextDepartureLayout below is a FrameLayout
    // under a different id. Each view must match its own declared class.
    target.nextDeparturesContainer = Utils.findRequiredViewAsType(source, R.id.next_departures_container, "field 'nextDeparturesContainer'", RelativeLayout.class);
    target.passingStops = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list, "field 'passingStops'", LinearLayout.class);
    target.transportMainContainer = Utils.findRequiredViewAsType(source, R.id.public_transport_section_main_container, "field 'transportMainContainer'", View.class);
    // passingStops and passingStopsRecyclerView are separate views, and only the second is a
    // RecyclerView.
    target.passingStopsRecyclerView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_recycler_view, "field 'passingStopsRecyclerView'", RecyclerView.class);
    // Lookups search every descendant of source, so these line_macaron_small__ views are found
    // wherever they sit beneath it.
    target.lineNumberMacaron = Utils.findRequiredViewAsType(source, R.id.line_macaron_small__container, "field 'lineNumberMacaron'", View.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.line_macaron_small__line_number, "field 'lineNumber'", TextView.class);
    target.lineNumberView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__line_number_layout, "field 'lineNumberView'", View.class);
    target.departureIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_icon, "field 'departureIcon'", ImageView.class);
    target.scheduleIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__duration_icon, "field 'scheduleIcon'", ImageView.class);
    target.sectionDisruptionContainer = Utils.findRequiredViewAsType(source, R.id.trip_section_direction_container, "field 'sectionDisruptionContainer'", RelativeLayout.class);
    target.sectionDisruption = Utils.findRequiredViewAsType(source, R.id.trip_section_disruption, "field 'sectionDisruption'", ImageView.class);
    target.transportIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__transport_icon, "field 'transportIcon'", ImageView.class);
    target.faresProvider = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__fares_provider, "field 'faresProvider'", ImageView.class);
    target.providerIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__provider_icon, "field 'providerIcon'", ImageView.class);
    target.providerAdditionalIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__provider_additional_icon, "field 'providerAdditionalIcon'", ImageView.class);
    target.providerName = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__provider_name, "field 'providerName'", TextView.class);
    target.messageLineView = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___message_line, "field 'messageLineView'", View.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item_separator, "field 'separator'", View.class);
    target.nextDepartureLayout = Utils.findRequiredViewAsType(source, R.id.transport_section_container__next_departures, "field 'nextDepartureLayout'", FrameLayout.class);
    target.arrivalName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___arrival_name, "field 'arrivalName'", TextView.class);
    target.departureName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___departure_name, "field 'departureName'", TextView.class);
    target.bikeOnBoard = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___bike_on_board, "field 'bikeOnBoard'", View.class);
    target.faresIncluded = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___fares_included, "field 'faresIncluded'", View.class);
    target.fares = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__fares, "field 'fares'", TextView.class);
    target.faresDiscountApplied = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___fares_discount_applied, "field 'faresDiscountApplied'", View.class);
    target.faresDiscountAppliedOnTapOff = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___fares_discount_applied_on_tap_of, "field 'faresDiscountAppliedOnTapOff'", View.class);
    target.faresTransferCredit = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___fares_transfer_credit, "field 'faresTransferCredit'", View.class);
    target.stayInVehicleMessage = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___message_stay_in_vehicle, "field 'stayInVehicleMessage'", View.class);
    target.preliminaryScheduleMessage = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___message_preliminary_schedule, "field 'preliminaryScheduleMessage'", View.class);
    target.lastScheduleMessage = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___message_last_schedule, "field 'lastScheduleMessage'", View.class);
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__alarm_layout, "field 'alarmLayout'", View.class);
    // alarmSwitch must be an androidx SwitchCompat. A platform Switch under this id fails the type
    // check.
    target.alarmSwitch = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__alarm_switch, "field 'alarmSwitch'", SwitchCompat.class);
    target.verticalDottedLineTop = Utils.findRequiredViewAsType(source, R.id.trip_details__vertical_dotted_line_top, "field 'verticalDottedLineTop'", ImageView.class);
    target.verticalDottedLineBottom = Utils.findRequiredViewAsType(source, R.id.trip_details__vertical_dotted_line_bottom, "field 'verticalDottedLineBottom'", ImageView.class);
    target.departureBackground = Utils.findRequiredViewAsType(source, R.id.trip_details__departure_background, "field 'departureBackground'", View.class);
    target.arrivalBackground = Utils.findRequiredViewAsType(source, R.id.trip_details__arrival_background, "field 'arrivalBackground'", View.class);
    // cardUpdateMessage and cardUpdateProvider must be AutofitTextView instances. A plain TextView
    // under these ids fails the type check.
    target.cardUpdateMessage = Utils.findRequiredViewAsType(source, R.id.trip_follow_card_fragment__update_message, "field 'cardUpdateMessage'", AutofitTextView.class);
    target.cardUpdateProvider = Utils.findRequiredViewAsType(source, R.id.trip_follow_card_fragment__update_provider, "field 'cardUpdateProvider'", AutofitTextView.class);
    target.cardUpdateContainer = Utils.findRequiredViewAsType(source, R.id.trip_follow_card_fragment__update_container, "field 'cardUpdateContainer'", LinearLayout.class);
    target.cardTimerIcon = Utils.findRequiredViewAsType(source, R.id.trip_follow_card_fragment__timer_icon, "field 'cardTimerIcon'", ImageView.class);
    // The description names the method, so a missing id reports onLineDirectionClick as the
    // failing binding.
    viewTripDetailsSectionItemLineDirectionName = Utils.findRequiredView(source, R.id.trip_details_section_item___line_direction_name, "method 'onLineDirectionClick'");
    // The debouncing listener ignores taps that arrive before it re-enables itself after a click,
    // so a quick double tap calls onLineDirectionClick once.
    viewTripDetailsSectionItemLineDirectionName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured constructor parameter, so the view keeps the SectionPublicView
        // reachable until unbind removes the listener.
        target.onLineDirectionClick();
      }
    });

    // Every resource below is resolved once, through the source view's context, when the binding
    // is created. Later configuration changes are not picked up by this binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable and getColor resolve against the context's theme where the
    // platform supports it, and keep working on older API levels.
    target.realTimeIcon = ContextCompat.getDrawable(context, R.drawable.generated__ic_stop_36dp);
    // Boolean resources let each resource configuration supply its own value. They are copied into
    // plain fields here and not re-read.
    target.displayTransportModeInMacaroon = res.getBoolean(R.bool.generated__display_transport_mode_in_macaroon);
    target.setMacaronBackgroundToLineColor = res.getBoolean(R.bool.generated__set_macaroon_background_to_line_color);
    target.rawRealTimeIcon = ContextCompat.getDrawable(context, R.drawable.generated__ic_realtime_18dp);
    // realtimeColor and theoricColor are resolved color ints, ready for tinting without another
    // resource lookup.
    target.realtimeColor = ContextCompat.getColor(context, R.color.generated__section_public_view__real_time__tint_color);
    target.theoricColor = ContextCompat.getColor(context, R.color.generated__section_public_view__theoric_time__tint_color);
    target.displayLineColorInLineNumberBackground = res.getBoolean(R.bool.generated__display_line_color_in_line_number_background);
    // These strings are copied as plain values, so unbind has nothing to clear for them.
    target.accessibleDescription = res.getString(R.string.line_detail_activity__accessible_description);
    target.numberOfStopsAndDuration = res.getString(R.string.trip_details_activity__number_of_stops_and_duration);
    target.bikeOnBoardDescription = res.getString(R.string.line_detail_activity__bike_on_board_description);
    // This flag comes from a trip_follow resource rather than a section_public_view one, but it is
    // read the same way, once at bind time.
    target.hasToDisplayHaloAroundStop = res.getBoolean(R.bool.trip_follow__should_display_stop_with_halo_depending_moving_vehicle);
  }

  @Override
  public void unbind() {
    SectionPublicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of running twice.
    this.target = null;

    // Only view references are nulled. The drawables, colors, booleans and strings set in the
    // constructor keep their values after unbind.
    target.departureIconView = null;
    target.arrivalIconView = null;
    target.transportIconView = null;
    target.departureIconBackground = null;
    target.arrivalIconBackground = null;
    target.arrivalIcon = null;
    target.transportIconContainer = null;
    target.bikeFriendly = null;
    target.disabledFriendly = null;
    target.departureTime = null;
    target.departureTimeSuffix = null;
    target.arrivalTime = null;
    target.arrivalTimeSuffix = null;
    target.transportSection = null;
    target.sectionDuration = null;
    target.stopsCount = null;
    target.departureCityName = null;
    target.arrivalCityName = null;
    target.directionName = null;
    target.nextDeparturesContainer = null;
    target.passingStops = null;
    target.transportMainContainer = null;
    target.passingStopsRecyclerView = null;
    target.lineNumberMacaron = null;
    target.lineNumber = null;
    target.lineNumberView = null;
    target.departureIcon = null;
    target.scheduleIcon = null;
    target.sectionDisruptionContainer = null;
    target.sectionDisruption = null;
    target.transportIcon = null;
    target.faresProvider = null;
    target.providerIcon = null;
    target.providerAdditionalIcon = null;
    target.providerName = null;
    target.messageLineView = null;
    target.separator = null;
    target.nextDepartureLayout = null;
    target.arrivalName = null;
    target.departureName = null;
    target.bikeOnBoard = null;
    target.faresIncluded = null;
    target.fares = null;
    target.faresDiscountApplied = null;
    target.faresDiscountAppliedOnTapOff = null;
    target.faresTransferCredit = null;
    target.stayInVehicleMessage = null;
    target.preliminaryScheduleMessage = null;
    target.lastScheduleMessage = null;
    target.alarmLayout = null;
    target.alarmSwitch = null;
    target.verticalDottedLineTop = null;
    target.verticalDottedLineBottom = null;
    target.departureBackground = null;
    target.arrivalBackground = null;
    target.cardUpdateMessage = null;
    target.cardUpdateProvider = null;
    target.cardUpdateContainer = null;
    target.cardTimerIcon = null;
    // The listener is removed before the reference is dropped. Otherwise the view would keep
    // calling onLineDirectionClick on a target whose view fields are now null.
    viewTripDetailsSectionItemLineDirectionName.setOnClickListener(null);
    viewTripDetailsSectionItemLineDirectionName = null;
  }
}
