/*
 * Holds a followed trip for the follow screen and for sharing the user's position. The constructor
 * keeps the sections, map, real-time state, arrival text, disabled notifications and the trip's
 * number, key and dates. The arrival name and city are then derived on each call from the last
 * section, and the language from the device's default locale.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.RealTimeType;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A followed trip: its sections, map and real-time state, its final arrival, and what sharing the
 * user's position needs (dates, arrival place, trip number and key).
 */
public class TripFollowViewModel implements Bindable {

    private final List<SectionViewModel> sectionViewModelList;
    private final String finalArrivalTime;
    private final RealTimeType realTimeType;
    private final TripDetailMapModel tripDetailMapModel;
    /**
     * The set given by the caller, held by reference; this class only returns it.
     */
    private final Set<String> disabledJourneyNotifications;
    private final String tripNumber;
    private final String cacheKey;
    private final Date departureDate;
    private final Date arrivalDate;

    public TripFollowViewModel(String totalDuration, String walkDuration, List<SectionViewModel> sectionViewModelList,
                               String finalArrivalTime, RealTimeType realTimeType, TripDetailMapModel tripDetailMapModel,
                               Set<String> disabledJourneyNotifications, String startPointName, String startPointDescription,
                               String timeZoneId, String tripNumber, String cacheKey, Date departureDate, Date arrivalDate) {
        this.sectionViewModelList = sectionViewModelList;
        this.finalArrivalTime = finalArrivalTime;
        this.realTimeType = realTimeType;
        this.tripDetailMapModel = tripDetailMapModel;
        this.disabledJourneyNotifications = disabledJourneyNotifications;
        this.tripNumber = tripNumber;
        this.cacheKey = cacheKey;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
    }

    public List<SectionViewModel> getSectionViewModelList() {
        return sectionViewModelList;
    }

    public String getFinalArrivalTime() {
        return finalArrivalTime;
    }

    public RealTimeType getRealTimeType() {
        return realTimeType;
    }

    public TripDetailMapModel getTripDetailMapModel() {
        return tripDetailMapModel;
    }

    public Set<String> getDisabledJourneyNotifications() {
        return disabledJourneyNotifications;
    }

    /** The trip's index among the server's results. */
    public String getTripNumber() {
        return tripNumber;
    }

    /** The server's code of the trip. */
    public String getCacheKey() {
        return cacheKey;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    /** Where the trip ends: the arrival of its last section. */
    public String getArrivalName() {
        // Falls back to an empty string rather than null when there is no last arrival, so the
        // missing-arrival case never hands null to the sharing data.
        TripPointDetailsViewModel arrival = lastArrival();
        return arrival != null ? arrival.getName() : "";
    }

    public String getArrivalCityName() {
        TripPointDetailsViewModel arrival = lastArrival();
        return arrival != null ? arrival.getCityName() : "";
    }

    public String getLang() {
        // Read on each call, not stored, so a locale change shows up at once; e.g. a device set to
        // French gives fr.
        return Locale.getDefault().getLanguage();
    }

    private TripPointDetailsViewModel lastArrival() {
        // Takes the arrival of the last section, e.g. index 2 of three sections, and yields null
        // for an empty list instead of letting get(-1) throw; the callers above turn that null
        // into an empty string.
        return sectionViewModelList.isEmpty() ? null : sectionViewModelList.get(sectionViewModelList.size() - 1).getArrival();
    }
}
