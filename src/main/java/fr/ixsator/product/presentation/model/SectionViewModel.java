/*
 * Built by one of two public constructors, both of which pass into one private constructor. The
 * personal-section constructor fills the line, destination, messages, journey, disruption and
 * step-count description with null, NONE, an empty list, NO_JOURNEY and false. Both constructors
 * fold the child, senior, student and group fare flags into one discount visibility. The parcel
 * pair writes and reads the fields in the same order and leaves out the on-demand information,
 * which reads back as TodInformation.EMPTY. Line id and direction come from the line model and
 * fall back to 0 without one, and having a line is what marks a section as public transport.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.model.TodInformation;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a trip's details or guidance: a public transport ride on a line, or a walk, bike,
 * car or on-demand (TOD) ride. It carries its ends, steps, messages, fares with the visibility of
 * each fare row, and the spoken descriptions. A section travels to the guidance service in an
 * intent; the on-demand information stays behind (a restored section has none).
 */
public class SectionViewModel implements Parcelable, ViewModel {

    /**
     * Default text for the fields a section type does not have. It is used for the destination and
     * step-count description of personal sections, and for most strings of NO_OP.
     */
    private static final String NONE = "";
    /**
     * Journey id given to sections that belong to no public journey. The parcel keeps it as
     * written.
     */
    private static final int NO_JOURNEY = 0;

    /** Neither a public nor a personal section: nothing to show. */
    public static final SectionViewModel NO_OP = new SectionViewModel(SectionType.STEP, TransportModeType.UNKNOWN, null, 0,
            null, null, new ArrayList<StepViewModel>(), View.GONE, NONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
            0, NONE, NONE, NONE, NONE, NONE, NONE, TodInformation.EMPTY);

    /**
     * Rebuilds a section through the parcel constructor when an intent or a restored screen reads
     * it back.
     */
    public static final Parcelable.Creator<SectionViewModel> CREATOR = new Parcelable.Creator<SectionViewModel>() {
        @Override
        public SectionViewModel createFromParcel(Parcel in) {
            return new SectionViewModel(in);
        }

        @Override
        public SectionViewModel[] newArray(int size) {
            return new SectionViewModel[size];
        }
    };

    private final SectionType sectionType;
    /**
     * Null for walk, bike, car and on-demand sections. isPublicTransport, getLineId and
     * getDirection all test it.
     */
    private final LineViewModel lineViewModel;
    private final TransportModeType transportModeType;
    private final String destinationName;
    private final int durationInSeconds;
    private final int distanceInMeter;
    private final List<StepViewModel> stepList;
    private final TripPointDetailsViewModel departure;
    private final TripPointDetailsViewModel arrival;
    /**
     * Kept as given by the public-section constructor. It must be non-null when written, since
     * writeToParcel loops over it.
     */
    private final List<Message> messageList;
    private final int journeyId;
    private final boolean disruption;
    /**
     * Visibility fields hold android.view.View constants such as VISIBLE and GONE, and travel in
     * the parcel as ints.
     */
    private final int faresVisibility;
    private final String fares;
    private final int faresIncludedVisibility;
    private final int faresDiscountVisibility;
    /**
     * Spoken text for the step count; for a public section it holds the passing-stops description.
     */
    private final String nbrStepContentDescription;
    private final String tapToOpenContentDescription;
    private final String mainContainerContentDescription;
    private final TodInformation todInformation;

    /** A walk, bike, car or on-demand section. */
    public SectionViewModel(SectionType sectionType, TransportModeType transportModeType, FaresDetails faresDetails,
                            int durationInSeconds, TripPointDetailsViewModel departure, TripPointDetailsViewModel arrival,
                            List<StepViewModel> stepList, int faresVisibility, String fares, int reducedFareVisibility,
                            int childFareVisibility, int seniorFareVisibility, int studentFareVisibility, int groupFareVisibility,
                            int distanceInMeter,
                            String departureDescription, String arrivalDescription, String faresDescription,
                            String transportSectionDescription, String fullSectionDescription, String tapToOpenDescription,
                            TodInformation todInformation) {
        // The reduced-fare flag becomes the included-fare visibility, and the four other fare
        // flags fold into one discount flag. For example, (GONE, GONE, VISIBLE, GONE) gives
        // VISIBLE.
        this(sectionType, null, transportModeType, NONE, durationInSeconds, distanceInMeter, stepList, departure, arrival,
                new ArrayList<Message>(), NO_JOURNEY, false, faresVisibility, fares, reducedFareVisibility,
                discountVisibility(childFareVisibility, seniorFareVisibility, studentFareVisibility, groupFareVisibility),
                NONE, tapToOpenDescription, fullSectionDescription, todInformation);
    }

