/*
 * Builds the two screen models for a planned trip from a domain TripDetails: a detail view model
 * and a follow-mode view model. Both public methods walk the trip's sections once. For each
 * section they look up its fare entry by fare id in the optional FaresWithServerMessage, hand the
 * pair to SectionDetailsModelMapper, and add walking durations to a running total. The map model
 * comes from TripDetailMapModelMapper over the same sections. The detail path also builds fare
 * text, an accessibility description and View visibility flags, while the follow path counts
 * public and real-time sections and reads start, end and time zone data. Collaborators sit in
 * final fields, and nothing per call is kept between calls.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.model.Fares;
import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.TripDetailMapModel;
import fr.ixsator.product.presentation.model.TripDetailsViewModel;
import fr.ixsator.product.presentation.model.TripFollowViewModel;
import fr.ixsator.product.presentation.model.type.RealTimeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TripDetailsModelMapper {
    /**
     * Boolean flag passed to DateTimeManager.formatDateTime when building the final arrival text.
     */
    private static final boolean UPPER_CASE = true;
    private final Context context;
    private final TimeUnitConverter timeUnitConverter;
    private final DateTimeManager dateTimeManager;
    private final ContentDescriptionProvider contentDescriptionProvider;
    private final SectionDetailsModelMapper sectionDetailsModelMapper;
    private final TripDetailMapModelMapper tripDetailMapModelMapper;

    /**
     * Dagger builds this through TripDetailsModelMapper_Factory.newInstance, whose argument order
     * matches this parameter list.
     */
    @Inject
    public TripDetailsModelMapper(ContentDescriptionProvider contentDescriptionProvider, Context context, TimeUnitConverter timeUnitConverter, DateTimeManager dateTimeManager, SectionDetailsModelMapper sectionDetailsModelMapper, TripDetailMapModelMapper tripDetailMapModelMapper) {
        super();
        this.contentDescriptionProvider = contentDescriptionProvider;
        this.timeUnitConverter = timeUnitConverter;
        this.dateTimeManager = dateTimeManager;
        this.sectionDetailsModelMapper = sectionDetailsModelMapper;
        this.tripDetailMapModelMapper = tripDetailMapModelMapper;
        this.context = context;
    }

    /**
     * Linear scan that stops at the first BICYCLE section; an empty list gives false. Its only use
     * is the visibility of the unsupported-fares tag.
     */
    private boolean containsBicycleSection(List<TripDetailsSection> sections) {
        for (TripDetailsSection section : sections) {
            if(section.getTransportModeType() == TransportModeType.BICYCLE)
                return true;
        }
        return false;
    }

    /**
     * Only public sections carry a fare id, so other section types, a null wrapper or a wrapper
     * with no Fares all give null. Otherwise the first FaresDetails whose id equals the section's
     * fare id is returned. With no match the result is null, and the section view model is built
     * without fares.
     */
    private FaresDetails faresDetailsFromTripDetailSection(TripDetailsSection section, FaresWithServerMessage fares) {
        Fares f = fares == null ? null : fares.getFares();
        if(f != null && section instanceof TripDetailsSectionPublic) {
            String fareId = ((TripDetailsSectionPublic) section).getFareId();
            for (FaresDetails faresDetails : f.getSections()) {
                if (faresDetails.getFareId().equals(fareId)) {
                    return faresDetails;
                }
            }
        }
        return null;
    }

    /**
     * Concatenates the hour-minute text and the full date-time text with no separator between
     * them.
     */
    private String getFinalArrivalTime(Date arrivalTime) {
        String arrivalHour = dateTimeManager.formatHourMinute(arrivalTime);
        String fullDate = dateTimeManager.formatDateTime(arrivalTime, UPPER_CASE);
        return arrivalHour + fullDate;
    }

    /**
     * Converts the section's int duration through TimeUnitConverter; the follow model uses the
     * minute result.
     */
    private long getSectionDurationInMinutes(TripDetailsSection section) {
        int duration = section.getDuration();
        return timeUnitConverter.convertToMinutes(duration);
    }

    private SectionViewModel getSectionViewModelFrom(TripDetailsSection section, FaresDetails sectionFares) {
        return sectionDetailsModelMapper.translate(section, sectionFares);
    }

    private TripDetailMapModel getTripDetailMapModelFrom(List<TripDetailsSection> sections) {
        return tripDetailMapModelMapper.transform(sections);
    }

    /**
     * Fare text stays empty and its description stays null when fares are absent or flagged as
     * having no tariff. In that case isPresto also stays false, so the presto tag is hidden.
     */
    public TripDetailsViewModel translate(TripDetails tripDetails, FaresWithServerMessage fares) {
        List<TripDetailsSection> sections = tripDetails.getSections();
        int walkDurationTotal = 0;
        List<SectionViewModel> sectionViewModels = new ArrayList<>();
        // The map model depends only on the sections, not on fares, so it is built before the
        // loop.
        TripDetailMapModel tripDetailMapModel = getTripDetailMapModelFrom(tripDetails.getSections());
        List<Message> serverMessages = tripDetails.getMessages();
        boolean isNoFaresAvailable = false;
        boolean isPresto = false;
        String faresString = "";
        String faresContentDescription = null;
        Fares f = fares == null ? null : fares.getFares();
        if (f != null) {
            isNoFaresAvailable = f.getNoTariffAvailable();
            if (!isNoFaresAvailable) {
                // A null presto value counts as false.
                isPresto = f.getPresto() != null ? f.getPresto() : false;
                // The price is inserted into the display_fares_text resource format.
                faresString = context.getString(R.string.display_fares_text, f.getPrice());
                faresContentDescription = contentDescriptionProvider.getTotalFaresDescription(f.getPrice(), isPresto);
            }
        }
        boolean hasFaresDetails = false;
        // Section view models are added in the same order as the domain sections.
        for (TripDetailsSection section: sections) {
            FaresDetails sectionFares = faresDetailsFromTripDetailSection(section, fares);
            sectionViewModels.add(getSectionViewModelFrom(section, sectionFares));
            // Once any section has matched a fare entry the flag stays true. For example, sections
            // walk, bus with a match, walk give true.
            if (!hasFaresDetails) {
                hasFaresDetails = sectionFares != null;
            }
            // Walking durations are summed here as returned by getDuration, with no unit
            // conversion.
            int duration = section.getDuration();
            if (section.getTransportModeType().equals(TransportModeType.WALK)) {
                walkDurationTotal += duration;
            }
        }
        int fares_label_visibility = hasFaresDetails ? View.VISIBLE : View.GONE;
        int presto_tag_visibility = isPresto ? View.VISIBLE : View.GONE;
        // Visible when any section had fare details or any section is a bicycle section; otherwise
        // GONE.
        int fares_unsupported_tag_visibility = (hasFaresDetails || containsBicycleSection(tripDetails.getSections())) ? View.VISIBLE : View.GONE;
        // The trip's total duration is passed on as returned by getDuration.
        return new TripDetailsViewModel(tripDetails.getDuration(), walkDurationTotal, sectionViewModels, tripDetailMapModel, serverMessages, fares_label_visibility, presto_tag_visibility, fares_unsupported_tag_visibility, faresString, faresContentDescription);
    }

    /**
     * Walking time is summed after converting each section to minutes, and the total duration is
     * also converted to minutes. Both are handed over as decimal strings; for example, 42 minutes
     * becomes "42".
     */
    public TripFollowViewModel translateToTripFollow(TripDetails tripDetails, Set<String> disabledJourneyNotifications, FaresWithServerMessage fares) {
        long walkDurationTotal = 0;
        List<SectionViewModel> sectionViewModels = new ArrayList<>();
        TripDetailMapModel tripDetailMapModel = getTripDetailMapModelFrom(tripDetails.getSections());
        int realTimeSections = 0;
        int publicSections = 0;
        for (TripDetailsSection section : tripDetails.getSections()) {
            FaresDetails sectionFares = faresDetailsFromTripDetailSection(section, fares);
            sectionViewModels.add(getSectionViewModelFrom(section, sectionFares));
            long duration = getSectionDurationInMinutes(section);
            if (section.getTransportModeType().equals(TransportModeType.WALK)) {
                walkDurationTotal += duration;
            }
            // Only TripDetailsSectionPublic sections count toward the public total. A section that
            // is real-time or partial adds one to the real-time total, even when both flags are
            // set.
            if (section instanceof TripDetailsSectionPublic) {
                ++publicSections;
                if (((TripDetailsSectionPublic) section).isRealTime() || ((TripDetailsSectionPublic) section).isPartial()) {
                    ++realTimeSections;
                }
            }
        }
        // RealTimeType derives the indicator from the pair of counts; a trip with no public
        // sections passes 0 and 0.
        RealTimeType realTime = RealTimeType.getRealTimeTypeFrom(realTimeSections, publicSections);
        // The start point's name and address come from the origin of the Trip attached to these
        // details.
        TripPoint originTripPoint = tripDetails.getTrip().getOrigin();
        Date startDate = tripDetails.getStartTime();
        Date endTime = tripDetails.getEndTime();
        GeoLocalizablePoint geoLocalizablePoint = originTripPoint.getGeoLocalizablePoint();
        String startPointName = geoLocalizablePoint.getName();
        String startPointDescription = geoLocalizablePoint.getAddress();
        // The time zone id comes from DateTimeManager, not from the trip.
        String timeZoneId = dateTimeManager.getTimeZoneId();
        String serverTripCode = tripDetails.getServerTripCode();
        // The server trip index is passed as text, for example 3 becomes "3".
        String tripIndex = String.valueOf(tripDetails.getServerTripIndex());
        return new TripFollowViewModel(String.valueOf(timeUnitConverter.convertToMinutes(tripDetails.getDuration())), String.valueOf(walkDurationTotal), sectionViewModels, getFinalArrivalTime(tripDetails.getEndTime()), realTime, tripDetailMapModel, disabledJourneyNotifications, startPointName, startPointDescription, timeZoneId, tripIndex, serverTripCode, startDate, endTime);
    }

}
