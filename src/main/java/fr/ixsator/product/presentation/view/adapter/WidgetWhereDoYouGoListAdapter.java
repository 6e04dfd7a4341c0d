/*
 * Builds the rows of a home-screen widget list. onCreate and onDataSetChanged both read the
 * recents and the favorite trip points, sort the favorites, map both through the widget mapper
 * into one list, and add one special row at the end. getViewAt takes each row's view type, uses it
 * to pick a layout, and binds text, a tinted icon bitmap and a click fill-in intent. That intent
 * carries the selected type id and, for trip-point rows, the trip point view model. listItems is
 * the state these methods share; it is null until the first build, and getCount checks for that.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.res.ResourcesCompat;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.model.WidgetListItemNoFavoriteAndRecent;
import fr.ixsator.product.presentation.model.WidgetListItemSomewhereElse;
import fr.ixsator.product.presentation.model.WidgetListItemViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemWhereDoYouGoViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * RemoteViewsFactory building the items of the "where do you go" widget list:
 * recents, sorted favorites, then a "somewhere else" or "no favorite and recent" item.
 */
public class WidgetWhereDoYouGoListAdapter implements RemoteViewsService.RemoteViewsFactory {

    final private FavoriteExtenalUseCases favoriteUseCases;
    final private RecentExternalUseCase recentUseCase;
    final private TripPointMapperForWidget tripPointMapper;
    private final Context context;
    /**
     * Replaced as a whole by each build. While null, getCount reports 0 and no row is requested.
     */
    private List<WidgetListItemViewModel> listItems = null;
    private final DrawableProvider drawableProvider;

    public WidgetWhereDoYouGoListAdapter(Context context,
                                         FavoriteExtenalUseCases favoriteUseCases,
                                         TripPointMapperForWidget tripPointMapper,
                                         RecentExternalUseCase recentUseCase,
                                         DrawableProvider drawableProvider) {
        this.context = context;
        this.favoriteUseCases = favoriteUseCases;
        this.tripPointMapper = tripPointMapper;
        this.recentUseCase = recentUseCase;
        this.drawableProvider = drawableProvider;
    }

    @Override
    public void onCreate() {
        // The list returned by translateRecents becomes listItems and is then appended to, so the
        // mapper must return a mutable list. Recents come first, then the sorted favorites.
        listItems = tripPointMapper.translateRecents(recentUseCase.getRecents());
        final List<TripPoint> favoriteTripPoints = favoriteUseCases.getFavoriteTripPoints();
        final List<TripPoint> sortedTripPoints = sortTripPoints(favoriteTripPoints);
        listItems.addAll(tripPointMapper.translateItems(sortedTripPoints));
        // Exactly one row is added at the end. With 0 recents and 0 favorites the list holds only
        // the "no favorite and recent" row. With 2 recents and 3 favorites it holds 6 rows, the
        // last being "somewhere else". So the list is never empty after a build.
        if (listItems.isEmpty()) {
            //Add the "No favorite and recent" item
            listItems.add(new WidgetListItemNoFavoriteAndRecent());
        } else {
            //Add the "Some where else" item only if widget not empty of favorites or recents
            listItems.add(new WidgetListItemSomewhereElse());
        }

    }

