/*
 * Shows a list of nearby items in a RecyclerView. It picks one of four row layouts from each
 * item's AroundMeType and fills only the views that layout contains. setEntities replaces the
 * whole list and redraws every row. Each holder keeps the TripPoint of the item it last bound. Row
 * clicks and the bottom panel's departure, arrival and info buttons act only while that point is
 * set: they hand a mapped TripPointViewModel to the BottomPanelCallback or open a detail screen
 * through the Navigator. The state passed at construction decides whether the bottom panel is
 * hidden.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.AroundMeItemViewModel;
import fr.ixsator.product.presentation.model.BikeStationAroundItemViewModel;
import fr.ixsator.product.presentation.model.ParkingAroundItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourAroundItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/**
 * Rows of what is around a point: a stop's line with its next departure, a bike station, a
 * parking (and the tip row, which shows nothing here). A row selects its point; its bottom panel
 * sets it as departure or arrival or opens its details.
 */
public class AroundMeListAdapter extends RecyclerView.Adapter<AroundMeListAdapter.AroundMeViewHolder> {

    private final Context context;
    private final BottomPanelCallback bottomPanelCallback;
    private final TripPointModelMapper tripPointModelMapper;
    private final Navigator navigator;
    private final AroundMeAdapterState state;
    /**
     * Starts empty so getItemCount returns 0 before the first setEntities call.
     */
    private List<AroundMeItemViewModel> entities = new ArrayList<>();

    public AroundMeListAdapter(Context context, BottomPanelCallback bottomPanelCallback, TripPointModelMapper tripPointModelMapper,
                               Navigator navigator, AroundMeAdapterState state) {
        this.context = context;
        this.bottomPanelCallback = bottomPanelCallback;
        this.tripPointModelMapper = tripPointModelMapper;
        this.navigator = navigator;
        this.state = state;
    }

    /**
     * Keeps the caller's list as given, without copying it, and calls notifyDataSetChanged so
     * every row rebinds. The list must not be null, since getItemCount reads its size.
     */
    public void setEntities(List<AroundMeItemViewModel> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the item's AroundMeType. onCreateViewHolder turns it
        // back into the same constant through values().
        return entities.get(position).getAroundMeType().ordinal();
    }