    /** A public transport section. */
    public SectionViewModel(SectionType sectionType, LineViewModel lineViewModel, TransportModeType transportModeType,
                            FaresDetails faresDetails, String destinationName, int durationInSeconds, int distanceInMeter,
                            List<StepViewModel> stepList, TripPointDetailsViewModel departure, TripPointDetailsViewModel arrival,
                            List<Step> stops, List<Message> messageList, int journeyId, boolean disruption, int faresVisibility, String fares,
                            int reducedFareVisibility, int childFareVisibility, int seniorFareVisibility, int studentFareVisibility,
                            int groupFareVisibility, String departureDescription, String arrivalDescription, String faresDescription,
                            String transportSectionDescription, String lineDescription, String itemDescription,
                            String passingStopsDescription, String fullSectionDescription, String tapToOpenDescription,
                            TodInformation todInformation) {
        // Passes the line, destination, messages, journey id and disruption through. The
        // passing-stops description becomes the step-count description, and fullSectionDescription
        // becomes the main container's description. The discount flag is folded as in the other
        // constructor.
        this(sectionType, lineViewModel, transportModeType, destinationName, durationInSeconds, distanceInMeter, stepList, departure, arrival,
                messageList, journeyId, disruption, faresVisibility, fares, reducedFareVisibility,
                discountVisibility(childFareVisibility, seniorFareVisibility, studentFareVisibility, groupFareVisibility),
                passingStopsDescription, tapToOpenDescription, fullSectionDescription, todInformation);
    }

