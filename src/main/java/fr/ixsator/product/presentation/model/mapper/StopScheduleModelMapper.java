/*
 * Turns per-direction lists of stop departures into the view models of a stop's timetable screen.
 * translate walks the direction map, matches each key to a line direction, and builds one line
 * model per list. Each line model holds the distinct variant names in first-seen order with a
 * colour resource for each, a variant list, the departures grouped by clock hour and placed under
 * morning, afternoon and evening headers, and a restriction badge that applies only when every
 * departure shares it. The finished line models go to the stop detail mapper, which produces the
 * returned screen model. The variant colour array is obtained and recycled within a single line
 * build, so its resource ids are read before it is released.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.StopLineHourHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourViewModel;
import fr.ixsator.product.presentation.model.StopLineItemViewModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.StopScheduleViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.type.DayPeriodType;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Mapper used to map values of a StopSchedule in order to return them to the StopScheduleViewModel
 */
public class StopScheduleModelMapper {

    private final DateTimeManager dateTimeManager;
    private final NextPassingTimeMapper nextPassingTimeMapper;
    /**
     * Read once from a boolean resource in the constructor and passed with every departure to
     * translateNextPassingTime.
     */
    private final boolean hasToDisplayRemainingTimeInMinutes;
    private final Context context;
    private final StopDetailModelMapper stopDetailModelMapper;
    private final ColorProvider colorProvider;

    /**
     * Stores the collaborators and reads the minutes-display flag from resources here, so a change
     * to that resource only affects mappers built afterwards.
     */
    @Inject
    public StopScheduleModelMapper(DateTimeManager dateTimeManager,
                                   NextPassingTimeMapper nextPassingTimeMapper,
                                   StopDetailModelMapper stopDetailModelMapper,
                                   Context context,
                                   ColorProvider colorProvider) {
        this.dateTimeManager = dateTimeManager;
        this.nextPassingTimeMapper = nextPassingTimeMapper;
        this.stopDetailModelMapper = stopDetailModelMapper;
        this.context = context;
        this.colorProvider = colorProvider;
        this.hasToDisplayRemainingTimeInMinutes = context.getResources().getBoolean(R.bool.generated__display_difference_delay_in_minutes);
    }

    /**
     * Appends headers and hour rows in a fixed morning, afternoon, evening order. The morning
     * header is added even when there are no morning rows, while the afternoon and evening headers
     * appear only with at least one row. For example, no morning rows, two afternoon rows and no
     * evening rows give [MORNING header, AFTERNOON header, row, row].
     */
    private void addPeriodType(List<StopLineItemViewModel> stopLineItemViewModelList,
                               List<StopLineHourItemViewModel> stopLineHourItemMorningList,
                               List<StopLineHourItemViewModel> stopLineHourItemAfternoonList,
                               List<StopLineHourItemViewModel> stopLineHourItemEveningList) {

        stopLineItemViewModelList.add(new StopLineHourHeaderItemViewModel(DayPeriodType.MORNING));
        if (!stopLineHourItemMorningList.isEmpty()) {
            stopLineItemViewModelList.addAll(stopLineHourItemMorningList);
        }
        if (!stopLineHourItemAfternoonList.isEmpty()) {
            stopLineItemViewModelList.add(new StopLineHourHeaderItemViewModel(DayPeriodType.AFTERNOON));
            stopLineItemViewModelList.addAll(stopLineHourItemAfternoonList);
        }
        if (!stopLineHourItemEveningList.isEmpty()) {
            stopLineItemViewModelList.add(new StopLineHourHeaderItemViewModel(DayPeriodType.EVENING));
            stopLineItemViewModelList.addAll(stopLineHourItemEveningList);
        }
    }

    /**
     * Maps each distinct variant name to the colour resource chosen for its position, so that
     * sortStopHourByHour can look up a departure's colour by its variant name. The names are
     * already unique, so no entry is overwritten.
     */
    private Map<String, Integer> createColorVariantMap(List<String> distinctVariantName, TypedArray variantColor) {
        Map<String, Integer> colorPosition = new HashMap<>();
        int nbVariant = distinctVariantName.size();

        for (int i = 0; i < nbVariant; i++) {
            int variantColorResourceId = getColorVariantDependingVariantNumber(variantColor, nbVariant, i);
            colorPosition.put(distinctVariantName.get(i), variantColorResourceId);
        }
        return colorPosition;
    }

