package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.view.adapter.type.MainFavoriteSearchItemType;
import fr.ixsator.product.presentation.view.callback.SearchTripPointsItemClickCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Custom adapter to display the main favorite trip points in a RecyclerView.
 *
 * @see MainFavoriteSearchItemType
 */
public class SearchMainFavoriteTripPointAdapter extends RecyclerView.Adapter {

    /**
     * Viewholder for a main favorite trip point item.
     */
    final class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The trip point description view.
         */
        @BindView(R.id.favorite_search_trip_point_item_description)
        TextView tripPointDescription;

        /**
         * The trip point icon view.
         */
        @BindView(R.id.favorite_search_trip_point_item_icon)
        ImageView tripPointIcon;

        /**
         * The item container view.
         */
        @BindView(R.id.favorite_search_trip_point_item_container)
        View container;

        /**
         * Search item type.
         */
        private MainFavoriteSearchItemType itemType;

        /**
         * Public constructor.
         *
         * @param view the container view.
         */
        public FilterItemViewHolder(View view) {
            super(view);

            // ButterKnife.bind fills the @BindView fields; it must run before bind() touches
            // tripPointDescription or tripPointIcon.
            ButterKnife.bind(this, view);
            // The whole row is clickable. onClick relies on itemType, which is set by the latest
            // bind() call.
            view.setOnClickListener(this);
        }

        /**
         * Bind data on viewholder item.
         *
         * @param itemType
         * <br>The main favorite item type to bind on view.
         */
        public void bind(MainFavoriteSearchItemType itemType) {
            // Kept so onClick reports the type this recycled holder shows now, not the type it was
            // first created for.
            this.itemType = itemType;
            tripPointDescription.setText(itemType.getLabel());
            tripPointIcon.setImageResource(itemType.getIconResId());
            tripPointIcon.setContentDescription(context.getString(itemType.getContentDescriptionResId()));
            // The tint applies to the drawable returned by getDrawable(), so it must come after
            // setImageResource or it would tint the previous icon.
            drawablePainter.tintDrawableWithColor(tripPointIcon.getDrawable(), R.color.app__tertiary_color, PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void onClick(View v) {
            // MY_LOCATION has its own callback and takes no trip point. Every other type looks up
            // its trip point in the map.
            if (itemType == MainFavoriteSearchItemType.MY_LOCATION) {
                clickCallback.onMyLocationClicked();
            } else {
                // The lookup reads the map at click time, so a value replaced in the map after
                // construction is the one passed on.
                clickCallback.onTripPointClicked(tripPointsByType.get(itemType));
            }
        }
    }

    /**
     * Listeners for view click on trip point item.
     */
    private final SearchTripPointsItemClickCallback clickCallback;

    /**
     * The trip point objects and types to display.
     */
    private final Map<MainFavoriteSearchItemType, TripPoint> tripPointsByType;

    /**
     * Main favorite trip point types to manage.
     */
    private final List<MainFavoriteSearchItemType> items = new ArrayList<>();

    /**
     * The application context.
     */
    private final Context context;

    /**
     * To tint the item icons.
     */
    private final DrawablePainter drawablePainter;

    /**
     * Public constructor.
     *
     * @param tripPointsByType
     * <br>The trip point objects and types to display.
     * @param context
     * <br>The mandatory application context.
     * @param clickCallback
     * <br>The trip point views click listeners.
     */
    public SearchMainFavoriteTripPointAdapter(Map<MainFavoriteSearchItemType, TripPoint> tripPointsByType,
                                              Context context, SearchTripPointsItemClickCallback clickCallback,
                                              DrawablePainter drawablePainter) {
        this.clickCallback = clickCallback;
        this.drawablePainter = drawablePainter;
        this.context = context;
        // The map is kept by reference. Its values are read on each click, but its keys are copied
        // into items only once, below.
        this.tripPointsByType = tripPointsByType;
        populateItems();
    }

    /**
     * Fills the item types to display and sorts them by order.
     */
    private void populateItems() {
        // Rows come from the map's keys, so an empty map gives an empty list and each type appears
        // at most once.
        items.addAll(tripPointsByType.keySet());
        // Ascending by getOrder(): orders 3 and 1 give 3 - 1 = 2, so the type with order 1 comes
        // first. Collections.sort is stable, so equal orders keep the key-set iteration order.
        Collections.sort(items, (Comparator<MainFavoriteSearchItemType>) (type1, type2) -> (type1.getOrder() - type2.getOrder()));
    }

    @Override
    public int getItemCount() {
        // One row per map key, fixed at construction.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever returns FilterItemViewHolder.
        bindItem((FilterItemViewHolder) holder, position);
    }

    /**
     * Bind data on filter item viewholder.
     *
     * @param holder
     * <br>The filter detail item viewholder.
     * @param position
     * <br>The item position on list.
     */
    public void bindItem(FilterItemViewHolder holder, int position) {
        MainFavoriteSearchItemType type = items.get(position);
        holder.bind(type);
    }

    /**
     * Instantiates the appropriate ViewHolder depending on the specified viewType.
     *
     * @param parent
     * <br>The ViewGroup into which the new View will be added.
     * @param viewType
     * <br>The item view type.
     *
     * @return A ViewHolder which value corresponds to the specified viewType.
     */
    public FilterItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params resolve.
        View view = inflater.inflate(R.layout.favorite_search_trip_point_item, parent, false);
        return new FilterItemViewHolder(view);
    }
}
