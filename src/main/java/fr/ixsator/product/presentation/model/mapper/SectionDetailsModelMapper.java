/*
 * Converts one trip section and its fare details into a SectionViewModel for display, including
 * the spoken accessibility descriptions. translate first derives the data both section kinds
 * share: steps from StepModelMapper, the fare label, the visibility of each fare category, the
 * departure and arrival trip points, and the fares description. It then branches on the section's
 * subtype. Personal sections get departure and arrival descriptions filtered by SectionType
 * through accessibilitySectionType, plus a GreenP description. Public sections add line data from
 * LineModelMapper, schedule messages and the passing-stop count. Any other subtype yields
 * SectionViewModel.NO_OP.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.TodInformation;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds only its injected collaborators and keeps no state of its own between translate calls.
 */
public class SectionDetailsModelMapper {

    private final LineModelMapper lineModelMapper;
    private final TripPointsDetailsModelMapper tripPointsDetailsModelMapper;
    private final StepModelMapper stepModelMapper;
    private final ContentDescriptionProvider contentDescriptionProvider;
    /**
     * Used only to read the display_fares_text string resource for the fare label.
     */
    private final Context context;

    @Inject
    public SectionDetailsModelMapper(LineModelMapper lineModelMapper, TripPointsDetailsModelMapper tripPointsDetailsModelMapper, StepModelMapper stepModelMapper, ContentDescriptionProvider contentDescriptionProvider, Context context) {
        this.lineModelMapper = lineModelMapper;
        this.tripPointsDetailsModelMapper = tripPointsDetailsModelMapper;
        this.stepModelMapper = stepModelMapper;
        this.contentDescriptionProvider = contentDescriptionProvider;
        this.context = context;
    }

