/*
 * Converts domain disruptions into list rows and map markers. Each row comes from the private
 * translate(Disruption, Date). It maps every disrupted line through LineModelMapper, joins the
 * distinct non-empty provider names, formats the start and end dates, and classifies the
 * disruption against one shared "now". The public translate overloads return rows grouped by
 * direction in insertion order; the list overload first sorts disruptions into direction buckets
 * and then reuses the map overload. Traffic disruptions become DisruptionMapMarkerEntity markers,
 * and transformMapMarkerToModel expects such a marker back.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.TrafficDisruption;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.TemporalStatusType;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;
import fr.ixsator.product.presentation.model.TrafficDisruptionViewModel;
import fr.ixsator.product.presentation.model.entity.DisruptionMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

/**
 * Builds the disruption rows: dates as text, whether the disruption is past, current or to come, the names
 * of the providers of its lines and the lines themselves.
 */
public class DisruptionMapper {
    /**
     * Joins provider names; for example, names A and B give "A, B".
     */
    private static final String PROVIDER_SEPARATOR = ", ";
    /**
     * Direction key for disruptions that have no lines, or whose lines name no direction.
     */
    private static final int WHOLE_LINE = 0;

    private final Context context;
    private final DateTimeManager dateTimeManager;
    private final LineModelMapper lineModelMapper;
    private final OperatorProvider operatorProvider;
    private final CommonLocationPreference commonLocationPreference;

