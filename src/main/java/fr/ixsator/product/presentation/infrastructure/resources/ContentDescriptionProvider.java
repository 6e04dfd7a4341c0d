/*
 * Builds the spoken accessibility texts for trip, section, fare, parking and departure views by
 * filling formatted string resources with values supplied by callers. Small helpers build the
 * pieces, such as formatted durations, real-time labels and single-time phrases. Larger methods
 * such as getDepartureDescription, getArrivalDescription and getPublicTransportSectionDescription
 * then combine those pieces. Optional parts become empty strings rather than being left out, so
 * each format string always receives its full set of positional arguments.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;

import javax.inject.Inject;

public class ContentDescriptionProvider {
    final Context context;

    @Inject
    public ContentDescriptionProvider(Context context) {
        this.context = context;
    }

    /**
     * Ends with a space so that a minute part appended by formatDuration reads as "1 <hour> 2
     * <minute>".
     */
    private final String appendHourUnit(String time) {
        return new StringBuilder()
                .append(time)
                .append(" ")
                .append(this.context.getResources().getString(R.string.transport_section_time_hour))
                .append(" ")
                .toString();
    }

    // duration is given in seconds
    private final String formatDuration(int duration) {
        // Integer division turns seconds into whole minutes and drops any remainder. For example,
        // 3720 s becomes 62 minutes and 59 s becomes 0.
        int leftTime = duration / 60;
        // Any duration under one minute is read as "< 1" followed by the minute unit.
        if(leftTime == 0) {
            return this.appendMinuteUnit("< 1");
        } else {
            // For 62 minutes, hours is 1 and leftTime drops to 2, giving the hour part and then
            // the minute part. For exactly 60 minutes, leftTime becomes 0, so only the hour part
            // is returned, including its trailing space.
            int hours = leftTime / 60;

            String result = "";
            if(hours > 0) {
                result = this.appendHourUnit(Integer.toString(hours));
                leftTime = leftTime - hours * 60;
            }
            if(leftTime > 0) {
                result = result + this.appendMinuteUnit(Integer.toString(leftTime));
            }
            return result;
        }
    }
    /**
     * Unlike appendHourUnit, this adds no trailing space, because the minute part is always the
     * last piece of a formatted duration.
     */
    private String appendMinuteUnit(String minute) {
        return minute + " " + context.getResources().getString(R.string.transport_section_time_minute);
    }
    public final String getTapToOpenDescription(){
        return context.getResources().getString(R.string.public_transport_section_nb_stops_tap_to_open);
    }

    /**
     * The same count both selects the plural form and fills that form's placeholder.
     */
    public String getPassingStopsDescription(int numberStropList){
        return context.getResources().getQuantityString(R.plurals.trip_details_activity__public_section_passing_stops, numberStropList, numberStropList);
    }

   public String getFaresDescription(FaresDetails faresDetails){
        if(faresDetails != null && faresDetails.getAmount() != null){
            // A null details object or a null amount yields "". A section's fare carries no Presto
            // flag (only the whole trip's Fares does, see getTotalFaresDescription).
            return context.getResources().getString(R.string.fares_context_description_trip_fares, faresDetails.getAmount());
        } else {
            return "";
        }
    }

    /**
     * A null amount yields "". A null withPresto is treated as false, which selects the plain
     * total-fare format.
     */
    public final String getTotalFaresDescription(Float cash_amount,Boolean withPresto){
        if(cash_amount == null) {
            return "";
        } else {
            if(withPresto != null && withPresto) {
                return context.getResources().getString(R.string.fares_context_description_total_trip_fares_with_presto, cash_amount);
            }else{
                return context.getResources().getString(R.string.fares_context_description_total_trip_fares, cash_amount);
            }
        }
    }

    public final String appendDetail(String lastDetails, String newDetail) {
        String result = lastDetails + (!newDetail.equals("") ? ", " + newDetail + "." : ".");
        return result;
    }

    /**
     * Returns "" only when both capacity and fare are empty, so a name alone produces no
     * description. Otherwise the name comes first, then the fare, then the capacity, each added
     * only if it is non-empty, and the text closes with a period. None of the arguments may be
     * null.
     */
    public String getGreenPDescription(String name, String capacity, String fare){
        if (capacity.isEmpty() && fare.isEmpty()){
            return "";
        } else {
            return context.getResources().getString(R.string.greenPContentDescriptionName, name) +
                    (!fare.isEmpty() ? context.getResources().getString(R.string.greenPContentDescriptionFare, fare): "") +
                    (!capacity.isEmpty() ? context.getResources().getString(R.string.greenPContentDescriptionCapacity, capacity): "") +
                    ".";
        }
    }

    /**
     * getDuration is in seconds and is rendered through formatDuration. A null reference becomes
     * "". A null destination also becomes "", otherwise it becomes the "toward" word, a space and
     * the destination.
     */
    public final String getTransportSectionDescription(String transport_type, String reference, String destination, int getDuration){
        return context.getResources().getString(R.string.section_detail_model_mapper_transport_type, transport_type, reference != null ? reference: "", destination != null? context.getResources().getString(R.string.toward) + " " + destination: "", this.formatDuration(getDuration));
    }

    public final String getPublicTransportSectionDescription(String departureDescription, String arrivalDescription, String faresDescription, String transportSectionDescription, String passingStopsDescription, String lineDescription, String itemDescription){
        // The format arguments put the transport section description before the fares
        // description, the reverse of the parameter order.
        return context.getResources().getString(R.string.public_transport_section_main_container, departureDescription, arrivalDescription, transportSectionDescription, faresDescription, passingStopsDescription, lineDescription, itemDescription);
    }

    /**
     * The real-time label fills the third argument only when isRealTime is true; otherwise that
     * argument is "".
     */
    public final String getSingleTimeDescription(String date_time, String time_type, boolean isRealTime){
        String realTime_info = (isRealTime) ? context.getResources().getString(R.string.my_trip__is_real_time): "";
        return context.getResources().getString(R.string.single_time_hour_format, date_time ,time_type, realTime_info);
    }
    /**
     * Wraps a single-time phrase for the departure and adds the departure place as the second
     * argument. getArrivalDescription does the same for the arrival.
     */
    public final String getDepartureDescription(String beginTime, String depart, boolean isRealTime, String beginTime_Place){
        return context.getResources().getString(R.string.section_public_view_single_time_hour_departure,
                this.getSingleTimeDescription(beginTime, depart, isRealTime),
                beginTime_Place);
    }

    public final String getTripResultItemDescription(String departureHour, boolean realTime, String arrivalHour, String duration, String departureHourSuffix, String arrivalHourSuffix){
        // The real-time label carries a leading comma so it reads as a clause attached to the
        // departure hour. When realTime is false the argument is empty.
        String realData = (realTime) ? ","+context.getResources().getString(R.string.my_trip__is_real_time): "";
        // Each hour and its suffix are joined with no separator into one argument, for the
        // departure and for the arrival.
        return context.getResources().getString(R.string.plan_trip_result_item_hour_container, departureHour + departureHourSuffix,
                realData,
                arrivalHour + arrivalHourSuffix,
                duration );
    }


    /**
     * Each flag fills its argument with the label resource of the matching
     * AccessibilityDrawableType, or with "" when the flag is false.
     */
    public final String getAccessibilityDescription(boolean isHandicapCandidate, boolean isBikeCandidate){
        return context.getResources().getString(R.string.public_transport_section_accessible_and_bke_on_board,
                isHandicapCandidate ? context.getResources().getString(AccessibilityDrawableType.DISABLED.getLabelRes()): "",
                isBikeCandidate ? context.getResources().getString(AccessibilityDrawableType.BIKE.getLabelRes()): ""
        );
    }

    /**
     * Every flag maps to one fixed message, or to "" when false. The seven arguments keep this
     * parameter order, so the format string must expect them in the same positions.
     */
    public final String getItemInfoDescription(boolean isLastSchedule, boolean isPreliminary, boolean isStayInVehicle, boolean isWithFares, boolean isDiscountApplied, boolean isDiscountAppliedOnTapOff, boolean isTransferCredit){
        return context.getResources().getString(R.string.public_transport_section_item_info,
                isLastSchedule ? context.getResources().getString(R.string.trip_details_activity__public_section_message_last_schedule): "",
                isPreliminary ? context.getResources().getString(R.string.trip_details_activity__public_section_message_preliminary_schedule): "",
                isStayInVehicle ? context.getResources().getString(R.string.trip_details_activity__public_section_message_stay_in_vehicle): "",
                isWithFares ? context.getResources().getString(R.string.trip_details_activity__fares_included): "",
                isDiscountApplied ? context.getResources().getString(R.string.trip_details_activity__fares_discount_applied): "",
                isDiscountAppliedOnTapOff ? context.getResources().getString(R.string.trip_details_activity__fares_discount_applied_on_tap_off): "",
                isTransferCredit ? context.getResources().getString(R.string.trip_details_activity__fares_transfer_credit): ""
        );
    }

    /**
     * Starts with a header text and then appends one fragment per departure time that is neither
     * null nor empty.
     */
    public final String getNextDeparturesDescription(String[] departuresTime, boolean[] isDepartureRealTime){
        StringBuilder text = new StringBuilder(context.getResources().getString(R.string.next_departure_fragment));

        String isRealTimeText = context.getResources().getString(R.string.my_trip__is_real_time);

        // The real-time flags must be null or exactly as long as the times array; any other length
        // returns "" with no header. For example, times {"10:02", "", "10:15"} with flags {true,
        // false, false} gives the header plus a "10:02" fragment carrying the real-time label and
        // a plain "10:15" fragment.
        if(isDepartureRealTime == null || isDepartureRealTime.length == departuresTime.length) {
            for(int i = 0; i < departuresTime.length; i++) {
                if(departuresTime[i] != null && !departuresTime[i].equals("")) {
                    text.append(context.getResources().getString(R.string.next_departure_fragment_part, departuresTime[i], isDepartureRealTime != null && isDepartureRealTime[i] ? isRealTimeText : ""));
                }
            }
        } else {
            return "";
        }
        return text.toString();

    }

    public final String getArrivalDescription(String dep_time, String arr, boolean realTime, String value) {
        return context.getResources().getString(R.string.section_public_view_single_time_hour_arrival,
                this.getSingleTimeDescription(dep_time, arr, realTime),
                value);
    }
}