    /**
     * section must be non-null because its getters are called at once, and transportMode must be
     * non-null for both recognised subtypes because its label is read. fares may be null, in which
     * case every fare visibility stays GONE and faresLabel stays empty.
     */
    public SectionViewModel translate(TripDetailsSection section, FaresDetails fares) {

        SectionViewModel sectionViewModel = SectionViewModel.NO_OP;      // Returned when the section is neither personal nor public


        SectionType sectionType = section.getSectionType();
        TransportModeType transportMode = section.getTransportModeType();

        int duration = section.getDuration();

        // Steps are mapped for every section, even one that ends as NO_OP. For public sections
        // their count later drives the passing-stops description.
        List<StepViewModel> steps = stepModelMapper.translate(section.getSteps());

        // The fare row shows only when a fare label exists. For example, non-null fares with a
        // null label keep everything GONE and the label empty.
        int faresVisibility = View.GONE;
        String faresLabel = "";
        if (fares != null && fares.getFareLabel() != null) {
            faresVisibility = View.VISIBLE;
        }

        // faresVisibility can only be VISIBLE when fares is non-null. The label is the fare label
        // inserted into the display_fares_text format.
        if (fares != null && faresVisibility != View.GONE) {
            faresLabel = context.getResources().getString(R.string.display_fares_text, fares.getFareLabel());
        }

        // Each category flag is a nullable Boolean, so it is null-checked before unboxing, and a
        // null flag counts as not shown. All five categories also need the main fare row visible:
        // a true child flag with no fare label still stays GONE.
        int reducedFareVisibility = View.GONE;
        if( faresVisibility == View.VISIBLE && fares != null && fares.isReducedFare() != null && fares.isReducedFare()) {
            reducedFareVisibility = View.VISIBLE;
        }

        int childFareVisibility = View.GONE;
        if( faresVisibility == View.VISIBLE && fares != null && fares.isChildFare() != null && fares.isChildFare()) {
            childFareVisibility = View.VISIBLE;
        }

        int studentFareVisibility = View.GONE;
        if( faresVisibility == View.VISIBLE && fares != null && fares.isStudentFare() != null && fares.isStudentFare()) {
            studentFareVisibility = View.VISIBLE;
        }

        // The senior fare is shown independently of the student fare
        int seniorFareVisibility = View.GONE;
        if( faresVisibility == View.VISIBLE && fares != null && fares.isSeniorFare() != null && fares.isSeniorFare()) {
            seniorFareVisibility = View.VISIBLE;
        }

        int groupFareVisibility = View.GONE;
        if( faresVisibility == View.VISIBLE && fares != null && fares.isGroupFare() != null && fares.isGroupFare()) {
            groupFareVisibility = View.VISIBLE;
        }

        // The trip point mapper may return null. Each description below is computed only for a
        // non-null point and is otherwise left as an empty string.
        TripPointDetailsViewModel departureTripPoint = tripPointsDetailsModelMapper.translateForDeparture(section);

        TripPointDetailsViewModel arrivalTripPoint = tripPointsDetailsModelMapper.translateForArrival(section);

        // fares is passed as it is, possibly null.
        String faresDescription = contentDescriptionProvider.getFaresDescription(fares);



        //Generates descriptions based on TripDetailsSection type
        //Setup personal section info
        //handle case where section is of instance of TripDetailsSectionPersonal
        if (section instanceof TripDetailsSectionPersonal) {
            // Only personal sections carry their TodInformation into the view model. Public
            // sections receive TodInformation.EMPTY.
            TodInformation todInformation = ((TripDetailsSectionPersonal) section).getTodInformation();

            //Calculates the accessibility description for departure trip point
            String departureAccessibilityDescription = "";
            if (departureTripPoint != null) {
                // Unlike public sections, a personal section describes an end point only when its
                // SectionType marks that end; see accessibilitySectionType.
                departureAccessibilityDescription = accessibilitySectionType(sectionType, departureTripPoint, true);
            }

            //Calculates the accessibility description for arrival trip point
            String arrivalAccessibilityDescription = "";
            if (arrivalTripPoint != null) {
                arrivalAccessibilityDescription = accessibilitySectionType(sectionType, arrivalTripPoint, false);
            }
            // Personal sections have no line number or destination, so null is passed for both.
            String transportSectionDescription = contentDescriptionProvider.getTransportSectionDescription(transportMode.getLabel(), null, null, duration);

            // GreenP accessibility
            String greenPDescription = "";
            // The GreenP description uses only the arrival point and stays empty when there is
            // none.
            if (arrivalTripPoint != null)
                greenPDescription = contentDescriptionProvider.getGreenPDescription(arrivalTripPoint.getName(), arrivalTripPoint.getGreenPCapacityValue(), arrivalTripPoint.getGreenPFareValue());

            // Reuses the public-transport assembler, with empty strings in the passing-stops and
            // line slots and the GreenP description in the item-info slot.
            String fullSectionDescription = contentDescriptionProvider.getPublicTransportSectionDescription(departureAccessibilityDescription, arrivalAccessibilityDescription, faresDescription, transportSectionDescription, "", "", greenPDescription);
            sectionViewModel = new SectionViewModel(sectionType, transportMode, fares, duration,
                    departureTripPoint, arrivalTripPoint, steps,
                    faresVisibility, faresLabel, reducedFareVisibility, childFareVisibility, seniorFareVisibility, studentFareVisibility, groupFareVisibility,
                    section.getDistance(),
                    // Accessibility
                    departureAccessibilityDescription, arrivalAccessibilityDescription, faresDescription,
                    transportSectionDescription, fullSectionDescription, this.contentDescriptionProvider.getTapToOpenDescription(), todInformation);

        }

        //Setup public section info
        //handle case where section is of instance of TripDetailsSectionPublic
        else if (section instanceof TripDetailsSectionPublic) {
            TripDetailsSectionPublic sectionPublic = (TripDetailsSectionPublic) section;

            // The mapped line supplies the line number and the disabled-friendly and bike-friendly
            // flags read below.
            LineViewModel line = lineModelMapper.translate(sectionPublic);

            //Calculates the accessibility description for departure trip point
            String departureAccessibilityDescription = "";
            if (departureTripPoint != null) {
                // Public sections always describe a non-null departure and a non-null arrival
                // point, whatever their SectionType.
                departureAccessibilityDescription = contentDescriptionProvider.getDepartureDescription(departureTripPoint.getTime(), departureTripPoint.getTimeSuffix(), departureTripPoint.isRealTime(), departureTripPoint.getName());
            }

            //Calculates the accessibility description for arrival trip point
            String arrivalAccessibilityDescription = "";
            if (arrivalTripPoint != null) {
                arrivalAccessibilityDescription = contentDescriptionProvider.getArrivalDescription(arrivalTripPoint.getTime(), arrivalTripPoint.getTimeSuffix(), arrivalTripPoint.isRealTime(), arrivalTripPoint.getName());
            }
            String transportSectionDescription = contentDescriptionProvider.getTransportSectionDescription(transportMode.getLabel(), line.getLineNumber(), sectionPublic.getDestinationName(), duration);
            String lineDescription = contentDescriptionProvider.getAccessibilityDescription(line.isDisabledFriendly(), line.isBikeFriendly());

            // The three schedule flags come from membership checks on the section's message list.
            // The fare flags reuse the visibilities computed above, so each is false whenever the
            // fare row is hidden.
            String itemDescription = contentDescriptionProvider.getItemInfoDescription(sectionPublic.getMessages().contains(Message.LAST_SCHEDULE), sectionPublic.getMessages().contains(Message.PRELIMINARY_SCHEDULE), sectionPublic.getMessages().contains(Message.STAY_IN_VEHICLE), childFareVisibility == View.VISIBLE, seniorFareVisibility == View.VISIBLE, studentFareVisibility == View.VISIBLE, groupFareVisibility == View.VISIBLE);

            // Counts the merged step view models, not the raw domain steps, so a run of steps that
            // StepModelMapper collapses is not counted once per raw step.
            String passingStopsDescription = contentDescriptionProvider.getPassingStopsDescription(steps.size());
            String fullSectionDescription = contentDescriptionProvider.getPublicTransportSectionDescription(departureAccessibilityDescription, arrivalAccessibilityDescription, faresDescription, transportSectionDescription, passingStopsDescription, lineDescription, itemDescription);

            // getJourneyId must hold an integer string, or Integer.parseInt throws
            // NumberFormatException and the whole translation fails. Both the raw domain steps and
            // the mapped steps are passed on.
            sectionViewModel = new SectionViewModel(section.getSectionType(), line, transportMode, fares, sectionPublic.getDestinationName(),
                    duration, section.getDistance(), steps, departureTripPoint, arrivalTripPoint,
                    sectionPublic.getSteps(), sectionPublic.getMessages(), Integer.parseInt(sectionPublic.getJourneyId()), sectionPublic.isDisrupted(),
                    faresVisibility, faresLabel, reducedFareVisibility, childFareVisibility, seniorFareVisibility, studentFareVisibility, groupFareVisibility,
                    // Accessibility
                    departureAccessibilityDescription, arrivalAccessibilityDescription,
                    faresDescription, transportSectionDescription, lineDescription,itemDescription, passingStopsDescription,
                    fullSectionDescription, this.contentDescriptionProvider.getTapToOpenDescription(), TodInformation.EMPTY);
        }

        // Still NO_OP unless one of the two branches replaced it.
        return sectionViewModel;
    }