    /**
     * Builds the variant list. An extra "all variants" entry with the fixed tint colour is put
     * first only when there are at least two variants, and it is followed by one entry per variant
     * in first-seen order. Two variants give three entries, one variant gives a single entry, and
     * no variants give an empty list.
     */
    private List<LineVariantViewModel> createLineVariantViewModelList(List<String> distinctVariantName,
                                                                      TypedArray variantColor) {

        List<LineVariantViewModel> lineVariantViewModelList = Lists.newArrayList();
        if (distinctVariantName.size() > 1) {
            lineVariantViewModelList.add(new LineVariantViewModel(context.getString(R.string.schedules_activity_all_variant_text),
                    R.color.generated__stop_schedule_model_mapper__line_variant__tint_color, true, true));
        }
        populateLineVariantViewModelList(lineVariantViewModelList, distinctVariantName, variantColor);
        return lineVariantViewModelList;
    }

    /**
     * Groups departures into hourly rows, then puts each row into a period bucket using the period
     * of its first departure. Every departure in a row shares the same clock hour, so it also
     * shares the period computed by DayPeriodType.fromHour. A row is only flushed after at least
     * one departure has been added, so get(0) never meets an empty row. Rows keep their input
     * order inside each bucket.
     */
    private List<StopLineItemViewModel> createStopLineItemViewModel(List<StopSchedules> stopSchedulesList,
                                                                    Map<String, Integer> colorVariant) {

        List<StopLineItemViewModel> stopLineViewModels = Lists.newArrayList();
        List<List<StopLineHourViewModel>> stopLineItemHourList = sortStopHourByHour(stopSchedulesList, colorVariant);
        List<StopLineHourItemViewModel> stopLineHourItemMorningList = Lists.newArrayList();
        List<StopLineHourItemViewModel> stopLineHourItemAfternoonList = Lists.newArrayList();
        List<StopLineHourItemViewModel> stopLineHourItemEveningList = Lists.newArrayList();

        for (List<StopLineHourViewModel> stopLineHour : stopLineItemHourList) {
            StopLineHourItemViewModel stopLineHourItemViewModel = new StopLineHourItemViewModel(stopLineHour);
            DayPeriodType dayPeriodType = stopLineHour.get(0).getDayPeriodType();
            switch (dayPeriodType) {
                case MORNING:
                    stopLineHourItemMorningList.add(stopLineHourItemViewModel);
                    break;
                case AFTERNOON:
                    stopLineHourItemAfternoonList.add(stopLineHourItemViewModel);
                    break;
                case EVENING:
                    stopLineHourItemEveningList.add(stopLineHourItemViewModel);
                    break;
                // Rows whose period is none of the three handled values are left out of the
                // result.
                default:
                    break;
            }
        }
        addPeriodType(stopLineViewModels, stopLineHourItemMorningList, stopLineHourItemAfternoonList, stopLineHourItemEveningList);
        return stopLineViewModels;
    }

    /**
     * Returns a line-wide restriction only when every departure carries it: ENTRY_NOT_ALLOWED if
     * all are entry-restricted, EXIT_NOT_ALLOWED if all are exit-restricted, and NONE otherwise.
     * For example, 3 entry-restricted departures out of 4 give NONE. An empty list gives
     * ENTRY_NOT_ALLOWED, because both counts equal the size, zero, and the entry check runs first.
     */
    private RestrictionDrawableType determineRestrictionDrawableType(List<StopSchedules> stopSchedulesList) {
        int entryNotAllowed = 0;
        int exitNotAllowed = 0;
        for (StopSchedules stopSchedules : stopSchedulesList) {
            if (stopSchedules.getNextPassingTimeHours().getRestrictionType() == RestrictionType.ENTRY_NOT_ALLOWED) {
                entryNotAllowed++;
            } else if (stopSchedules.getNextPassingTimeHours().getRestrictionType() == RestrictionType.EXIT_NOT_ALLOWED) {
                exitNotAllowed++;
            }
        }

        if (entryNotAllowed == stopSchedulesList.size()) {
            return RestrictionDrawableType.ENTRY_NOT_ALLOWED;
        } else if (exitNotAllowed == stopSchedulesList.size()) {
            return RestrictionDrawableType.EXIT_NOT_ALLOWED;
        } else {
            return RestrictionDrawableType.NONE;
        }
    }