    @Override
    public void onDataSetChanged() {
        //This is triggered when you call AppWidgetManager
        //notifyAppWidgetViewDataChanged method
        listItems = tripPointMapper.translateRecents(recentUseCase.getRecents());
        // Same steps as onCreate, so a refresh gives the same order and the same special last row
        // as the first load.
        final List<TripPoint> favoriteTripPoints = favoriteUseCases.getFavoriteTripPoints();
        final List<TripPoint> sortedTripPoints = sortTripPoints(favoriteTripPoints);
        listItems.addAll(tripPointMapper.translateItems(sortedTripPoints));
        if (listItems.isEmpty()) {
            //Add the "No favorite and recent" item
            listItems.add(new WidgetListItemNoFavoriteAndRecent());
        } else {
            //Add the "Some where else" item only if widget not empty of favorites or recents
            listItems.add(new WidgetListItemSomewhereElse());
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The stored view type id goes back through fromId to get the enum value. Its item layout
        // is the one built remotely, and getViewTypeCount returns the enum size so every layout is
        // counted.
        final WidgetListItemViewType viewType = WidgetListItemViewType.fromId(getViewTypeId(position));
        final RemoteViews items = new RemoteViews(context.getPackageName(), viewType.getItemLayout());
        switch (viewType) {
            // Set relevent data to item layout in item layout
            case FAVORITE_STOP:
            case RECENT_ITEM:
                // Favorite and recent rows are both cast to the where-do-you-go model, so any row
                // with either of these types must be of that class.
                final WidgetListItemWhereDoYouGoViewModel tripPointItem = (WidgetListItemWhereDoYouGoViewModel) listItems.get(position);
                bindWhereDoYouGoItem(items, tripPointItem);
                break;
            case NO_FAVORITE_AND_RECENT:
                bindNoFavoriteAndRecentItem(items);
                break;
            case SOMEWHERE_ELSE:
                bindSomewhereElseItem(items);
                break;
            default:
                break;
        }
        return items;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return WidgetListItemViewType.values().length;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 and hasStableIds returns false, so the host cannot match rows
        // across refreshes by id.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private int getViewTypeId(int position) {
        int viewTypeId = listItems.get(position).geViewType().getId();
        return viewTypeId;
    }

    /**
     * Draws the input onto a new ARGB_8888 bitmap of the same size through a SRC_ATOP color
     * filter. Pixels that are not transparent take the tint color and keep their alpha,
     * transparent pixels stay transparent, and the input bitmap is not changed.
     */
    private Bitmap tintBitmap(Bitmap inputBitmap, int tintColorResId) {
        int width, height;
        width = inputBitmap.getWidth();
        height = inputBitmap.getHeight();

        // tintColorResId is a color resource id, not a color value; it is resolved with no theme.
        int color = ResourcesCompat.getColor(context.getResources(), tintColorResId, null);
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint p = new Paint();
        p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(inputBitmap, 0, 0, p);

        return outputBitmap;
    }

    /**
     * This method sort Adress item by Alphabetical order, and set the POI items at the end
     */
    private List<TripPoint> sortTripPoints(List<TripPoint> tripPoints) {
        // Non-POI favorites come first, then POI favorites, and each group is sorted by name with
        // the locale collator. For example POI "Abbaye", address "Gare" and address "Bureau" give
        // Bureau, Gare, Abbaye.
        final List<TripPoint> sortedTripPoints = new ArrayList<>();
        final List<TripPoint> poiTripPoints = new ArrayList<>();
        for (TripPoint tripPoint : tripPoints) {
            if (tripPoint.getFavorite().getFavoriteType() == FavoriteType.POI) {
                poiTripPoints.add(tripPoint);
            } else {
                sortedTripPoints.add(tripPoint);
            }
        }
        Collections.sort(sortedTripPoints, new TripPointWidgetComparator());
        Collections.sort(poiTripPoints, new TripPointWidgetComparator());
        sortedTripPoints.addAll(poiTripPoints);
        return sortedTripPoints;
    }

    private void bindSomewhereElseItem(RemoteViews rv) {
        final String itemText = context.getString(R.string.where_do_you_go_widget__maybe_elsewhere);
        rv.setTextViewText(R.id.where_do_you_go_widget_item__item_name, itemText);
        rv.setImageViewResource(R.id.where_do_you_go_widget_item__icon, R.drawable.generated__ic_trip_planner_24dp);

        // Add extras to launch activity
        final Intent fillInIntent = new Intent();
        // The view type id in "EXTRA__SELECTED_ITEM" tells the launched screen which kind of row
        // was tapped. Android merges a fill-in intent into the pending intent template of the
        // collection view.
        fillInIntent.putExtra("EXTRA__SELECTED_ITEM", WidgetListItemViewType.SOMEWHERE_ELSE.getId());
        rv.setOnClickFillInIntent(R.id.where_do_you_go_widget_item__container, fillInIntent);
    }

    private void bindWhereDoYouGoItem(RemoteViews rv, WidgetListItemWhereDoYouGoViewModel tripPointItem) {
        rv.setTextViewText(R.id.where_do_you_go_widget_item__item_name, tripPointItem.getStopName());
        // The icon comes from the provider as a bitmap and is tinted for each row.
        // setImageViewBitmap sends the bitmap inside the RemoteViews parcel.
        final Bitmap iconBitmap = tintBitmap(drawableProvider.getBitmap(tripPointItem.getWhereDoYouGoTypeIcon()), R.color.generated__list_item_picto_color);
        rv.setImageViewBitmap(R.id.where_do_you_go_widget_item__icon, iconBitmap);
        setItemClickIntent(rv, tripPointItem, R.id.where_do_you_go_widget_item__container);
    }

    private void setItemClickIntent(RemoteViews rv, WidgetListItemWhereDoYouGoViewModel tripPointItem, int viewId) {
        final Intent fillInIntent = new Intent();
        // Uses the same selected-item key as the special rows and adds the trip point view model
        // as a second extra. Passing it through putExtra requires it to be Parcelable or
        // Serializable.
        fillInIntent.putExtra("EXTRA__SELECTED_ITEM", tripPointItem.geViewType().getId());
        fillInIntent.putExtra("EXTRA__TRIP_POINT", tripPointItem.getTripPointViewModel());
        rv.setOnClickFillInIntent(viewId, fillInIntent);
    }

    private void bindNoFavoriteAndRecentItem(RemoteViews rv) {
        // Add extras to launch activity
        final Intent fillInIntent = new Intent();
        // No text or icon is set here; the layout for this type supplies them. The click target is
        // a different container id from the one the other rows use.
        fillInIntent.putExtra("EXTRA__SELECTED_ITEM", WidgetListItemViewType.NO_FAVORITE_AND_RECENT.getId());
        rv.setOnClickFillInIntent(R.id.where_do_you_go_widget__no_favorites_or_recent_item_container, fillInIntent);
    }

    /**
     * Raw Comparator that casts both arguments to TripPoint. The collator uses the default locale
     * captured when the comparator is created.
     */
    static class TripPointWidgetComparator implements Comparator {
        Collator collator = Collator.getInstance(Locale.getDefault());

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareTripPoints((TripPoint) lhs, (TripPoint) rhs);
        }

        public int compareTripPoints(TripPoint lhs, TripPoint rhs) {
            // Compares the names of each point's geo-localizable point. With a collator, accented
            // letters order by locale rules: "École" sorts before "Gare", while a plain String
            // compare would put it after "Z".
            return collator.compare(lhs.getGeoLocalizablePoint().getName(), rhs.getGeoLocalizablePoint().getName());
        }
    }
}
