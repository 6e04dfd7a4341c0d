/*
 * Lists planned trips in a RecyclerView and styles each row from its PlannedTripType. A group
 * title shows only where the type differs from the row above, so the list handed to setTrips must
 * already keep trips of one type next to each other. setTrips swaps the whole list and forces a
 * full rebind. Each row's tap goes to the presenter, and which presenter method runs depends on
 * the trip's type.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.type.PlannedTripType;

/**
 * The user's planned trips under their group's title: state, departure time, from and to. A passed trip offers its choices;
 * any other opens.
 */
public class PlannedTripListAdapter extends RecyclerView.Adapter<PlannedTripListAdapter.PlannedTripViewHolder> {

    private final Context context;
    private final MyTripsFragmentPresenter presenter;
    /**
     * Starts empty so getItemCount returns 0 before setTrips is called. It must never become null,
     * since getItemCount calls size() on it.
     */
    private List<PlannedTripEntity> trips = new ArrayList<>();

    public PlannedTripListAdapter(Context context, MyTripsFragmentPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Keeps the caller's list reference instead of a copy, then rebinds every row. A full rebind
     * is needed because each title depends on its row's predecessor.
     */
    public void setTrips(List<PlannedTripEntity> trips) {
        this.trips = trips;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public PlannedTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlannedTripViewHolder(LayoutInflater.from(context).inflate(R.layout.planned_trip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlannedTripViewHolder holder, int position) {
        PlannedTripEntity trip = trips.get(position);
        PlannedTripType type = trip.getPlannedTripType();
        holder.status.setText(type.getLabelResId());
        holder.status.setBackgroundColor(ContextCompat.getColor(context, type.getBackgroundColorResId()));
        // a group's title heads its first trip; the departure time shows in the group's colours, size and spacing
        holder.title.setVisibility(position == 0 || trips.get(position - 1).getPlannedTripType() != type ? View.VISIBLE : View.GONE);
        holder.title.setText(type.getTitleResId());
        // The departure label and its unit are joined with a single space.
        holder.time.setText(trip.getDepartureLabel() + " " + trip.getDepartureUnity());
        holder.time.setBackgroundColor(ContextCompat.getColor(context, type.getTimeLayoutBackgroundColorResId()));
        holder.time.setTextColor(ContextCompat.getColor(context, type.getTimeTextBackgroundColorResId()));
        holder.time.setTextSize(type.getTextSize());
        // Treats getSpacing as dp and multiplies by the display density to get pixels, rounding to
        // the nearest int. For example, 8 at density 2.0 gives 16 px of padding on each side.
        int spacing = Math.round(type.getSpacing() * context.getResources().getDisplayMetrics().density);
        holder.time.setPadding(spacing, spacing, spacing, spacing);
        holder.departure.setText(trip.getDepartureName());
        holder.arrival.setText(trip.getArrivalName());
        // The lambda captures this bind's trip and type, so every rebind installs a fresh
        // listener. PASSED_TRIP calls showTrip, and every other type calls onTripClicked.
        holder.itemView.setOnClickListener(v -> {
            if (type == PlannedTripType.PASSED_TRIP) {
                presenter.showTrip(trip);
            } else {
                presenter.onTripClicked(trip);
            }
        });
    }

    /**
     * Looks up the five row views once per inflated row, so that binding does not repeat
     * findViewById.
     */
    static class PlannedTripViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView status;
        final TextView time;
        final TextView departure;
        final TextView arrival;

        PlannedTripViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.planned_trip_item__title);
            status = view.findViewById(R.id.planned_trip_item__status);
            time = view.findViewById(R.id.planned_trip_item__time);
            departure = view.findViewById(R.id.planned_trip_item__departure);
            arrival = view.findViewById(R.id.planned_trip_item__arrival);
        }
    }
}