    /**
     * Chooses a description for the trip point from the end of the section that the type marks.
     * DEPARTURE describes only the departure point, ARRIVAL only the arrival point,
     * DEPARTURE_AND_ARRIVAL both, and any other type neither. For example, ARRIVAL with
     * isDepartureSection true returns an empty string. type must be non-null, since switching on a
     * null enum throws NullPointerException.
     */
    private String accessibilitySectionType(SectionType type, TripPointDetailsViewModel tripPoint, boolean isDepartureSection) {

        switch(type) {
            case DEPARTURE:

                if( isDepartureSection ) {
                    return this.contentDescriptionProvider.getDepartureDescription(tripPoint.getTime(), tripPoint.getTimeSuffix(), tripPoint.isRealTime(), tripPoint.getName());
                }

                return "";

            case ARRIVAL:

                if ( ! isDepartureSection ) {
                    return this.contentDescriptionProvider.getArrivalDescription(tripPoint.getTime(), tripPoint.getTimeSuffix(), tripPoint.isRealTime(), tripPoint.getName());
                }

                return "";

            case DEPARTURE_AND_ARRIVAL:

                if( isDepartureSection ) {
                    return this.contentDescriptionProvider.getDepartureDescription(tripPoint.getTime(), tripPoint.getTimeSuffix(), tripPoint.isRealTime(), tripPoint.getName());
                }

                // Reached only when isDepartureSection is false, so the arrival wording applies.
                return this.contentDescriptionProvider.getArrivalDescription(tripPoint.getTime(), tripPoint.getTimeSuffix(), tripPoint.isRealTime(), tripPoint.getName());

            default:
                // Any other SectionType leaves the point without a description.
                return "";
        }

    }

}