    /**
     * Picks the colour resource id for the variant at index. With a single variant, or when the
     * index runs past the colour array, the fixed tint colour is used. Otherwise the array's
     * resource id is used, or 0 when that slot holds no resource. With 4 variants and a 3-item
     * array, indices 0 to 2 take array colours and index 3 falls back to the tint colour.
     */
    private int getColorVariantDependingVariantNumber(TypedArray variantColors, int nbVariant, int index) {
        int color;
        if (nbVariant == 1 || index >= variantColors.length()) {
            color = R.color.generated__stop_schedule_model_mapper__color_variant__tint_color;
        } else {
            color = variantColors.getResourceId(index, 0);
        }
        return color;
    }

    /**
     * LinkedHashSet drops repeated names but keeps insertion order, so the first-seen order here
     * fixes both the colour each variant gets and the order of the variant list.
     */
    private List<String> getDistinctVariantName(List<StopSchedules> stopSchedules) {
        Set<String> setOfAllVariants = new LinkedHashSet<>();
        List<String> distinctVariantName = Lists.newArrayList();
        for (StopSchedules stopSchedule : stopSchedules) {
            setOfAllVariants.add(stopSchedule.getVariantName());
        }
        distinctVariantName.addAll(setOfAllVariants);
        return distinctVariantName;
    }

    /**
     * The returned TypedArray must be recycled by the caller after it is read, and
     * translateStopLine does this.
     */
    private TypedArray getVariantColor() {
        return context.getResources().obtainTypedArray(R.array.generated_variant_colors);
    }

    /**
     * Appends one entry per variant after any entries already present. It uses the same colour
     * rule as createColorVariantMap, so a variant's list entry and its departures share a colour.
     */
    private void populateLineVariantViewModelList(List<LineVariantViewModel> lineVariantViewModelList,
                                                  List<String> distinctVariantName,
                                                  TypedArray variantColor) {
        int nbVariant = distinctVariantName.size();

        for (int i = 0; i < nbVariant; i++) {
            int variantColorResourceId = getColorVariantDependingVariantNumber(variantColor, nbVariant, i);
            lineVariantViewModelList.add(new LineVariantViewModel(distinctVariantName.get(i), variantColorResourceId, true, false));
        }
    }

    /**
     * Stores a copy of the buffer, because the caller clears the same list and reuses it for the
     * next hour.
     */
    private void populateStopHourList(List<List<StopLineHourViewModel>> stopLineItemHourList, List<StopLineHourViewModel> hourList) {
        stopLineItemHourList.add(new ArrayList<>(hourList));
    }

