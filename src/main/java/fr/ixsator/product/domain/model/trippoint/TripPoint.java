package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A point that a trip can start from, pass by or reach: a place, a stop or a point of interest. Its parts
 * (place, favourite, stop, lines and their hours, dock counts, public attributes) are set through
 * {@link TripPointBuilder}; a part that is not set keeps its empty value.
 */
public class TripPoint implements Favorizable {

    public static final TripPoint EMPTY = new TripPointBuilder(TripPointType.DEFAULT).build();

    private final TripPointType type;
    private final GeoLocalizablePoint geoLocalizablePoint;
    private final Favorite favorite;
    private final PublicTransportPoint publicTransportPoint;
    private final Stop stop;
    private final LinesHours linesHours;
    private final Dockable dockable;
    private final Map<String, PlacePublicAttributesObject> publicAttributes;
    private final Integer order;
    private final Date passingTime;

    private TripPoint(TripPointBuilder builder) {
        this.type = builder.type;
        this.geoLocalizablePoint = builder.geoLocalizablePoint;
        this.favorite = builder.favorite;
        this.publicTransportPoint = builder.publicTransportPoint;
        this.stop = builder.stop;
        this.linesHours = builder.linesHours;
        this.dockable = builder.dockable;
        this.publicAttributes = builder.publicAttributes;
        this.order = builder.order;
        this.passingTime = builder.passingTime;
    }

    public TripPointType getType() {
        return type;
    }

    public GeoLocalizablePoint getGeoLocalizablePoint() {
        return geoLocalizablePoint;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public PublicTransportPoint getPublicTransportPoint() {
        return publicTransportPoint;
    }

    public Stop getStop() {
        return stop;
    }

    public LinesHours getLinesHours() {
        return linesHours;
    }

    public Dockable getDockable() {
        return dockable;
    }

    public Map<String, PlacePublicAttributesObject> getPublicAttributes() {
        return publicAttributes;
    }

    /** The place of a stop along a line, or null. */
    public Integer getOrder() {
        return order;
    }

    /** When a trip passes at this point, or null. */
    public Date getPassingTime() {
        return passingTime;
    }

    /** Two trip points are the same point when their type, place and stop are (a line's stops and its journeys' stop hours). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return identity().equals(((TripPoint) o).identity());
    }

    @Override
    public int hashCode() {
        return identity().hashCode();
    }

    private List<Object> identity() {
        return Arrays.asList(type, geoLocalizablePoint == null ? null : geoLocalizablePoint.getId(), stop == null ? null : stop.getId());
    }

    public static class TripPointBuilder {

        private final TripPointType type;
        private GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(-1, "", 0, 0).build();
        private Favorite favorite;
        private PublicTransportPoint publicTransportPoint = PublicTransportPoint.EMPTY;
        private Stop stop = Stop.EMPTY;
        private LinesHours linesHours = LinesHours.EMPTY;
        private Dockable dockable = ParkingDockable.EMPTY;
        private Map<String, PlacePublicAttributesObject> publicAttributes = new HashMap<>();
        private Integer order;
        private Date passingTime;

        public TripPointBuilder(TripPointType type) {
            this.type = type;
            // A favourite type's value is the level of the point it keeps (stop 4, address 3, place 1).
            this.favorite = new FavoriteImpl(-1, FavoriteType.fromValue(type.getPointType().getLevel()), SpecificFavoriteType.NONE);
        }

        public TripPointBuilder geoLocalizablePoint(GeoLocalizablePoint geoLocalizablePoint) {
            this.geoLocalizablePoint = geoLocalizablePoint;
            return this;
        }

        public TripPointBuilder favorite(Favorite favorite) {
            this.favorite = favorite;
            return this;
        }

        public TripPointBuilder publicTransportPoint(PublicTransportPoint publicTransportPoint) {
            this.publicTransportPoint = publicTransportPoint;
            return this;
        }

        public TripPointBuilder stop(Stop stop) {
            this.stop = stop;
            return this;
        }

        public TripPointBuilder linesHours(LinesHours linesHours) {
            this.linesHours = linesHours;
            return this;
        }

        public TripPointBuilder dockable(Dockable dockable) {
            this.dockable = dockable;
            return this;
        }

        public TripPointBuilder publicAttributes(Map<String, PlacePublicAttributesObject> publicAttributes) {
            this.publicAttributes = publicAttributes;
            return this;
        }

        public TripPointBuilder order(Integer order) {
            this.order = order;
            return this;
        }

        public TripPointBuilder passingTime(Date passingTime) {
            this.passingTime = passingTime;
            return this;
        }

        public TripPoint build() {
            return new TripPoint(this);
        }
    }
}