    public DisruptionMapper(Context context, DateTimeManager dateTimeManager, LineModelMapper lineModelMapper,
                            OperatorProvider operatorProvider, CommonLocationPreference commonLocationPreference) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
        this.lineModelMapper = lineModelMapper;
        this.operatorProvider = operatorProvider;
        this.commonLocationPreference = commonLocationPreference;
    }

    /**
     * Keeps the grouping by direction id (0 for the whole line) and its order.
     */
    public Map<Integer, List<DisruptionItemViewModel>> translate(Map<Integer, List<Disruption>> disruptionsByDirection) {
        // A LinkedHashMap keeps the caller's key order, so directions come out in the order they
        // went in.
        Map<Integer, List<DisruptionItemViewModel>> viewModels = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<Disruption>> entry : disruptionsByDirection.entrySet()) {
            viewModels.put(entry.getKey(), translateList(entry.getValue()));
        }
        return viewModels;
    }

    /**
     * Groups a line's disruptions by the direction that their disrupted lines name (0 for the whole line),
     * in the order met; a disruption naming several directions is listed under each of them once.
     */
    public Map<Integer, List<DisruptionItemViewModel>> translate(List<Disruption> disruptions) {
        Map<Integer, List<Disruption>> disruptionsByDirection = new LinkedHashMap<>();
        for (Disruption disruption : disruptions) {
            // A set counts a direction named by two lines of the same disruption only once, and
            // the linked set keeps first-seen order.
            Set<Integer> directions = new LinkedHashSet<>();
            if (disruption.getLines() != null) {
                for (Line line : disruption.getLines()) {
                    for (LineDirection direction : line.getDirections()) {
                        directions.add(direction.getDirection());
                    }
                }
            }
            // A disruption with null lines, or with lines whose direction lists are all empty,
            // ends up only under key 0.
            if (directions.isEmpty()) {
                directions.add(WHOLE_LINE);
            }
            // A disruption naming directions 1 and 2 is added to both buckets, so it yields two
            // rows.
            for (Integer direction : directions) {
                List<Disruption> ofDirection = disruptionsByDirection.get(direction);
                if (ofDirection == null) {
                    ofDirection = new ArrayList<>();
                    disruptionsByDirection.put(direction, ofDirection);
                }
                ofDirection.add(disruption);
            }
        }
        // Each bucket goes through translateList, so each bucket takes its own timestamp.
        return translate(disruptionsByDirection);
    }

    /** The markers of the road traffic disruptions, placed at their positions with their type's icon. */
    public List<MapMarkerEntity> translateTrafficDisruption(List<TrafficDisruption> trafficDisruptions) {
        List<MapMarkerEntity> markers = new ArrayList<>();
        for (TrafficDisruption disruption : trafficDisruptions) {
            // One marker per disruption, in list order; id, title and description are passed
            // through unchanged.
            markers.add(new DisruptionMapMarkerEntity(disruption.getId(), disruption.getTitle(), disruption.getDescription(),
                    new LatLng(disruption.getLatitude(), disruption.getLongitude()),
                    TrafficDisruptionSpecificTypeIcon.fromType(disruption.getType())));
        }
        return markers;
    }

    public List<DisruptionItemViewModel> translateList(List<Disruption> disruptions) {
        List<DisruptionItemViewModel> viewModels = new ArrayList<>();
        // One timestamp for the whole list, so every row in it is classified against the same
        // instant.
        Date now = new Date();
        for (Disruption disruption : disruptions) {
            viewModels.add(translate(disruption, now));
        }
        return viewModels;
    }

    /**
     * The stop details information tab: a header, then the disruptions.
     */
    public List<StopDetailInfoItemViewModel> translateForStopDetail(List<Disruption> disruptions) {
        List<StopDetailInfoItemViewModel> items = new ArrayList<>();
        // The header is added first, so it is always item 0, even when there are no disruptions.
        items.add(new StopDetailInfoHeaderItemViewModel(context.getString(R.string.stop_detail__infos_disruptions_header)));
        items.addAll(translateList(disruptions));
        return items;
    }

    /**
     * The info sheet of a traffic disruption marker: its title and description.
     */
    public TrafficDisruptionViewModel transformMapMarkerToModel(MapMarkerEntity mapMarkerEntity, UserLocation userLocation) {
        // A marker that is not a DisruptionMapMarkerEntity makes this cast throw
        // ClassCastException.
        DisruptionMapMarkerEntity disruption = (DisruptionMapMarkerEntity) mapMarkerEntity;
        return new TrafficDisruptionViewModel(disruption.getTitle(), disruption.getDescription());
    }

    private DisruptionItemViewModel translate(Disruption disruption, Date now) {
        List<LineViewModel> affectedLines = new ArrayList<>();
        Set<String> providers = new LinkedHashSet<>();
        // Null lines leave affectedLines empty and the provider text with no names.
        if (disruption.getLines() != null) {
            for (Line line : disruption.getLines()) {
                LineViewModel lineViewModel = lineModelMapper.translate(line);
                affectedLines.add(lineViewModel);
                // Null or empty provider names are skipped so the joined text has no blank
                // entries, and the linked set drops repeats. For example, lines from providers A,
                // A and B give "A, B".
                if (lineViewModel.getProviderName() != null && !lineViewModel.getProviderName().isEmpty()) {
                    providers.add(lineViewModel.getProviderName());
                }
            }
        }
        return new DisruptionItemViewModel(disruption.getId(), disruption.getTitle(), disruption.getContent(),
                formatDate(disruption.getStartDate()), formatDate(disruption.getEndDate()), disruption.getType(),
                temporalStatusOf(disruption.getStartDate(), disruption.getEndDate(), now), disruption.isLeading(),
                String.join(PROVIDER_SEPARATOR, providers), affectedLines);
    }

    private String formatDate(Date date) {
        // A missing date becomes an empty string rather than null, so the row always gets text.
        return date == null ? "" : dateTimeManager.formatDateTime(date, false);
    }

    /**
     * Past once its end is before now, to come while its start is after now, current otherwise (an open end
     * or start counts as no limit).
     */
    static TemporalStatusType temporalStatusOf(Date start, Date end, Date now) {
        // This check comes first, so an ended disruption is PAST whatever its start. For example,
        // with start 08:00 and end 10:00: now 11:00 gives PAST, now 07:00 gives FUTURE, and now
        // 09:00 gives CURRENT. An end equal to now is not before it, and a start equal to now is
        // not after it, so both count as CURRENT.
        if (end != null && end.before(now)) {
            return TemporalStatusType.PAST;
        }
        if (start != null && start.after(now)) {
            return TemporalStatusType.FUTURE;
        }
        return TemporalStatusType.CURRENT;
    }
}