    @Override
    public AroundMeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // BIKE_STATION, PARKING and TIP each have their own layout. Every other AroundMeType falls
        // to the stop-line layout.
        switch (AroundMeType.values()[viewType]) {
            case BIKE_STATION:
                return new AroundMeViewHolder(inflater.inflate(R.layout.bike_station_around_me_item, parent, false));
            case PARKING:
                return new AroundMeViewHolder(inflater.inflate(R.layout.parking_around_me_item, parent, false));
            case TIP:
                return new AroundMeViewHolder(inflater.inflate(R.layout.around_me_tip_item, parent, false));
            default:
                return new AroundMeViewHolder(inflater.inflate(R.layout.stop_line_around_me_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(AroundMeViewHolder holder, int position) {
        holder.bind(entities.get(position));
    }

    class AroundMeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Point of the item last bound, or null when that item carries none, as with the tip row.
         * Click handlers read it at click time, so a recycled holder acts on the item it now
         * shows.
         */
        private TripPoint tripPoint;

        AroundMeViewHolder(View view) {
            super(view);
            // A click on the whole row selects the point, and does nothing while no point is
            // bound.
            view.setOnClickListener(v -> {
                if (tripPoint != null) {
                    bottomPanelCallback.onTripPointSelected(toViewModel());
                }
            });
            // Each listen call wires its button only when the inflated layout contains it. It also
            // wraps the listener so the button does nothing while tripPoint is null.
            listen(R.id.bottom_panel_item_from_icon, v -> bottomPanelCallback.onTripPointSearched(toViewModel(), SearchTypeAdapter.DEPARTURE));
            listen(R.id.bottom_panel_item_to_icon, v -> bottomPanelCallback.onTripPointSearched(toViewModel(), SearchTypeAdapter.ARRIVAL));
            listen(R.id.bottom_panel_item_info, v -> openDetails());
            // In a stop's info sheet the stop is already the one shown: no panel under each line.
            View bottomPanel = view.findViewById(R.id.favorite_bottom_container);
            // Layouts without this container are left alone. In AROUND_ME the panel keeps the
            // visibility its layout declares.
            if (bottomPanel != null && state == AroundMeAdapterState.STOP_INFO) {
                bottomPanel.setVisibility(View.GONE);
            }
        }

        void bind(AroundMeItemViewModel item) {
            // Cleared first so an item that is none of the three point types leaves the holder
            // with no point. Clicks then stay inert even if the holder last showed a stop.
            tripPoint = null;
            // A distance of 0 or less shows an empty text. Otherwise the number is followed by the
            // metre unit string, so 250 shows as 250 followed by that unit.
            setText(R.id.around_me_distance, item.getDistance() > 0 ? item.getDistance() + context.getString(R.string.app_setting__unit_distance_meter) : "");
            if (item instanceof StopLineHourAroundItemViewModel) {
                StopLineHourAroundItemViewModel stop = (StopLineHourAroundItemViewModel) item;
                tripPoint = stop.getTripPoint();
                setText(R.id.around_me_stop_name, stop.getName());
                setText(R.id.line_macaron_big__line_number, stop.getLineLabel());
                // When no direction has a passing time, next is null. That blanks the direction,
                // hour and suffix texts and hides the real-time mark.
                NextPassingTimeEntity next = firstPassingTime(stop.getLineDirectionHourEntities());
                setText(R.id.around_me_stop_direction, next == null ? "" : next.getDestination());
                setText(R.id.around_me_stop_hour, next == null ? "" : next.getArrivalTime());
                setText(R.id.around_me_stop_hour_suffix, next == null ? "" : next.getArrivalTimeUnit());
                View realTime = itemView.findViewById(R.id.around_me_stop_hour_real_time);
                if (realTime != null) {
                    realTime.setVisibility(next != null && next.isRealTime() ? View.VISIBLE : View.GONE);
                }
            } else if (item instanceof BikeStationAroundItemViewModel) {
                BikeStationAroundItemViewModel station = (BikeStationAroundItemViewModel) item;
                tripPoint = station.getTripPoint();
                setText(R.id.around_me_available_bike_name, station.getName());
                // Counts are turned into strings because the setText helper takes a CharSequence.
                setText(R.id.around_me_available_bike_number, String.valueOf(station.getNumberFreeBike()));
                setText(R.id.around_me_available_bike_place, String.valueOf(station.getNumberFreePlace()));
                setText(R.id.around_me_bike_status, station.getStatus());
            } else if (item instanceof ParkingAroundItemViewModel) {
                ParkingAroundItemViewModel parking = (ParkingAroundItemViewModel) item;
                tripPoint = parking.getTripPoint();
                setText(R.id.around_me_available_parking_name, parking.getName());
                setText(R.id.around_me_available_parking_free_place, String.valueOf(parking.getFreePlace()));
                setText(R.id.around_me_available_parking_car_capacity, String.valueOf(parking.getCarCapacity()));
                setText(R.id.around_me_parking_status, parking.getStatus());
            }
        }

        private TripPointViewModel toViewModel() {
            // Maps the held point anew on each call. Callers reach it only behind a non-null
            // check: the row click guard, the listen wrapper or openDetails.
            return tripPointModelMapper.transform(tripPoint);
        }

        private void openDetails() {
            if (tripPoint == null) {
                return;
            }
            TripPointViewModel viewModel = toViewModel();
            // POI and ADDRESS points open the point detail screen with their type. Any other type
            // opens the stop detail screen by its marker id.
            switch (viewModel.getType()) {
                case POI:
                case ADDRESS:
                    navigator.openPointDetail(context, viewModel, viewModel.getType());
                    break;
                default:
                    navigator.openStopDetail(context, viewModel.getMarkerId());
                    break;
            }
        }

        /**
         * Ids missing from the current layout are skipped, since the four row layouts do not share
         * all views.
         */
        private void listen(int viewId, View.OnClickListener listener) {
            View view = itemView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (tripPoint != null) {
                        listener.onClick(v);
                    }
                });
            }
        }

        /**
         * Quietly skips ids that are absent or not TextViews. This lets bind set the distance on
         * every layout, the tip row included, without checking which layout was inflated.
         */
        private void setText(int viewId, CharSequence text) {
            View view = itemView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }

    /**
     * Walks the directions in list order and returns the first time of the first direction that
     * has any. For example, if the first direction has no times and the second has two, the
     * second's first time is returned.
     */
    private static NextPassingTimeEntity firstPassingTime(List<LineDirectionHourEntity> directions) {
        for (LineDirectionHourEntity direction : directions) {
            if (!direction.getNextPassingTimeHoursList().isEmpty()) {
                return direction.getNextPassingTimeHoursList().get(0);
            }
        }
        return null;
    }
}
