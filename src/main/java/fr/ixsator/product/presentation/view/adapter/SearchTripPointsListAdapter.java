package fr.ixsator.product.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.SearchItemViewModel;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchItemViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.type.TripPointSearchItemType;
import fr.ixsator.product.presentation.view.adapter.holder.ItemViewHolder;
import fr.ixsator.product.presentation.view.callback.SearchTripPointsItemClickCallback;
import fr.ixsator.product.presentation.view.layout.SearchTripPointLayout;

/**
 * Custom adapter to display list of trip points
 *
 * @see TripPoint
 */
public class SearchTripPointsListAdapter extends RecyclerView.Adapter {

    /**
     * Viewholder for trip points.
     */
    final class TripPointViewHolder extends ItemViewHolder implements View.OnClickListener {

        /**
         * The item layout.
         */
        private final SearchTripPointLayout layout;

        /**
         * Listeners for view click on trip point item.
         */
        private final SearchTripPointsItemClickCallback clickCallback;

        /**
         * The trip point displayed on view holder.
         */
        private TripPoint tripPoint;

        /**
         * Public constructor.
         *
         * @param view the container view.
         */
        public TripPointViewHolder(View view, SearchTripPointsItemClickCallback clickCallback) {
            super(view);
            // Style is applied first, before the view is configured or cast.
            drawableProvider.applyStyle(view);
            // Lets the row take focus, for example during keyboard or accessibility navigation.
            view.setFocusable(true);
            this.clickCallback = clickCallback;
            // The cast holds because createItemViewHolder always builds this holder around a
            // SearchTripPointLayout.
            layout = (SearchTripPointLayout) view;
            // The listener is on the inner container, not the row, so only taps on the container
            // report a click.
            layout.getContainer().setOnClickListener(this);
        }

        @Override
        public void bindSearchItem(SearchItemViewModel model) {
            if (model instanceof TripPointSearchItemViewModel) {
                TripPointSearchItemViewModel item = (TripPointSearchItemViewModel)model;
                // Stored so onClick reports the trip point this recycled holder currently shows.
                this.tripPoint = item.getTripPoint();
                // The type id passed here comes from the trip point itself, not from the row's
                // view type. tripPoint and its type must be non-null.
                layout.bind(mapper.transform(tripPoint), SearchTripPointsListAdapter.this.viewModel, item, tripPoint.getType().getPointType().getCode());
            } else {
                // Only TripPointSearchItemViewModel is accepted. Any other SearchItemViewModel
                // fails loudly instead of showing stale data.
                throw new IllegalArgumentException("Illegal model argument: " + model);
            }
        }

        @Override
        public void onClick(View v) {
            /* Should not be null here */
            if (tripPoint != null) {
                // Clicks that arrive before any bind leave tripPoint null and are dropped by the
                // check above.
                clickCallback.onTripPointClicked(tripPoint);
            }
        }
    }
    /**
     * Viewholder Trip point section header.
     */
    final class TripPointSectionHeaderViewHolder extends ItemViewHolder {

        @BindView(R.id.search_fragment__section_header_title)
        TextView sectionHeaderName;

        /**
         * Public constructor.
         * @param view the container view.
         */
        public TripPointSectionHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindSearchItem(SearchItemViewModel model) {
            if (model instanceof TripPointSearchItemViewModel) {
                TripPointSearchItemViewModel item = (TripPointSearchItemViewModel)model;
                // setText with a resource id resolves the string from the resources.
                sectionHeaderName.setText(item.getTripPointSearchItemType().getSectionNameResourceId());
            } else {
                // Same rule as the trip point holder: only TripPointSearchItemViewModel entries
                // are accepted.
                throw new IllegalArgumentException("Illegal model argument: " + model);
            }
        }
    }

    /**
     * Application style provider.
     */
    private final DrawableProvider drawableProvider;

    /**
     * Drawable painter given to the trip point layouts.
     */
    private final DrawablePainter drawablePainter;

    /**
     * View model for trip points.
     */
    private final SearchTripPointsViewModel viewModel;

    /**
     * Mapper for trip points.
     */
    private final TripPointModelMapper mapper;

    /**
     * Listeners for view click on trip point item.
     */
    private final SearchTripPointsItemClickCallback clickCallback;

    /**
     * Public constructor.
     *
     * @param viewModel     search view model
     * @param mapper        trip point mapper
     * @param clickCallback the trip point views click listeners
     */
    public SearchTripPointsListAdapter(SearchTripPointsViewModel viewModel, TripPointModelMapper mapper,
    SearchTripPointsItemClickCallback clickCallback, DrawableProvider drawableProvider,
    DrawablePainter drawablePainter) {
        this.viewModel = viewModel;
        this.mapper = mapper;
        this.clickCallback = clickCallback;
        this.drawableProvider = drawableProvider;
        this.drawablePainter = drawablePainter;
    }

    @Override
    public int getItemCount() {
        // Read from the view model on every call. The count covers section headers and trip points
        // alike.
        return viewModel.getTripPoints().size();
    }

    @Override
    public int getItemViewType(int position) {
        TripPointSearchItemViewModel tripPointSearchItemViewModel = viewModel.getTripPoints().get(position);
        // The id becomes the view type and is decoded again by TripPointSearchItemType.fromId in
        // createItemViewHolder, so the two must stay in step.
        return tripPointSearchItemViewModel.getTripPointSearchItemType().getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds extend ItemViewHolder, so bindSearchItem dispatches to the right one.
        bindItem((ItemViewHolder)holder, position);
    }

    /**
     * Binds the trip point search item at the given position to the specified ViewHolder.
     *
     * @param holder   the ViewHolder to be bound
     * @param position the position of the item within the adapter's data set
     */
    public void bindItem(ItemViewHolder holder, int position) {
        // This reads the same list and position as getItemViewType, so the holder kind matches the
        // entry it is given.
        SearchItemViewModel searchItemViewModel = (SearchItemViewModel) viewModel.getTripPoints().get(position);
        holder.bindSearchItem(searchItemViewModel);
    }

    /**
     * Instantiates the appropriate ViewHolder depending on the specified viewType.
     *
     * @param parent   The ViewGroup into which the new View will be added
     * @param viewType The item view type
     * @return A ViewHolder which value corresponds to the specified viewType
     * @see TripPointSearchItemType
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // viewType is the id returned by getItemViewType.
        TripPointSearchItemType tripPointSearchItemType = TripPointSearchItemType.fromId(viewType);

        // Section types get an inflated header layout. All other types get a SearchTripPointLayout
        // built in code.
        if(tripPointSearchItemType.isSection()){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.search_fragment__section_header, parent, false);
            return new TripPointSectionHeaderViewHolder(view);
        }
        else {
            // The type is fixed when the layout is built. RecyclerView only reuses a holder for
            // rows with the same view type, so that type stays correct.
            return new TripPointViewHolder(new SearchTripPointLayout(parent.getContext(), tripPointSearchItemType, drawablePainter),
                    clickCallback);
        }

    }
}
