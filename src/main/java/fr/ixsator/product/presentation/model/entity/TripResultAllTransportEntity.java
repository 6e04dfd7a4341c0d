/*
 * Adds to the base result the list of sections to draw, an accessibility flag and an optional
 * carpooling provider link. The constructor decides once whether the list is cut down and stores
 * that flag. A parcel round trip then keeps both the cut list and the flag without running the cut
 * again. The parcel holds the base fields first, then the sections, the two flags as bytes, and
 * the link.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A trip by public transport, walk, bike or car. A trip of more than six sections is shortened to
 * its first and last three, which the row joins with an intermediate line.
 */
public class TripResultAllTransportEntity extends TripResultEntity {

    /**
     * Upper bound on drawn sections; half of it is kept from each end of a longer trip.
     */
    private static final int MAX_SHOWN_SECTIONS = 6;

    public static final Parcelable.Creator<TripResultAllTransportEntity> CREATOR = new Parcelable.Creator<TripResultAllTransportEntity>() {
        @Override
        public TripResultAllTransportEntity createFromParcel(Parcel in) {
            return new TripResultAllTransportEntity(in);
        }

        @Override
        public TripResultAllTransportEntity[] newArray(int size) {
            return new TripResultAllTransportEntity[size];
        }
    };

    private final List<SectionResultEntity> sectionResults;
    private final boolean shorten;
    private final boolean accessibility;
    private final String carpoolingProviderUrl;

    public TripResultAllTransportEntity(UUID id, String tripKey, List<SectionResultEntity> sectionResults, String departureHour, String arrivalHour,
                                        String departureDateDescription, String arrivalDateDescription, String duration,
                                        boolean accessibility, Set<String> operators, String carpoolingProviderUrl,
                                        Date departureDate, Date arrivalDate) {
        super(id, tripKey, departureHour, arrivalHour, duration, operators, departureDate, arrivalDate);
        // Sets the flag before the list because choosing the list reads it; a trip with exactly
        // six sections is kept whole.
        this.shorten = sectionResults.size() > MAX_SHOWN_SECTIONS;
        // Only a cut list is a new copy; an uncut list is the caller's own object.
        this.sectionResults = shorten ? shorten(sectionResults) : sectionResults;
        this.accessibility = accessibility;
        this.carpoolingProviderUrl = carpoolingProviderUrl;
    }

    /**
     * Reads the flag as stored rather than recomputing it. The stored list is already at most six
     * long, so recomputing would always give false.
     */
    protected TripResultAllTransportEntity(Parcel in) {
        super(in);
        this.sectionResults = in.createTypedArrayList(SectionResultEntity.CREATOR);
        this.shorten = in.readByte() != 0;
        this.accessibility = in.readByte() != 0;
        this.carpoolingProviderUrl = in.readString();
    }

    /**
     * Called only when the size exceeds six; for shorter lists the two ends would overlap and
     * repeat sections. With 8 sections numbered 0 to 7, half is 3, so it keeps 0 to 2 and then 5
     * to 7, dropping 3 and 4.
     */
    private static List<SectionResultEntity> shorten(List<SectionResultEntity> sections) {
        final int half = MAX_SHOWN_SECTIONS / 2;
        List<SectionResultEntity> shown = new ArrayList<>(sections.subList(0, half));
        shown.addAll(sections.subList(sections.size() - half, sections.size()));
        return shown;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(sectionResults);
        // Each boolean is written as one byte, 1 or 0, and read back as a test for nonzero.
        dest.writeByte((byte) (shorten ? 1 : 0));
        dest.writeByte((byte) (accessibility ? 1 : 0));
        dest.writeString(carpoolingProviderUrl);
    }

    @Override
    public List<SectionResultEntity> getSectionResults() {
        return sectionResults;
    }

    /** The duration that the shown sections share out, stop-overs (VIA) left aside. */
    public int getFilteredSectionDurationInSecond() {
        // With sections of 300 s, a VIA of 600 s and 900 s, the sum is 1200. On a cut trip the
        // dropped middle sections are not counted.
        int duration = 0;
        for (SectionResultEntity section : sectionResults) {
            if (section.getTransportModeType() != TransportModeType.VIA) {
                duration += section.getDurationInSecond();
            }
        }
        return duration;
    }

    /** Real time when at least one shown section carries real-time data. */
    @Override
    public boolean isRealTime() {
        for (SectionResultEntity section : sectionResults) {
            if (section.isDisruption()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getCarpoolingProviderUrl() {
        return carpoolingProviderUrl;
    }

    public boolean isShorten() {
        return shorten;
    }

    public boolean isAccessibility() {
        return accessibility;
    }
}
