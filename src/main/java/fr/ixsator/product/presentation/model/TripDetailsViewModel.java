/*
 * Holds everything the trip details screen binds for one trip, all set once in the constructor.
 * Durations stay as raw seconds, while the fare text, its accessibility description and the three
 * visibility values arrive already computed by the caller.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.Message;

import java.util.List;

/**
 * A trip's details: its total and walking durations, its sections, its map, the server's messages
 * and its fares with the visibility of the fare label, the fare provider tag and the disclaimer on
 * fares that do not cover every section.
 */
public class TripDetailsViewModel implements Bindable {

    private final int totalDurationInSeconds;
    private final int totalWalkingDurationInSeconds;
    private final List<SectionViewModel> sectionViewModelList;
    private final TripDetailMapModel tripDetailMapModel;
    private final List<Message> messageList;
    /**
     * The three visibilities are plain ints passed in by the caller and returned as given; nothing
     * here derives them.
     */
    private final int disclaimerVisibility;
    private final int faresVisibility;
    private final int prestoVisibility;
    private final String fares;
    private final String contentDescription;

    /**
     * The visibility arguments come in the order fares label, presto, disclaimer, which differs
     * from the field order, so a caller that swaps two of them gets no compile error but shows the
     * wrong parts.
     */
    public TripDetailsViewModel(int totalDurationInSeconds, int totalWalkingDurationInSeconds, List<SectionViewModel> sectionViewModelList,
                                TripDetailMapModel tripDetailMapModel, List<Message> messageList, int faresLabelVisibility,
                                int prestoVisibility, int disclaimerVisibility, String fares, String faresContentDescription) {
        this.totalDurationInSeconds = totalDurationInSeconds;
        this.totalWalkingDurationInSeconds = totalWalkingDurationInSeconds;
        this.sectionViewModelList = sectionViewModelList;
        this.tripDetailMapModel = tripDetailMapModel;
        this.messageList = messageList;
        this.disclaimerVisibility = disclaimerVisibility;
        this.faresVisibility = faresLabelVisibility;
        this.prestoVisibility = prestoVisibility;
        this.fares = fares;
        // The fares' accessibility description is stored under the shorter name contentDescription
        // and read back by getContentDescription.
        this.contentDescription = faresContentDescription;
    }

    /**
     * Seconds as received, e.g. 1500 for a 25 minute trip; turning them into text is left to the
     * caller.
     */
    public int getTotalDurationInSeconds() {
        return totalDurationInSeconds;
    }

    public int getTotalWalkingDurationInSeconds() {
        return totalWalkingDurationInSeconds;
    }

    public List<SectionViewModel> getSectionViewModelList() {
        return sectionViewModelList;
    }

    public TripDetailMapModel getTripDetailMapModel() {
        return tripDetailMapModel;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public int getDisclaimerVisibility() {
        return disclaimerVisibility;
    }

    public int getFaresVisibility() {
        return faresVisibility;
    }

    public int getPrestoVisibility() {
        return prestoVisibility;
    }

    public String getFares() {
        return fares;
    }

    public String getContentDescription() {
        return contentDescription;
    }
}