    /**
     * Both public constructors end here, and this assigns every field. A new field needs a
     * parameter here and a matching read and write in the parcel methods.
     */
    private SectionViewModel(SectionType sectionType, LineViewModel lineViewModel, TransportModeType transportModeType,
                             String destinationName, int durationInSeconds, int distanceInMeter, List<StepViewModel> stepList,
                             TripPointDetailsViewModel departure, TripPointDetailsViewModel arrival, List<Message> messageList,
                             int journeyId, boolean disruption, int faresVisibility, String fares, int faresIncludedVisibility, int faresDiscountVisibility,
                             String nbrStepContentDescription, String tapToOpenContentDescription,
                             String mainContainerContentDescription, TodInformation todInformation) {
        this.sectionType = sectionType;
        this.lineViewModel = lineViewModel;
        this.transportModeType = transportModeType;
        this.destinationName = destinationName;
        this.durationInSeconds = durationInSeconds;
        this.distanceInMeter = distanceInMeter;
        this.stepList = stepList;
        this.departure = departure;
        this.arrival = arrival;
        this.messageList = messageList;
        this.journeyId = journeyId;
        this.disruption = disruption;
        this.faresVisibility = faresVisibility;
        this.fares = fares;
        this.faresIncludedVisibility = faresIncludedVisibility;
        this.faresDiscountVisibility = faresDiscountVisibility;
        this.nbrStepContentDescription = nbrStepContentDescription;
        this.tapToOpenContentDescription = tapToOpenContentDescription;
        this.mainContainerContentDescription = mainContainerContentDescription;
        this.todInformation = todInformation;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; moving one write without its
     * read shifts every later value. Enum fields come back by name through valueOf, so an unknown
     * name throws IllegalArgumentException.
     */
    protected SectionViewModel(Parcel in) {
        this.sectionType = SectionType.valueOf(in.readString());
        // A personal section writes a null line, which reads back as null, so the section stays
        // non-public after it is restored.
        this.lineViewModel = in.readParcelable(LineViewModel.class.getClassLoader());
        this.transportModeType = TransportModeType.valueOf(in.readString());
        this.destinationName = in.readString();
        this.durationInSeconds = in.readInt();
        this.distanceInMeter = in.readInt();
        this.stepList = in.createTypedArrayList(StepViewModel.CREATOR);
        this.departure = in.readParcelable(TripPointDetailsViewModel.class.getClassLoader());
        this.arrival = in.readParcelable(TripPointDetailsViewModel.class.getClassLoader());
        this.messageList = new ArrayList<>();
        // Messages travel as their names, and each is turned back by Message.valueOf into a new
        // mutable list.
        for (String message : in.createStringArrayList()) {
            messageList.add(Message.valueOf(message));
        }
        this.journeyId = in.readInt();
        this.disruption = in.readByte() != 0;
        this.faresVisibility = in.readInt();
        this.fares = in.readString();
        this.faresIncludedVisibility = in.readInt();
        this.faresDiscountVisibility = in.readInt();
        this.nbrStepContentDescription = in.readString();
        this.tapToOpenContentDescription = in.readString();
        this.mainContainerContentDescription = in.readString();
        this.todInformation = TodInformation.EMPTY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sectionType and transportModeType must be non-null, since their names are taken. The
        // step list is written as a typed list of StepViewModel so that createTypedArrayList can
        // read it back.
        dest.writeString(sectionType.name());
        dest.writeParcelable(lineViewModel, flags);
        dest.writeString(transportModeType.name());
        dest.writeString(destinationName);
        dest.writeInt(durationInSeconds);
        dest.writeInt(distanceInMeter);
        dest.writeTypedList(stepList);
        dest.writeParcelable(departure, flags);
        dest.writeParcelable(arrival, flags);
        // Messages are reduced to their names so the parcel holds only strings. This list is
        // always written and never null, which the read loop relies on.
        List<String> messages = new ArrayList<>();
        for (Message message : messageList) {
            messages.add(message.name());
        }
        dest.writeStringList(messages);
        dest.writeInt(journeyId);
        dest.writeByte((byte) (disruption ? 1 : 0));
        dest.writeInt(faresVisibility);
        dest.writeString(fares);
        dest.writeInt(faresIncludedVisibility);
        dest.writeInt(faresDiscountVisibility);
        dest.writeString(nbrStepContentDescription);
        dest.writeString(tapToOpenContentDescription);
        dest.writeString(mainContainerContentDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A discount shows as soon as one of the child, senior, student or group fares applies. */
    private static int discountVisibility(int... fareVisibilities) {
        // Returns VISIBLE at the first VISIBLE flag and GONE otherwise, so INVISIBLE counts as not
        // shown. (GONE, INVISIBLE, VISIBLE, GONE) gives VISIBLE, while (GONE, INVISIBLE, GONE,
        // GONE) gives GONE. With no argument it returns GONE.
        for (int visibility : fareVisibilities) {
            if (visibility == View.VISIBLE) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public LineViewModel getLineViewModel() {
        return lineViewModel;
    }

    /**
     * Only the line model decides this, so a section from the personal constructor, NO_OP
     * included, is never public transport.
     */
    public boolean isPublicTransport() {
        return lineViewModel != null;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public int getDistanceInMeter() {
        return distanceInMeter;
    }

    public List<StepViewModel> getStepList() {
        return stepList;
    }

    public TripPointDetailsViewModel getDeparture() {
        return departure;
    }

    public TripPointDetailsViewModel getArrival() {
        return arrival;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public int getJourneyId() {
        return journeyId;
    }

    /**
     * Returns 0 when there is no line, as for personal sections and NO_OP.
     */
    public int getLineId() {
        return lineViewModel != null ? lineViewModel.getLineId() : 0;
    }

    /**
     * Same fallback: 0 without a line.
     */
    public int getDirection() {
        return lineViewModel != null ? lineViewModel.getDirection() : 0;
    }

    /** The section rides a disrupted line. */
    public boolean isDisruption() {
        return disruption;
    }

    public int getFaresVisibility() {
        return faresVisibility;
    }

    /** The fare's label. */
    public String getFares() {
        return fares;
    }

    /** The reduced fare is the one included in the trip. */
    public int getFaresIncludedVisibility() {
        return faresIncludedVisibility;
    }

    public int getFaresDiscountVisibility() {
        return faresDiscountVisibility;
    }

    /** No fare provider, tap-off discount or transfer credit reaches the mapper: those rows stay hidden. */
    public int getPrestoVisibility() {
        return View.GONE;
    }

    public int getOnTapofVisibility() {
        return View.GONE;
    }

    public int getFaresTransferCredit() {
        return View.GONE;
    }

    public String getNbrStepContentDescription() {
        return nbrStepContentDescription;
    }

    /**
     * Joins the step-count and tap-to-open descriptions with one space between them, in that
     * order, to make the spoken label of the stop count.
     */
    public String getNbrStopTapToOpenContentDescription() {
        return nbrStepContentDescription + " " + tapToOpenContentDescription;
    }

    public String getMainContainerContentDescription() {
        return mainContainerContentDescription;
    }

    public TodInformation getTodInformation() {
        return todInformation;
    }
}
