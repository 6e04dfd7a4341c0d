/*
 * Drives the favorites RecyclerView. Each FavoriteItemViewModel picks a view type from its
 * favorite type code; createFavoriteViewHolder inflates the matching layout and holder, and each
 * holder's bind fills its row and then calls up to the shared bottom-panel bind. The holders are
 * inner classes that read the adapter's context, callbacks, controllers and expandedFavoriteIds.
 * That set records, by favorite id, which rows have their panel open, so the state survives view
 * recycling. Clicking a row toggles its panel, and panel buttons hand the row's trip point, trip
 * or line to the favorite controller, the bottom-panel callback or the navigator.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.AroundMeItemViewModel;
import fr.ixsator.product.presentation.model.BikeStationFavoriteViewModel;
import fr.ixsator.product.presentation.model.FavoriteHeaderItemViewModel;
import fr.ixsator.product.presentation.model.FavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ItinerariesFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.LineFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ParkingFavoriteViewModel;
import fr.ixsator.product.presentation.model.StopFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.adapter.type.BottomPanelItemType;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.FavoriteListCallback;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.WrappableViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.grantland.widget.AutofitTextView;

public class FavoriteListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final BottomPanelCallback bottomPanelCallback;
    private final FavoriteListCallback favoriteListCallback;
    private final TripPointModelMapper tripPointMapper;
    private final Navigator navigator;
    private final UnitProvider unitProvider;
    private final FavoriteController favoriteController;
    private final AdapterFactory adapterFactory;
    private final FavoriteVisualController favoriteVisualController;
    private final DrawablePainter drawablePainter;
    /**
     * Favorite ids whose bottom panel is expanded. Because it is keyed by id rather than by
     * position or holder, a recycled holder restores the right state through
     * restoreBottomPanelState.
     */
    private final Set<String> expandedFavoriteIds;
    private final ViewColorController viewColorController;
    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    /**
     * Starts empty. setItems replaces it with the caller's list by reference, so later changes to
     * that list reach the adapter without any notify call.
     */
    private List<FavoriteItemViewModel> items;
    /**
     * Set from setItems' isDestinationDefine; place and stop rows show their distance container
     * only when it is true.
     */
    private boolean distanceVisible;
    /**
     * Maps a timetable index (key) to a point code (value); read only by onPlaceInfoClicked, and
     * may be null.
     */
    private SparseIntArray pointIndexes;

    public FavoriteListAdapter(Context context, BottomPanelCallback bottomPanelCallback, FavoriteListCallback favoriteListCallback, TripPointModelMapper tripPointMapper, Navigator navigator, UnitProvider unitProvider, FavoriteController favoriteController, AdapterFactory adapterFactory, FavoriteVisualController favoriteVisualController, ViewColorController viewColorController, DrawablePainter drawablePainter, TransportModeDrawableBuilder transportModeDrawableBuilder) {
        this.context = context;
        this.bottomPanelCallback = bottomPanelCallback;
        this.favoriteListCallback = favoriteListCallback;
        this.tripPointMapper = tripPointMapper;
        this.navigator = navigator;
        this.unitProvider = unitProvider;
        this.favoriteController = favoriteController;
        this.adapterFactory = adapterFactory;
        this.favoriteVisualController = favoriteVisualController;
        this.drawablePainter = drawablePainter;

        this.expandedFavoriteIds = new HashSet<>();
        this.viewColorController = viewColorController;
        this.items = new ArrayList<>();
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId
        // instead of by position.
        setHasStableIds(true);
        distanceVisible = false;
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The favorite type code doubles as the view type, and createFavoriteViewHolder decodes it
        // with FavoriteEntityType.fromCode, so the two code sets must line up.
        return items.get(position).getFavoriteType().getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation goes through createFavoriteViewHolder, so the layout choice lives in one place.
        return createFavoriteViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createFavoriteViewHolder only returns FavoriteViewHolder
        // subclasses.
        bindViewHolder((FavoriteViewHolder) holder, position);
    }

    public void bindViewHolder(FavoriteViewHolder holder, int position) {
        // Dispatches to the holder's own bind, which casts the item to the model type that holder
        // expects.
        holder.bind(items.get(position));
    }

    /**
     * Replaces the list, the distance flag and the index map together, then rebinds every row.
     * Expanded ids are kept, so a favorite that stays in the list keeps its open panel.
     */
    public void setItems(List<FavoriteItemViewModel> favoriteItems, boolean isDestinationDefine, SparseIntArray pointIndexes) {
        this.items = favoriteItems;
        this.distanceVisible = isDestinationDefine;
        this.pointIndexes = pointIndexes;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash code of the favorite id string, so two items with the same favorite
        // id get the same stable id.
        return items.get(position).getIdFavorite().hashCode();
    }

    public FavoriteViewHolder createFavoriteViewHolder(ViewGroup parent, int viewType) {
        FavoriteEntityType favoriteEntityType = FavoriteEntityType.fromCode(viewType);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // STOP and PLACE share one layout, and LINE and LINE_WITH_STOP share another. Any other
        // decoded type gets the header holder, whose bind casts the item to
        // FavoriteHeaderItemViewModel.
        switch (favoriteEntityType) {
            case STOP:
                View stopLayout = layoutInflater.inflate(R.layout.place_favorite_item, parent, false);
                return new StopViewHolder(stopLayout);
            case PLACE:
                View placeLayout = layoutInflater.inflate(R.layout.place_favorite_item, parent, false);
                return new PlaceViewHolder(placeLayout);
            case ITINERARY:
                View itinerariesLayout = layoutInflater.inflate(R.layout.itinerary_favorite_item, parent, false);
                return new ItineraryViewHolder(itinerariesLayout);
            case PARKING:
                View parkingLayout = layoutInflater.inflate(R.layout.parking_around_me_item, parent, false);
                return new ParkingViewHolder(parkingLayout);
            case BIKE_STATION:
                View bikeStationLayout = layoutInflater.inflate(R.layout.bike_station_around_me_item, parent, false);
                return new BikeStationViewHolder(bikeStationLayout);
            case LINE:
            case LINE_WITH_STOP:
                View lineLayout = layoutInflater.inflate(R.layout.stop_line_around_me_item, parent, false);
                return new LineViewHolder(lineLayout);
            default:
                View header = layoutInflater.inflate(R.layout.favorites_header, parent, false);
                return new HeaderViewHolder(header);
        }

    }

    /**
     * POI and ADDRESS points open the point detail screen with their own type; any other type is
     * treated as a stop and opened by its marker id.
     */
    private void openTripPoint(TripPointViewModel tripPoint) {
        switch (tripPoint.getType()) {
            case POI:
            case ADDRESS:
                navigator.openPointDetail(context, tripPoint, tripPoint.getType());
                break;
            default:
                navigator.openStopDetail(context, tripPoint.getMarkerId());
                break;
        }
    }

    /**
     * Base of every row holder; its constructor runs ButterKnife.bind, which looks up the
     * generated binding class for the holder's runtime class and fills its annotated fields.
     */
    public abstract class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public FavoriteViewHolder(View v) {
            super(v);
            // Binding happens inside this base constructor, before subclass field initializers
            // run. Annotated fields must therefore have no initializer, or it would overwrite the
            // bound value. Fields with initializers, such as resources, are set only after
            // binding.
            ButterKnife.bind(this, v);
        }

        public abstract void bind(FavoriteItemViewModel item);
    }

    /**
     * Adds the collapsible action panel. A subclass fills its row in bind and must call super.bind
     * after setting the model that getFavoriteId reads, because super.bind restores the panel
     * state by that id.
     */
    abstract class ViewHolderWithBottomPanel extends FavoriteViewHolder implements View.OnClickListener {

        @BindView(R.id.favorite_bottom_container)
        LinearLayout bottomContainer;
        @BindView(R.id.bottom_panel_item_favorite_icon)
        ImageView favoriteIcon;
        @BindView(R.id.bottom_panel_item_from_icon)
        ImageView fromIcon;
        @BindView(R.id.bottom_panel_item_to_icon)
        ImageView toIcon;
        @BindView(R.id.bottom_panel_item_nearby_icon)
        ImageView nearbyActionButton;
        @BindView(R.id.bottom_panel_item_schedules)
        TextView schedules;
        @BindView(R.id.bottom_panel_item_info)
        Button infoButton;

        public ViewHolderWithBottomPanel(View v) {
            super(v);
            // A click on the whole row toggles the panel; child views with their own listeners
            // handle their own clicks.
            v.setOnClickListener(this);
        }

        /**
         * Must return the id stored in expandedFavoriteIds; it is read during every bind and on
         * every toggle.
         */
        abstract String getFavoriteId();

        protected void showBottomPanel() {
            bottomContainer.setVisibility(View.VISIBLE);
            // Moves focus to the first action once the panel opens.
            favoriteIcon.requestFocus();
        }

        protected void hideBottomPanel() {
            bottomContainer.setVisibility(View.GONE);
        }

        /**
         * Flips the panel and records the change by id. For example, if id "42" is absent, the
         * first tap shows the panel and adds "42"; the next tap hides the panel and removes it.
         */
        protected void toggleBottomPanel() {
            String favoriteId = getFavoriteId();
            if (expandedFavoriteIds.contains(favoriteId)) {
                hideBottomPanel();
                expandedFavoriteIds.remove(favoriteId);
            } else {
                showBottomPanel();
                expandedFavoriteIds.add(favoriteId);
            }
        }

        /**
         * Because holders are recycled, the panel state comes from the id set and not from
         * whatever this view showed last.
         */
        protected void restoreBottomPanelState() {
            String favoriteId = getFavoriteId();
            if (expandedFavoriteIds.contains(favoriteId)) {
                showBottomPanel();
            } else {
                hideBottomPanel();
            }
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            restoreBottomPanelState();

            // The item's favorite type selects a BottomPanelItemType, which sets the visibility of
            // each of the six actions and supplies the info button's label.
            BottomPanelItemType bottomPanelItemType = BottomPanelItemType.fromEntityType(item.getFavoriteType());

            // The schedules text drawables are tinted again on each bind.
            drawablePainter.tintTextViewDrawables(schedules, R.color.app__tertiary_color);

            // These calls run after the subclass bind, so they act on action views that the
            // subclass may already have changed.
            bottomPanelItemType.setFirstActionVisibility(favoriteIcon);
            bottomPanelItemType.setSecondActionVisibility(fromIcon);
            bottomPanelItemType.setThirdActionVisibility(toIcon);
            bottomPanelItemType.setFourthActionVisibility(schedules);
            bottomPanelItemType.setFifthActionVisibility(infoButton);
            bottomPanelItemType.setSixthActionVisibility(nearbyActionButton);

            // The label resource depends on the row type, so the same Button reads differently per
            // row.
            infoButton.setText(context.getResources().getString(bottomPanelItemType.getTitleResId()));
        }

        @Override
        public void onClick(View view) {
            // The only effect of a row click is toggling its panel.
            toggleBottomPanel();
        }
    }

    /**
     * Stop rows reuse the place layout and holder. They add a nested list of real-time departures,
     * shown inside the expanded panel, and a next-departures view.
     */
    final class StopViewHolder extends PlaceViewHolder {

        /**
         * One child adapter per holder, fed with this stop's real-time entities on each bind.
         */
        private final AroundMeListAdapter realTimeAdapter;
        @BindView(R.id.favorite_bottom_stop__next_departure)
        View nextDeparturesButton;
        private StopFavoriteItemViewModel stopModel;

        public StopViewHolder(View v) {
            super(v);
            // Created after ButterKnife.bind has run in the base constructor, so stopRealTimeData
            // is already set when it receives its layout manager and adapter.
            realTimeAdapter = adapterFactory.createAroundMeListAdapter(context, bottomPanelCallback, tripPointMapper, navigator, AroundMeAdapterState.STOP_INFO);
            stopRealTimeData.setLayoutManager(new LinearLayoutManager(context));
            stopRealTimeData.setAdapter(realTimeAdapter);
        }

        @Override
        protected void showBottomPanel() {
            super.showBottomPanel();
            // Reads stopModel, so stopModel must be set before anything reaches
            // restoreBottomPanelState. An expanded stop with zero real-time entities shows the
            // panel but keeps the list and separator hidden.
            boolean hasRealTime = !stopModel.getStopRealTimeEntities().isEmpty();
            stopRealTimeDataSeparator.setVisibility(hasRealTime ? View.VISIBLE : View.GONE);
            stopRealTimeData.setVisibility(hasRealTime ? View.VISIBLE : View.GONE);
        }

        @Override
        protected void hideBottomPanel() {
            super.hideBottomPanel();
            // A collapsed stop never shows its real-time list or separator.
            stopRealTimeDataSeparator.setVisibility(View.GONE);
            stopRealTimeData.setVisibility(View.GONE);
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            // Assigned before super.bind because PlaceViewHolder.bind ends in
            // restoreBottomPanelState, which may call this class's showBottomPanel.
            stopModel = (StopFavoriteItemViewModel) item;
            super.bind(stopModel);
            // The same item is cast both to StopFavoriteItemViewModel and to TripPointEntity, so a
            // stop item must be both.
            TripPointEntity tripPointEntity = (TripPointEntity) item;
            PublicTransportPoint publicTransportPoint = tripPointEntity.getTripPoint().getPublicTransportPoint();
            // A missing public transport point counts as UNKNOWN, which keeps the category icon.
            TransportModeType transportModeType = publicTransportPoint != null ? publicTransportPoint.getTransportModeType() : TransportModeType.UNKNOWN;
            int iconId = tripPointEntity.getCategoryIcon().getIconRes(IconSizeType.MEDIUM);

            // Replaces the icon PlaceViewHolder.bind already set: train stops get the train
            // station icon and air stops the airport icon.
            if (transportModeType.equals(TransportModeType.TRAIN)) {
                iconId = CategoryIcon.TRAIN_STATION.getIconRes(IconSizeType.MEDIUM);
            } else if (transportModeType.equals(TransportModeType.AIR)) {
                iconId = CategoryIcon.AIRPORT.getIconRes(IconSizeType.MEDIUM);
            }
            placeIcon.setImageResource(iconId);
            nextDeparturesButton.setVisibility(View.VISIBLE);
            List<AroundMeItemViewModel> realTimeEntities = stopModel.getStopRealTimeEntities();
            boolean hasRealTime = !realTimeEntities.isEmpty();
            // With no entities, the child adapter keeps its previous data, but the list stays
            // hidden below.
            if (hasRealTime) {
                realTimeAdapter.setEntities(realTimeEntities);
            }
            // Set again after super.bind because PlaceViewHolder.bind hides these views at its
            // start. They show only when data exists and the row is expanded.
            stopRealTimeDataSeparator.setVisibility(hasRealTime && expandedFavoriteIds.contains(getFavoriteId()) ? View.VISIBLE : View.GONE);
            stopRealTimeData.setVisibility(hasRealTime && expandedFavoriteIds.contains(getFavoriteId()) ? View.VISIBLE : View.GONE);
            // The indicator does not depend on the panel state: it shows whenever real-time data
            // exists.
            realTimeIndicator.setVisibility(hasRealTime ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.favorite_bottom_stop_info_stop_info)
        @Override
        public void viewMoreClicked() {
            // Uses stopModel instead of the parent's entity field; both refer to the same bound
            // item.
            openTripPoint(tripPointMapper.transform(stopModel.getTripPoint()));
        }
    }

    /**
     * Holder for place rows and base of stop rows. It keeps the bound item as a TripPointEntity,
     * and every panel action uses that entity's trip point.
     */
    class PlaceViewHolder extends ViewHolderWithBottomPanel {

        @BindView(R.id.favorite_place_icon)
        ImageView placeIcon;
        @BindView(R.id.favorite_place_name)
        TextView favoritePlaceName;
        @BindView(R.id.favorite_city_name)
        TextView favoriteCityName;
        @BindView(R.id.around_me_distance_background)
        LinearLayout distanceContainer;
        @BindView(R.id.around_me_distance)
        TextView distance;
        @BindView(R.id.favorite_bottom_stop_real_time)
        RecyclerView stopRealTimeData;
        @BindView(R.id.favorite_bottom_stop_real_time_separator)
        View stopRealTimeDataSeparator;
        @BindView(R.id.favorite_stop_real_time_indicator)
        ImageView realTimeIndicator;
        /**
         * Set by bind and read by getFavoriteId and every click handler.
         */
        private TripPointEntity entity;

        public PlaceViewHolder(View v) {
            super(v);
        }

        @Override
        String getFavoriteId() {
            // bind receives a FavoriteItemViewModel and stores it here, so the cast back holds.
            return ((FavoriteItemViewModel) entity).getIdFavorite();
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            // Resets the real-time views so a recycled holder that last showed a stop shows none;
            // StopViewHolder.bind turns them back on when needed.
            stopRealTimeData.setVisibility(View.GONE);
            realTimeIndicator.setVisibility(View.GONE);
            stopRealTimeDataSeparator.setVisibility(View.GONE);
            entity = (TripPointEntity) item;
            // A point stored as a home or work favorite uses that favorite's drawable. Any
            // other point uses its category icon.
            int iconId = !favoriteVisualController.isSpecificFavorite(entity.getTripPoint())
                    ? entity.getCategoryIcon().getIconRes(IconSizeType.MEDIUM)
                    : favoriteVisualController.getFavoriteDrawableResource(entity.getTripPoint(), IconSizeType.MEDIUM);

            placeIcon.setImageResource(iconId);
            favoritePlaceName.setText(entity.getName());
            favoriteCityName.setText(entity.getLocalityName());
            FavoriteType type = entity.getTripPoint().getFavorite().getFavoriteType();
            // The favorite key combines the stored favorite type, the favorite id and the point's
            // numeric id as text.
            String code = String.valueOf(entity.getTripPoint().getGeoLocalizablePoint().getId());
            favoriteVisualController.setFavoriteImageState(favoriteIcon, favoriteVisualController.isFavoriteKey(type, item.getIdFavorite(), code));
            // Distance shows only when setItems was called with a defined destination.
            distanceContainer.setVisibility(distanceVisible ? View.VISIBLE : View.GONE);
            // super.bind comes last because it calls getFavoriteId, which needs entity.
            super.bind(item);
        }

        @OnClick(R.id.bottom_panel_item_favorite_icon)
        public void onFavoriteClicked() {
            // The new state is the opposite of the icon's current selected state. The icon is
            // updated at once, and the controller receives the trip point with that state.
            boolean newStateIsFavorite = !favoriteIcon.isSelected();
            favoriteVisualController.setFavoriteImageState(favoriteIcon, newStateIsFavorite);
            favoriteController.setTripPointFavorite(entity.getTripPoint(), newStateIsFavorite);
        }

        @OnClick(R.id.bottom_panel_item_from_icon)
        public void onFromClicked() {
            // From and To pass the same point to the callback, marked as departure or arrival
            // respectively.
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(entity.getTripPoint()), SearchTypeAdapter.DEPARTURE);
        }

        @OnClick(R.id.bottom_panel_item_to_icon)
        public void onToClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(entity.getTripPoint()), SearchTypeAdapter.ARRIVAL);
        }

        @OnClick(R.id.favorite_bottom_stop_info_stop_info)
        public void viewMoreClicked() {
            // Opens point detail or stop detail through openTripPoint, depending on the point's
            // type.
            openTripPoint(tripPointMapper.transform(entity.getTripPoint()));
        }

        @OnClick(R.id.bottom_panel_item_nearby_icon)
        public void onNearbyClicked() {
            // Passes the point to the callback so it can search around it.
            bottomPanelCallback.onNearbyClicked(tripPointMapper.transform(entity.getTripPoint()));
        }

        /**
         * Logical stops may open station schedules or stop detail; any other point opens point
         * detail as ADDRESS.
         */
        @OnClick(R.id.bottom_panel_item_info)
        public void onPlaceInfoClicked() {
            TripPoint tripPoint = entity.getTripPoint();
            int pointCode = tripPoint.getGeoLocalizablePoint().getId();
            if (entity.getTripPoint().getType() == TripPointType.LOGICAL_STOP) {
                TransportModeType transportModeType = tripPoint.getPublicTransportPoint().getTransportModeType();
                // Station schedules need both the resource flag and a TRAIN or AIR transport mode;
                // any other logical stop opens stop detail by its point code.
                if (context.getResources().getBoolean(R.bool.generated__station_have_got_schedules) && (transportModeType == TransportModeType.TRAIN || transportModeType == TransportModeType.AIR)) {
                    StationType type = transportModeType == TransportModeType.TRAIN ? StationType.TRAINSTATION : StationType.AIRPORT;
                    int timetableIndex = 0;
                    // timetableIndex is the key whose value equals pointCode. For example, with
                    // {2→512, 5→731} and pointCode 731, indexOfValue returns position 1 and
                    // keyAt(1) returns 5. When the code is absent or the map is null, the index
                    // stays 0.
                    int index = pointIndexes != null ? pointIndexes.indexOfValue(pointCode) : -1;
                    if (index >= 0 && pointIndexes != null) {
                        timetableIndex = pointIndexes.keyAt(index);
                    }

                    navigator.openStationSchedules(context, tripPointMapper.transform(tripPoint), type, timetableIndex);
                } else {
                    navigator.openStopDetail(context, pointCode);
                }
            } else {
                navigator.openPointDetail(context, tripPointMapper.transform(tripPoint), PointType.ADDRESS);
            }
        }
    }

    /**
     * Header rows have no panel and no click handling; bind only shows the header text.
     */
    final class HeaderViewHolder extends FavoriteViewHolder {

        @BindView(R.id.favorite_title_header)
        TextView favoriteHeader;

        public HeaderViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            // The cast assumes every item that maps to the default view type is a header model.
            FavoriteHeaderItemViewModel headerModel = (FavoriteHeaderItemViewModel) item;
            favoriteHeader.setText(headerModel.getHeader());
        }
    }

    /**
     * Itinerary rows show a departure and an arrival name, with panel actions for favoriting and
     * planning the trip.
     */
    final class ItineraryViewHolder extends ViewHolderWithBottomPanel {

        @BindView(R.id.favorite_itineraries_name_from)
        TextView favoriteFromName;
        @BindView(R.id.favorite_itineraries_name_to)
        TextView favoriteToName;
        private ItinerariesFavoriteItemViewModel itinerary;

        public ItineraryViewHolder(View v) {
            super(v);
        }

        @Override
        String getFavoriteId() {
            return itinerary.getIdFavorite();
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            // Set before super.bind, since getFavoriteId reads it.
            itinerary = (ItinerariesFavoriteItemViewModel) item;
            favoriteFromName.setText(itinerary.getDepartureName());
            favoriteToName.setText(itinerary.getArrivalName());
            // Favorite state is looked up under the ITINERARY type by the favorite id.
            favoriteVisualController.setFavoriteImageState(favoriteIcon, favoriteVisualController.isFavoriteItem(FavoriteType.ITINERARY, item.getIdFavorite()));
            super.bind(item);
        }

        @OnClick(R.id.bottom_panel_item_favorite_icon)
        public void onFavoriteClicked() {
            boolean newStateIsFavorite = !favoriteIcon.isSelected();
            favoriteVisualController.setFavoriteImageState(favoriteIcon, newStateIsFavorite);
            // Favoriting an itinerary passes the whole trip to the controller.
            favoriteController.setTripFavorite(itinerary.getTrip(), newStateIsFavorite);
        }

        @OnClick(R.id.bottom_panel_item_info)
        public void onPlanTripClicked() {
            // Departure, arrival and stop-over are mapped to view models and combined into an
            // ItineraryViewModel. With a stop-over, the favorite list callback opens it; otherwise
            // the navigator opens itinerary search directly.
            TripPointViewModel departure = tripPointMapper.transform(itinerary.getDeparture());
            TripPointViewModel arrival = tripPointMapper.transform(itinerary.getArrival());
            TripPoint stopoverPoint = itinerary.getStopOver();
            // The stop-over is mapped before checking whether it is set, and its id is read next,
            // so getStopOver must return a point even when none was chosen.
            TripPointViewModel stopoverPointModel = tripPointMapper.transform(stopoverPoint);
            // an id of -1 means that no stop-over point was set
            boolean hasStopOver = stopoverPoint.getGeoLocalizablePoint().getId() != -1;
            // This local itinerary shadows the holder field of the same name for the rest of the
            // method.
            ItineraryViewModel itinerary = tripPointMapper.transform(departure, arrival, stopoverPointModel, hasStopOver, 0);
            if (hasStopOver) {
                favoriteListCallback.openItineraryWithStopOver(itinerary);
            } else {
                navigator.openItinerarySearch(context, itinerary);
            }
        }
    }

    /**
     * Parking rows show name, status, capacity and free places, distance and an icon.
     */
    final class ParkingViewHolder extends ViewHolderWithBottomPanel {
        @BindView(R.id.around_me_available_parking_name)
        TextView parkingName;
        @BindView(R.id.around_me_distance_background)
        LinearLayout distanceBackground;
        @BindView(R.id.around_me_distance)
        TextView distance;
        @BindView(R.id.around_me_parking_status)
        TextView status;

        @BindView(R.id.around_me_available_parking_free_place)
        TextView availableParkingFreePlace;
        @BindView(R.id.around_me_available_parking_free_place_suffix)
        TextView availableParkingFreePlaceSuffix;
        @BindView(R.id.around_me_available_parking_car_capacity)
        TextView availableParkingCarCapacity;
        @BindView(R.id.around_me_available_parking_car_capacity_suffix)
        TextView availableParkingCarCapacitySuffix;
        @BindView(R.id.parking_realtime_container)
        RelativeLayout realTimeContainer;
        @BindView(R.id.around_me_parking_icon)
        ImageView parkingIcon;
        @BindView(R.id.around_me_parking_avaibility_container_place)
        LinearLayout containerFreePlace;
        @BindView(R.id.around_me_parking_avaibility_container_spot)
        LinearLayout containerCarCapacity;
        private ParkingFavoriteViewModel model;
        /**
         * Initialized after ButterKnife.bind, from the adapter's context.
         */
        private final Resources resources = context.getResources();

        public ParkingViewHolder(View v) {
            super(v);
        }

        @Override
        String getFavoriteId() {
            // Reads model, so bind assigns model before calling super.bind.
            return model.getIdFavorite();
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            model = (ParkingFavoriteViewModel) item;
            parkingName.setText(model.getName());
            status.setText(model.getStatus());

            int carCapacity = model.getCarCapacity();
            int freePlace = model.getFreePlace();
            // ParkingAlgorithmViewPossibility.of uses capacity and free places to decide which of
            // the real-time, capacity and free-place containers show.
            ParkingAlgorithmViewPossibility parkingPossibility = ParkingAlgorithmViewPossibility.of(carCapacity, freePlace);
            realTimeContainer.setVisibility(parkingPossibility.realTimeVisibility);
            containerCarCapacity.setVisibility(parkingPossibility.carCapacityVisibility);
            containerFreePlace.setVisibility(parkingPossibility.freePlaceVisibility);

            // The capacity text and suffix are written here when that container is visible.
            if (parkingPossibility.carCapacityVisibility == View.VISIBLE) {
                this.availableParkingCarCapacity.setText(String.valueOf(carCapacity));
                this.availableParkingCarCapacitySuffix.setText(resources.getQuantityString(R.plurals.around_me_capacity, carCapacity, carCapacity));
            }
            if (parkingPossibility.freePlaceVisibility == View.VISIBLE) {
                this.availableParkingFreePlace.setText(String.valueOf(freePlace));
                this.availableParkingFreePlaceSuffix.setText(resources.getQuantityString(R.plurals.around_me_free, freePlace, freePlace));
            }
            // All four texts are then written regardless of visibility, so hidden containers also
            // hold current values. The plural suffix follows the count: in English, 1 picks the
            // "one" form and 3 the "other" form, and the count is passed again as the format
            // argument.
            this.availableParkingCarCapacity.setText(String.valueOf(carCapacity));
            this.availableParkingFreePlace.setText(String.valueOf(freePlace));
            this.availableParkingCarCapacitySuffix.setText(resources.getQuantityString(R.plurals.around_me_capacity, carCapacity, carCapacity));
            this.availableParkingFreePlaceSuffix.setText(resources.getQuantityString(R.plurals.around_me_free, freePlace, freePlace));

            // The distance text is formatted by unitProvider, even though the distance
            // background's visibility comes from the real-time flag.
            distance.setText(unitProvider.formatDistance(model.getDistance()));

            // The icon follows the same rule as place rows: a specific-favorite drawable,
            // otherwise the category icon.
            int iconId = !favoriteVisualController.isSpecificFavorite(model.getTripPoint())
                    ? model.getCategoryIcon().getIconRes(IconSizeType.MEDIUM)
                    : favoriteVisualController.getFavoriteDrawableResource(model.getTripPoint(), IconSizeType.MEDIUM);
            parkingIcon.setImageResource(iconId);
            // Real-time visibility is applied a second time here with the same value.
            this.realTimeContainer.setVisibility(parkingPossibility.realTimeVisibility);
            // Favorite state is looked up under the POI type.
            favoriteVisualController.setFavoriteImageState(favoriteIcon, favoriteVisualController.isFavoriteItem(FavoriteType.POI, item.getIdFavorite()));
            // The distance background follows the model's real-time flag, not distanceVisible.
            distanceBackground.setVisibility(model.hasRealTime() ? View.VISIBLE : View.GONE);
            super.bind(item);
        }

        @OnClick(R.id.bottom_panel_item_favorite_icon)
        public void onFavoriteClicked() {
            boolean newStateIsFavorite = !favoriteIcon.isSelected();
            favoriteVisualController.setFavoriteImageState(favoriteIcon, newStateIsFavorite);
            // The favorite toggle passes the parking's trip point to the controller.
            favoriteController.setTripPointFavorite(model.getTripPoint(), newStateIsFavorite);
        }

        @OnClick(R.id.bottom_panel_item_from_icon)
        public void onFromClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(model.getTripPoint()), SearchTypeAdapter.DEPARTURE);
        }

        @OnClick(R.id.bottom_panel_item_to_icon)
        public void onToClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(model.getTripPoint()), SearchTypeAdapter.ARRIVAL);
        }

        @OnClick(R.id.bottom_panel_item_nearby_icon)
        public void onNearbyClicked() {
            bottomPanelCallback.onNearbyClicked(tripPointMapper.transform(model.getTripPoint()));
        }

        @OnClick(R.id.bottom_panel_item_info)
        public void onParkingInfoClicked() {
            // The model id is converted with Integer.valueOf before opening point detail.
            navigator.openPointDetailById(context, Integer.valueOf(model.getId()), PointType.POI);
        }
    }

    /**
     * Bike-station rows show name, status, free bikes and free docks, distance and an icon.
     */
    final class BikeStationViewHolder extends ViewHolderWithBottomPanel {
        @BindView(R.id.around_me_available_bike_name)
        TextView bikeName;
        @BindView(R.id.around_me_distance_background)
        LinearLayout distanceContainer;
        @BindView(R.id.around_me_distance)
        TextView distance;
        @BindView(R.id.around_me_bike_status)
        TextView status;

        @BindView(R.id.around_me_available_bike_number)
        TextView availableBikeNumber;
        @BindView(R.id.around_me_available_bike_number_suffix)
        TextView availableBikeNumberSuffix;
        @BindView(R.id.around_me_available_bike_place_suffix)
        TextView availablePlaceNumberSuffix;
        @BindView(R.id.around_me_available_bike_place)
        TextView availablePlaceNumber;
        @BindView(R.id.bikestation_realtime_container)
        RelativeLayout realTimeContainer;
        @BindView(R.id.around_me_bike_station_icon)
        ImageView bikeStationIcon;
        private BikeStationFavoriteViewModel model;
        /**
         * Set after ButterKnife.bind, from the adapter's context.
         */
        private final Resources resources = context.getResources();

        public BikeStationViewHolder(View v) {
            super(v);
        }

        @Override
        String getFavoriteId() {
            return model.getIdFavorite();
        }

        @Override
        public void bind(FavoriteItemViewModel item) {
            // Set first so getFavoriteId works inside super.bind.
            model = (BikeStationFavoriteViewModel) item;
            bikeName.setText(model.getName());
            status.setText(model.getStatus());

            int numberFreeBike = model.getNumberFreeBike();
            int numberFreePlace = model.getNumberFreePlace();

            // Counts are written as plain numbers, and the plural suffixes follow them; for
            // example, 1 free bike picks the singular bike form in English.
            availableBikeNumber.setText(String.valueOf(numberFreeBike));
            availablePlaceNumber.setText(String.valueOf(numberFreePlace));
            availableBikeNumberSuffix.setText(resources.getQuantityString(R.plurals.around_me_bikes, numberFreeBike, numberFreeBike));
            availablePlaceNumberSuffix.setText(resources.getQuantityString(R.plurals.around_me_dock, numberFreePlace, numberFreePlace));

            distance.setText(unitProvider.formatDistance(model.getDistance()));

            int iconId = !favoriteVisualController.isSpecificFavorite(model.getTripPoint()) ? model.getCategoryIcon().getIconRes(IconSizeType.MEDIUM) : favoriteVisualController.getFavoriteDrawableResource(model.getTripPoint(), IconSizeType.MEDIUM);
            bikeStationIcon.setImageResource(iconId);
            // The real-time container shows only when the model reports real-time data.
            realTimeContainer.setVisibility(model.hasRealTime() ? View.VISIBLE : View.GONE);
            // Like parking, station favorites are checked under the POI type.
            favoriteVisualController.setFavoriteImageState(favoriteIcon, favoriteVisualController.isFavoriteItem(FavoriteType.POI, item.getIdFavorite()));
            super.bind(item);
        }

        @OnClick(R.id.bottom_panel_item_favorite_icon)
        public void onFavoriteClicked() {
            boolean newStateIsFavorite = !favoriteIcon.isSelected();
            favoriteVisualController.setFavoriteImageState(favoriteIcon, newStateIsFavorite);
            // The favorite toggle passes the station's trip point to the controller.
            favoriteController.setTripPointFavorite(model.getTripPoint(), newStateIsFavorite);
        }

        @OnClick(R.id.bottom_panel_item_from_icon)
        public void onFromClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(model.getTripPoint()), SearchTypeAdapter.DEPARTURE);
        }

        @OnClick(R.id.bottom_panel_item_to_icon)
        public void onToClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(model.getTripPoint()), SearchTypeAdapter.ARRIVAL);
        }

        @OnClick(R.id.bottom_panel_item_nearby_icon)
        public void onNearbyClicked() {
            bottomPanelCallback.onNearbyClicked(tripPointMapper.transform(model.getTripPoint()));
        }

        @OnClick(R.id.bottom_panel_item_info)
        public void onBikeInfoClicked() {
            // The station's id is converted with Integer.valueOf and opened as a POI detail.
            navigator.openPointDetailById(context, Integer.valueOf(model.getId()), PointType.POI);
        }

    }

    /**
     * Line rows show the next departure in the collapsed row and a pager of line directions when
     * the panel is expanded.
     */
    final class LineViewHolder extends ViewHolderWithBottomPanel {
        @BindView(R.id.line_macaron_big__line_number)
        AutofitTextView lineNumber;
        @BindView(R.id.around_me_stop_name)
        TextView stopName;
        @BindView(R.id.around_me_distance_background)
        LinearLayout distanceContainer;
        @BindView(R.id.around_me_distance)
        TextView distance;
        @BindView(R.id.around_me_stop_direction)
        TextView directionName;
        @BindView(R.id.around_me_stop_hour)
        TextView hourStop;
        @BindView(R.id.around_me_stop_hour_suffix)
        TextView hourStopSuffix;
        @BindView(R.id.around_me_stop_view_pager)
        WrappableViewPager viewPager;
        @BindView(R.id.around_me_stop_hour_real_time)
        ImageView realTimeIcon;
        @BindView(R.id.line_macaron_big__container)
        LinearLayout macaronContainer;
        @BindView(R.id.bottom_panel_item_info)
        Button stopInfoIcon;
        @BindView(R.id.around_me_stop_bottom_hour_container)
        RelativeLayout hourContainer;

        /**
         * These flags and colors are set by the binding constructor from resources and read on
         * every bind.
         */
        @BindBool(R.bool.generated__display_transport_mode_in_macaroon)
        boolean displayTransportModeInMacaroon;
        @BindBool(R.bool.generated__set_macaroon_background_to_line_color)
        boolean setMacaronBackgroundToLineColor;
        @BindBool(R.bool.generated__display_line_color_in_line_number_background)
        boolean displayLineColorInLineNumberBackground;
        @BindBool(R.bool.can_use_line_color_from_web_service)
        boolean canUseLineColorFromWebService;
        @BindColor(R.color.generated__favorite_list_adapter__real_time__tint_color)
        int realtimeColor;
        @BindColor(R.color.generated__favorite_list_adapter__theoric_time__tint_color)
        int theoricColor;
        @BindColor(R.color.generated__favorite_list_adapter__past_date__text_color)
        int pastDateTextColor;

        private LineFavoriteItemViewModel lineModel;
        /**
         * Created after ButterKnife.bind; the factory receives this holder along with the context.
         */
        private final AroundMeStopLineAdapter lineAdapter;

        LineViewHolder(View v) {
            super(v);
            lineAdapter = adapterFactory.createStopLineAdapter(context, this);
            viewPager.setAdapter(lineAdapter);
            v.setOnClickListener(this);
            // Hidden until bind finds real-time data.
            distanceContainer.setVisibility(View.GONE);
        }

        @Override
        String getFavoriteId() {
            return lineModel.getIdFavorite();
        }

        @Override
        protected void showBottomPanel() {
            // With real time, the directions are refreshed and the adapter is set again so the
            // pager rebuilds its pages. The hour container is hidden while the panel is open,
            // because the pager takes its place.
            super.showBottomPanel();
            if (lineModel.hasRealTime()) {
                lineAdapter.setLineDirections(lineModel.getLineDirectionHourEntities());
                viewPager.setAdapter(lineAdapter);
                viewPager.setVisibility(View.VISIBLE);
            } else {
                viewPager.setVisibility(View.GONE);
            }
            hourContainer.setVisibility(View.GONE);
        }

        @Override
        protected void hideBottomPanel() {
            // When collapsed, the pager is hidden and the hour container returns if there is
            // real-time data.
            super.hideBottomPanel();
            viewPager.setVisibility(View.GONE);
            hourContainer.setVisibility(lineModel.hasRealTime() ? View.VISIBLE : View.GONE);
        }


        @Override
        public void bind(FavoriteItemViewModel item) {
            // Set first, because show and hide of the panel read it during super.bind.
            lineModel = (LineFavoriteItemViewModel) item;
            lineNumber.setText(lineModel.getLineNumber());
            String color = lineModel.getLineColor();
            // The transport mode label is mapped to a color resource id. A null or empty label
            // switches to the default color id, found by name in the app package.
            String defaultColor = lineModel.getLine().getTransportMode().getLabel();
            int colorId = transportModeDrawableBuilder.getModeColor(defaultColor);

            if (defaultColor == null || defaultColor.isEmpty()) {
                colorId = context.getResources().getIdentifier("app__default_icon_background_color", "color", context.getPackageName());
            }

            // Uses the web-service color when allowed, otherwise the string of colorId.
            // Color.parseColor throws IllegalArgumentException on an unknown value, so either
            // source must be a color string such as "#RRGGBB".
            String textColor = canUseLineColorFromWebService ? color : context.getString(colorId);

            if (displayLineColorInLineNumberBackground) {
                lineNumber.setBackgroundColor(Color.parseColor(textColor));
            }
            // The text color always comes from the raw line color, whatever the flags say.
            viewColorController.applyTextColor(color, lineNumber);
            // The content description is built from the string template, filled with the transport
            // mode label and the line number.
            lineNumber.setContentDescription(String.format(context.getString(R.string.favourites__line_number_description), lineModel.getTransportModeType().getLabel(), lineModel.getLineNumber()));
            stopName.setText(lineModel.getName());
            // Set background
            macaronContainer.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);

            // Real time here means at least one direction with at least one passing time, because
            // both lists are read at index 0.
            if (lineModel.hasRealTime()) {
                LineDirectionHourEntity lineDirectionHour = lineModel.getLineDirectionHourEntities().get(0);
                NextPassingTimeEntity nextPassingTime = lineDirectionHour.getNextPassingTimeHoursList().get(0);
                distance.setText(unitProvider.formatDistance(lineModel.getDistance()));
                String destination = nextPassingTime.getDestination();
                directionName.setText(destination);
                directionName.setContentDescription(context.getString(R.string.around_me__next_departure) + ", " + destination);
                if (nextPassingTime.isRealTime()) {
                    realTimeIcon.setVisibility(View.VISIBLE);
                } else {
                    realTimeIcon.setVisibility(View.GONE);
                }
                hourStop.setText(nextPassingTime.getArrivalTime());
                hourStopSuffix.setText(nextPassingTime.getArrivalTimeUnit());

                // super.bind may change these again: restoreBottomPanelState resets hourContainer
                // by panel state, and the BottomPanelItemType setters run on fromIcon, toIcon and
                // nearbyActionButton.
                distanceContainer.setVisibility(View.VISIBLE);
                hourContainer.setVisibility(View.VISIBLE);
                fromIcon.setVisibility(View.VISIBLE);
                toIcon.setVisibility(View.VISIBLE);
                nearbyActionButton.setVisibility(View.GONE);
                directionName.setVisibility(View.VISIBLE);

                // Real time and not past gives realtimeColor, scheduled and not past gives
                // theoricColor, and any past time gives pastDateTextColor.
                boolean isLastPassingTime = nextPassingTime.isPastTime();
                int macaronColor = nextPassingTime.isRealTime() ? realtimeColor : theoricColor;
                macaronColor = isLastPassingTime ? pastDateTextColor : macaronColor;

                hourStop.setTextColor(macaronColor);
                hourStopSuffix.setTextColor(macaronColor);
            } else {
                // Without real-time data, the direction, hour and distance are hidden, along with
                // the from, to, info and nearby actions.
                fromIcon.setVisibility(View.GONE);
                toIcon.setVisibility(View.GONE);
                stopInfoIcon.setVisibility(View.GONE);
                nearbyActionButton.setVisibility(View.GONE);
                hourContainer.setVisibility(View.GONE);
                distanceContainer.setVisibility(View.GONE);
                directionName.setVisibility(View.GONE);
            }

            // Line favorites are looked up by the line's own id as text, not by the favorite id.
            favoriteVisualController.setFavoriteImageState(favoriteIcon, favoriteVisualController.isFavoriteItem(FavoriteType.LINE, String.valueOf(lineModel.getId())));
            super.bind(item);
        }

        @OnClick(R.id.bottom_panel_item_favorite_icon)
        public void onFavoriteClicked() {
            boolean newStateIsFavorite = !favoriteIcon.isSelected();
            favoriteVisualController.setFavoriteImageState(favoriteIcon, newStateIsFavorite);
            // The favorite toggle covers the whole line, not a line-and-stop pair.
            favoriteController.setLineFavorite(lineModel.getLine(), newStateIsFavorite);
        }

        @OnClick(R.id.bottom_panel_item_from_icon)
        public void onFromClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(lineModel.getTripPoint()), SearchTypeAdapter.DEPARTURE);
        }

        @OnClick(R.id.bottom_panel_item_to_icon)
        public void onToClicked() {
            bottomPanelCallback.onTripPointSearched(tripPointMapper.transform(lineModel.getTripPoint()), SearchTypeAdapter.ARRIVAL);
        }

        @OnClick(R.id.bottom_panel_item_schedules)
        public void onSchedulesClicked() {
            // Schedules open by line id.
            navigator.openLineSchedules(context, lineModel.getId());
        }

        @OnClick(R.id.bottom_panel_item_info)
        public void onStopInfoClicked() {
            // Stop detail opens by the model's stop id, not by the line id.
            navigator.openStopDetail(context, lineModel.getStopId());
        }
    }

}