    /**
     * Splits the departures into runs of consecutive entries that share the same clock hour. Only
     * adjacent entries are merged, so rows match hours only when the input is in time order. For
     * example, hours 7, 7, 8, 7 give the three groups [7,7], [8] and [7]. An empty list gives no
     * groups.
     */
    private List<List<StopLineHourViewModel>> sortStopHourByHour(List<StopSchedules> stopSchedules,
                                                                 Map<String, Integer> colorVariant) {

        List<StopLineHourViewModel> stopLineHourViewModels = Lists.newArrayList();
        List<List<StopLineHourViewModel>> stopLineItemHourList = new ArrayList<>();

        boolean isUniqueVariant;
        int currentHour;
        // The value -1 marks that no departure has been seen yet, so the first entry never
        // triggers a flush.
        int previousHour = -1;
        for (StopSchedules stopSchedule : stopSchedules) {
            NextPassingTimeHours nextPassingTimeHours = stopSchedule.getNextPassingTimeHours();
            Date nextPassingTime = nextPassingTimeHours.getDepartureDate();
            NextPassingTimeEntity nextPassingTimeEntity = nextPassingTimeMapper.translateNextPassingTime(nextPassingTimeHours, hasToDisplayRemainingTimeInMinutes);
            isUniqueVariant = colorVariant.size() == 1;
            // A calendar is taken for each departure and set to its departure date in order to
            // read HOUR_OF_DAY, a value from 0 to 23.
            Calendar calendar = dateTimeManager.getCalendar();
            calendar.setTime(nextPassingTime);
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);

            StopLineHourViewModel stopLineHourViewModel = new StopLineHourViewModel(nextPassingTimeEntity,
                    stopSchedule.getVariantName(), colorVariant.get(stopSchedule.getVariantName()),
                    DayPeriodType.fromHour(currentHour),
                    RestrictionDrawableType.fromRestrictionType(nextPassingTimeHours.getRestrictionType()), isUniqueVariant);

            // An hour change closes the previous run before the current departure starts the new
            // one.
            if (currentHour != previousHour && previousHour != -1) {
                populateStopHourList(stopLineItemHourList, stopLineHourViewModels);
                stopLineHourViewModels.clear();
            }
            stopLineHourViewModels.add(stopLineHourViewModel);

            // The last departure closes the final run, because no later hour change will flush it.
            if (stopSchedules.indexOf(stopSchedule) == stopSchedules.size() - 1) {
                populateStopHourList(stopLineItemHourList, stopLineHourViewModels);
            }
            previousHour = currentHour;
        }
        return stopLineItemHourList;
    }

    /**
     * Builds one direction's line model. The colour array is recycled only after both the colour
     * map and the variant list have read from it. Nothing reads the array afterwards, because the
     * map holds plain resource ids.
     */
    private StopLineViewModel translateStopLine(List<StopSchedules> stopSchedulesList,
                                                LineDirectionViewModel lineDirection,
                                                TripTimeSelectorViewModel timeSelectorViewModel,
                                                boolean isDateExtended) {
        List<String> distinctVariantName = getDistinctVariantName(stopSchedulesList);

        TypedArray variantColor = getVariantColor();

        Map<String, Integer> colorVariant = createColorVariantMap(distinctVariantName, variantColor);

        List<LineVariantViewModel> lineVariantViewModelList = createLineVariantViewModelList(distinctVariantName, variantColor);
        variantColor.recycle();

        List<StopLineItemViewModel> stopLineViewModels = createStopLineItemViewModel(stopSchedulesList, colorVariant);

        RestrictionDrawableType restrictionDrawableType = determineRestrictionDrawableType(stopSchedulesList);

        return new StopLineViewModel(lineDirection, lineVariantViewModelList, stopLineViewModels,
                restrictionDrawableType, timeSelectorViewModel, isDateExtended);
    }

    /**
     * Assembles a line model from parts the caller has already built, without reading any
     * schedules or resources. The arguments are passed to the constructor in the constructor's own
     * order.
     */
    public StopLineViewModel buildModelWithVariant(List<StopLineItemViewModel> stopLineItemViewModelList,
                                                   RestrictionDrawableType restrictionDrawableType,
                                                   List<LineVariantViewModel> lineVariantViewModelList,
                                                   LineDirectionViewModel lineDirectionViewModel,
                                                   TripTimeSelectorViewModel timeSelectorViewModel,
                                                   boolean isDateExtended) {

        return new StopLineViewModel(lineDirectionViewModel, lineVariantViewModelList, stopLineItemViewModelList,
                restrictionDrawableType, timeSelectorViewModel, isDateExtended);
    }

    /**
     * Returns the first direction whose number equals direction. When none matches, it falls back
     * to the first listed direction instead of returning null.
     */
    public LineDirectionViewModel getLineDirectionViewModel(int direction, LineDetailsViewModel lineDetailsViewModel) {
        for (LineDirectionViewModel lineDirectionViewModel : lineDetailsViewModel.getLineDirections()) {
            if (lineDirectionViewModel.getDirection() == direction) {
                return lineDirectionViewModel;
            }
        }
        return lineDetailsViewModel.getLineDirections().get(0);
    }

    /**
     * Builds one line model per map entry, in the map's iteration order, so the order of the line
     * models follows the map implementation passed in. tripPoint and currentFrenchDay are only
     * forwarded to the stop detail mapper.
     */
    public StopScheduleViewModel translate(LineDetailsViewModel lineDetailsViewModel,
                                           Map<Integer, List<StopSchedules>> stopSchedules,
                                           TripPoint tripPoint,
                                           TripTimeSelectorViewModel timeSelectorViewModel,
                                           boolean isDateExtended,
                                           int currentFrenchDay) {

        List<StopLineViewModel> stopLines = Lists.newArrayList();
        for (Map.Entry<Integer, List<StopSchedules>> entry : stopSchedules.entrySet()) {
            Integer dir = entry.getKey();
            List<StopSchedules> stopScheduleList = entry.getValue();
            stopLines.add(translateStopLine(stopScheduleList, getLineDirectionViewModel(dir, lineDetailsViewModel),
                    timeSelectorViewModel, isDateExtended));
        }

        return stopDetailModelMapper.translateForStopSchedule(tripPoint, lineDetailsViewModel, currentFrenchDay, stopLines);
    }
}
