/*
 * Builds the rows of a widget list that shows favorite stops. onCreate and onDataSetChanged load
 * the favorite trip points and sort them by stop name. They then fetch the controller's trip
 * points and let the mapper turn both, with the last known location, into row view models. Finally
 * they append one trailer row: an add-stop row when favorites exist, a no-favorite row otherwise.
 * getViewAt builds the layout of each row's view type and binds it, and favorite stop rows show
 * the two earliest departures across all their lines and directions. Clicks use fill-in intents
 * that carry the row type plus a sub-action or the stop's logical id.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.util.Pair;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.WidgetListItemFavoriteAddStopViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemFavoriteStopViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemNoFavorite;
import fr.ixsator.product.presentation.model.WidgetListItemViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WidgetListAdapter implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    private final FavoriteExtenalUseCases favoriteUseCases;
    private final TripPointMapperForWidget tripPointMapper;
    private final CommonLocationPreference locationPreference;
    private final MyStopsWidgetController stopsController;
    private final DateTimeManager dateTimeManager;
    private final UnitProvider unitProvider;
    private final ColorProvider colorProvider;
    private final TransportModeDrawableBuilder drawableBuilder;
    /**
     * Trip points from the stops controller, refreshed on each load and passed to the mapper. It
     * starts null, so onCreate can tell that nothing has been fetched yet.
     */
    private List<TripPoint> tripPoints;
    /**
     * Rows currently shown; null until the first load, which getCount treats as empty.
     */
    private List<WidgetListItemViewModel> items = null;
    /**
     * Side in pixels of the square bitmaps used as line badge backgrounds: 32 dp converted for the
     * screen density.
     */
    private final int iconSize;

    public WidgetListAdapter(Context context, FavoriteExtenalUseCases favoriteUseCases,
                             TripPointMapperForWidget mapper, CommonLocationPreference locationPreference,
                             MyStopsWidgetController stopsController, DateTimeManager dateTimeManager,
                             UnitProvider unitProvider, ColorProvider colorProvider,
                             TransportModeDrawableBuilder drawableBuilder, DeviceIndependentConverter converter) {
        this.context = context;
        this.favoriteUseCases = favoriteUseCases;
        this.tripPointMapper = mapper;
        this.locationPreference = locationPreference;
        this.stopsController = stopsController;
        this.dateTimeManager = dateTimeManager;
        this.unitProvider = unitProvider;
        this.colorProvider = colorProvider;
        this.drawableBuilder = drawableBuilder;
        this.iconSize = converter.toPixels(32);
        tripPoints = null;
    }

    private int viewTypeIdAt(int position) {
        // Reads the row's view type id; getViewAt turns it back into the enum through fromId.
        return items.get(position).geViewType().getId();
    }

    /**
     * Flattens every next passing time of every direction of every line into (passing time, line)
     * pairs. The line is kept so its number, mode and color can be drawn. Pairs are then sorted by
     * departure date, earliest first: a 10:05 time on line A and a 10:02 time on line B put B
     * first.
     */
    private ArrayList<Pair<NextPassingTimeHours, SingleLineHours>> collectPassingTimes(TripPoint source) {
        ArrayList<Pair<NextPassingTimeHours, SingleLineHours>> passingTimes = new ArrayList<>();
        for (SingleLineHours line : source.getLinesHours().getSingleLineHours()) {
            for (SingleLineDirectionHours direction : line.getDirections()) {
                if (!direction.getNextPassingTimes().isEmpty()) {
                    for (NextPassingTimeHours passingTime : direction.getNextPassingTimes()) {
                        passingTimes.add(new Pair<>(passingTime, line));
                    }
                }
            }
        }
        Collections.sort(passingTimes, new RealTimeComparator());
        return passingTimes;
    }

    /**
     * Only the no-favorite row's container is clickable. It sends the ADD_FAVORITE type with
     * sub-action 0, the same values as the add icon in bindAddMore.
     */
    private void bindAddFavorite(RemoteViews rv) {
        Intent fillIntent = new Intent();
        fillIntent.putExtra("EXTRA__SELECTED_ITEM", WidgetListItemViewType.ADD_FAVORITE.getId());
        fillIntent.putExtra("EXTRA__SUB_ACTION_ID", 0);
        rv.setOnClickFillInIntent(R.id.favorite_widget__no_favorite_item_container, fillIntent);
    }

    private void bindFavoriteStop(RemoteViews rv, WidgetListItemFavoriteStopViewModel item) {
        // Name and city are joined with a comma, e.g. "Centre, Town".
        rv.setTextViewText(R.id.favorite_widget_item__stop_name_and_city, item.getStopName() + ", " + item.getStopCityName());
        rv.setTextViewText(R.id.favorite_widget_item__stop_distance, item.getDistance());
        // Both departure slots are hidden when there is no real-time data or when no direction has
        // a next passing time. bindRealTimes therefore always gets a non-empty list.
        if (item.getRealTime() != null) {
            ArrayList<Pair<NextPassingTimeHours, SingleLineHours>> passingTimes = collectPassingTimes(item.getRealTime());
            if (passingTimes.isEmpty()) {
                hideRealTimes(rv);
            } else {
                bindRealTimes(passingTimes, rv);
            }
        } else {
            hideRealTimes(rv);
        }
        // The click carries the row type and the stop's logical id, identifying which favorite was
        // tapped.
        Intent intent = new Intent();
        intent.putExtra("EXTRA__SELECTED_ITEM", item.geViewType().getId());
        intent.putExtra("EXTRA__TRIP_POINT", item.getLogicalId());
        rv.setOnClickFillInIntent(R.id.favorite_widget_item__container, intent);
    }

    /**
     * Fills the first departure slot from element 0 of the sorted pairs and, when present, the
     * second slot from element 1. Each slot gets a mode pictogram, the line number, the direction,
     * a solid-colored badge background and the formatted departure time.
     */
    private void bindRealTimes(ArrayList<Pair<NextPassingTimeHours, SingleLineHours>> passingTimeViewModels, RemoteViews rv) {
        // A boolean resource decides whether the mode pictogram shows beside the line badge, for
        // both slots at once.
        rv.setViewVisibility(R.id.widget__macaroon_transport_layout,
                context.getResources().getBoolean(R.bool.generated__display_transport_mode_in_macaroon) ? View.VISIBLE : View.GONE);
        rv.setViewVisibility(R.id.widget__macaroon_second_transport_layout,
                context.getResources().getBoolean(R.bool.generated__display_transport_mode_in_macaroon) ? View.VISIBLE : View.GONE);
        boolean canUseLineColor = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        // first real time
        rv.setViewVisibility(R.id.favorite_widget_item_real_time_first, View.VISIBLE);
        // The line's mode value is turned into a code, passed through fromCode and used in the
        // drawable name: a code c looks up generated__mode_c_24dp.
        String transportMode = TransportModeType.fromValue(passingTimeViewModels.get(0).second.getTransportMode()).getCode();
        String picto = TransportModeType.fromCode(transportMode).getCode();
        // getIdentifier returns 0 when no drawable has that name.
        int resourceId = context.getResources().getIdentifier("generated__mode_" + picto + "_24dp", "drawable", context.getPackageName());
        rv.setImageViewResource(R.id.widget__macaroon_transport_icon, resourceId);
        rv.setTextViewText(R.id.widget__macaroon_text, passingTimeViewModels.get(0).second.getNumber());
        rv.setTextViewText(R.id.favorite_widget_item_real_time_first_line_direction, "vers " + passingTimeViewModels.get(0).first.getDirectionName());
        // The mode's color resource is replaced by the app default background color when the mode
        // code is null or empty.
        int backgroundColorRes = drawableBuilder.getModeColor(transportMode);
        if (transportMode == null || transportMode.isEmpty()) {
            backgroundColorRes = context.getResources().getIdentifier("app__default_icon_background_color", "color", context.getPackageName());
        }
        // A new bitmap for each slot, filled with one color by eraseColor, serves as the
        // background of the five badge pieces.
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        int color;
        // A boolean resource chooses between the line's own color string, parsed by colorProvider,
        // and the mode color resource.
        if (canUseLineColor) {
            color = colorProvider.parseColor(passingTimeViewModels.get(0).second.getColor());
        } else {
            color = context.getResources().getColor(backgroundColorRes);
        }
        bitmap.eraseColor(color);
        // Optionally paints the line number's text background in the same color.
        if (context.getResources().getBoolean(R.bool.generated__display_line_color_in_line_number_background)) {
            rv.setInt(R.id.widget__macaroon_text, "setBackgroundColor", color);
        }
        rv.setImageViewBitmap(R.id.widget__macaroon_background_top, bitmap);
        rv.setImageViewBitmap(R.id.widget__macaroon_background_start, bitmap);
        rv.setImageViewBitmap(R.id.widget__macaroon_background_end, bitmap);
        rv.setImageViewBitmap(R.id.widget__macaroon_background_bottom, bitmap);
        rv.setImageViewBitmap(R.id.widget__macaroon_transport_background, bitmap);
        Date time = passingTimeViewModels.get(0).first.getDepartureDate();
        long timestamp = dateTimeManager.getTimestamp(time);
        // Date part and time part are concatenated with no separator, both derived from the same
        // departure and its timestamp.
        String timeText = unitProvider.formatDate(time, timestamp, true) +
                unitProvider.formatTime(time, timestamp, true);
        rv.setTextViewText(R.id.favorite_widget_item_real_time_first_line_arrival, timeText);
        // The real-time indicator is only ever made visible here. Its hidden state comes from the
        // layout, since each row gets a new RemoteViews.
        if (passingTimeViewModels.get(0).first.isRealTime()) {
            rv.setViewVisibility(R.id.favorite_widget_item_real_time_first_is_realtime, View.VISIBLE);
        }
        // second real time
        if (passingTimeViewModels.size() > 1) {
            // Repeats the first slot's steps with element 1 and the second set of view ids. With a
            // single departure, the second slot keeps whatever visibility its layout gives it.
            rv.setViewVisibility(R.id.favorite_widget_item_real_time_second, View.VISIBLE);
            time = passingTimeViewModels.get(1).first.getDepartureDate();
            transportMode = TransportModeType.fromValue(passingTimeViewModels.get(1).second.getTransportMode()).getCode();
            picto = TransportModeType.fromCode(transportMode).getCode();
            resourceId = context.getResources().getIdentifier("generated__mode_" + picto + "_24dp", "drawable", context.getPackageName());
            rv.setImageViewResource(R.id.widget__macaroon_second_transport_icon, resourceId);
            rv.setTextViewText(R.id.widget__macaroon_second_text, passingTimeViewModels.get(1).second.getNumber());
            rv.setTextViewText(R.id.favorite_widget_item_real_time_second_line_direction, "vers " + passingTimeViewModels.get(1).first.getDirectionName());
            backgroundColorRes = drawableBuilder.getModeColor(transportMode);
            if (transportMode == null || transportMode.isEmpty()) {
                backgroundColorRes = context.getResources().getIdentifier("app__default_icon_background_color", "color", context.getPackageName());
            }
            bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            if (canUseLineColor) {
                color = colorProvider.parseColor(passingTimeViewModels.get(1).second.getColor());
            } else {
                color = context.getResources().getColor(backgroundColorRes);
            }
            bitmap.eraseColor(color);
            if (context.getResources().getBoolean(R.bool.generated__display_line_color_in_line_number_background)) {
                rv.setInt(R.id.widget__macaroon_second_text, "setBackgroundColor", color);
            }

            rv.setImageViewBitmap(R.id.widget__macaroon_second_background_top, bitmap);
            rv.setImageViewBitmap(R.id.widget__macaroon_second_background_start, bitmap);
            rv.setImageViewBitmap(R.id.widget__macaroon_second_background_end, bitmap);
            rv.setImageViewBitmap(R.id.widget__macaroon_second_background_bottom, bitmap);
            rv.setImageViewBitmap(R.id.widget__macaroon_second_transport_background, bitmap);


            timestamp = dateTimeManager.getTimestamp(time);
            timeText = unitProvider.formatDate(time, timestamp, true) +
                    unitProvider.formatTime(time, timestamp, true);
            rv.setTextViewText(R.id.favorite_widget_item_real_time_second_line_arrival, timeText);
            if (passingTimeViewModels.get(1).first.isRealTime()) {
                rv.setViewVisibility(R.id.favorite_widget_item_real_time_second_is_realtime, View.VISIBLE);
            }
        }
    }

    /**
     * The trailer row has two click targets, both under the ADD_FAVORITE type: the see-more text
     * sends sub-action 1 and the add-stop icon sends sub-action 0.
     */
    private void bindAddMore(RemoteViews rv) {
        Intent fillIntentOnText = new Intent();
        fillIntentOnText.putExtra("EXTRA__SELECTED_ITEM", WidgetListItemViewType.ADD_FAVORITE.getId());
        fillIntentOnText.putExtra("EXTRA__SUB_ACTION_ID", 1);
        rv.setOnClickFillInIntent(R.id.favorite_widget__see_more_text, fillIntentOnText);
        Intent fillIntentOnIcon = new Intent();
        fillIntentOnIcon.putExtra("EXTRA__SELECTED_ITEM", WidgetListItemViewType.ADD_FAVORITE.getId());
        fillIntentOnIcon.putExtra("EXTRA__SUB_ACTION_ID", 0);
        rv.setOnClickFillInIntent(R.id.favorite_widget__add_more_stop, fillIntentOnIcon);
    }

    /**
     * GONE removes both slots from the layout, so the row shrinks to name and distance.
     */
    private void hideRealTimes(RemoteViews rv) {
        rv.setViewVisibility(R.id.favorite_widget_item_real_time_first, View.GONE);
        rv.setViewVisibility(R.id.favorite_widget_item_real_time_second, View.GONE);
    }

    @Override
    public int getCount() {
        // Zero before the first load, when items is still null.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, consistent with hasStableIds returning false.
        return 0;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The row's view type selects both the layout built and the binder; a type without a case
        // gets its layout with nothing bound.
        WidgetListItemViewType type = WidgetListItemViewType.fromId(viewTypeIdAt(position));
        RemoteViews rv = new RemoteViews(context.getPackageName(), type.getItemLayout());
        switch (type) {
            case FAVORITE_STOP:
                // The cast relies on the mapper producing FAVORITE_STOP rows as
                // WidgetListItemFavoriteStopViewModel.
                bindFavoriteStop(rv, (WidgetListItemFavoriteStopViewModel) items.get(position));
                break;
            case ADD_FAVORITE:
                bindAddMore(rv);
                break;
            case NO_FAVORITE:
                bindAddFavorite(rv);
                break;
            default:
                break;
        }
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every layout getViewAt can return, hence one per enum constant.
        return WidgetListItemViewType.values().length;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Requests real-time data only when favorites exist and no trip points have been fetched yet,
     * which in practice means the first load. The remaining steps match onDataSetChanged.
     */
    @Override
    public void onCreate() {
        List<TripPoint> favorites = favoriteUseCases.getFavoriteTripPoints();
        if (favorites != null && !favorites.isEmpty()) {
            if (tripPoints == null || tripPoints.isEmpty()) {
                favoriteUseCases.requestRealTime();
            }
        }
        // Sorts the favorites list in place by stop name before mapping, so rows follow that
        // order.
        Collections.sort(favorites, new TripPointWidgetComparator());
        tripPoints = stopsController.getTripPoints();
        // The mapper's returned list is extended in place with the trailer row.
        items = tripPointMapper.translate(favorites, locationPreference.getLastLocation(), tripPoints);
        if (!favorites.isEmpty()) {
            items.add(new WidgetListItemFavoriteAddStopViewModel());
        } else {
            items.add(new WidgetListItemNoFavorite());
        }
    }

    /**
     * Rebuilds all rows with the same steps as onCreate but never requests real-time data.
     */
    @Override
    public void onDataSetChanged() {
        List<TripPoint> favorites = favoriteUseCases.getFavoriteTripPoints();
        Collections.sort(favorites, new TripPointWidgetComparator());
        tripPoints = stopsController.getTripPoints();
        items = tripPointMapper.translate(favorites, locationPreference.getLastLocation(), tripPoints);
        if (!favorites.isEmpty()) {
            items.add(new WidgetListItemFavoriteAddStopViewModel());
        } else {
            items.add(new WidgetListItemNoFavorite());
        }
    }

    @Override
    public void onDestroy() {
        /* do nothing */
    }

    /**
     * Raw Comparator ordering trip points by stop name with a collator for the default locale.
     * Accents and case therefore follow that locale's rules rather than character codes.
     */
    static class TripPointWidgetComparator implements Comparator {

        Collator collator;

        public TripPointWidgetComparator() {
            this.collator = Collator.getInstance(Locale.getDefault());
        }

        public int compareByName(TripPoint tripPoint, TripPoint tripPoint2) {
            return collator.compare(tripPoint.getStop().getName(),
                    tripPoint2.getStop().getName());
        }

        public int compare(Object obj, Object obj2) {
            return compareByName((TripPoint) obj, (TripPoint) obj2);
        }
    }

    /**
     * Orders (passing time, line) pairs by departure date, earliest first.
     */
    static class RealTimeComparator implements Comparator {
        public int compareByTime(Pair<NextPassingTimeHours, SingleLineHours> o1,
                                 Pair<NextPassingTimeHours, SingleLineHours> o2) {
            return o1.first.getDepartureDate().compareTo(o2.first.getDepartureDate());
        }

        public int compare(Object obj, Object obj2) {
            // Unchecked casts: every element sorted must be such a pair, as collectPassingTimes
            // builds them.
            return compareByTime((Pair<NextPassingTimeHours, SingleLineHours>) obj, (Pair<NextPassingTimeHours, SingleLineHours>) obj2);
        }
    }
}
