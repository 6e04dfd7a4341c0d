/*
 * Lists direct trips in a RecyclerView. Each row shows the line number on the line's colour, the
 * departure and arrival times with their extensions, and the duration with a separate
 * accessibility text. setTrips replaces the list and redraws all rows. A row click hands its trip
 * to the ODScheduleTripClickedCallback.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.ODScheduleTripEntity;
import fr.ixsator.product.presentation.view.callback.ODScheduleTripClickedCallback;

/**
 * The direct trips of a day between two stops: line, departure and arrival times, duration. A row
 * opens its trip.
 */
public class ODScheduleTripAdapter extends RecyclerView.Adapter<ODScheduleTripAdapter.TripViewHolder> {

    private final ODScheduleTripClickedCallback callback;
    private final ColorProvider colorProvider;
    /**
     * Starts empty so the count is 0 until the first setTrips call. setTrips keeps the given list
     * without copying it.
     */
    private List<ODScheduleTripEntity> trips = new ArrayList<>();

    public ODScheduleTripAdapter(ODScheduleTripClickedCallback callback, ColorProvider colorProvider) {
        this.callback = callback;
        this.colorProvider = colorProvider;
    }

    public void setTrips(List<ODScheduleTripEntity> trips) {
        this.trips = trips;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.od_schedule_trip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TripViewHolder holder, int position) {
        ODScheduleTripEntity trip = trips.get(position);
        holder.lineNumber.setText(trip.getLineNumber());
        // A null or empty colour restores the layout's original background, so a recycled row does
        // not keep the previous trip's colour.
        if (trip.getLineColor() != null && !trip.getLineColor().isEmpty()) {
            holder.lineNumber.setBackgroundColor(colorProvider.parseColor(trip.getLineColor()));
        } else {
            // Each bind builds a new drawable from the saved constant state instead of sharing one
            // instance. If the layout had no background, the view gets none.
            holder.lineNumber.setBackground(holder.lineNumberBackground != null ? holder.lineNumberBackground.newDrawable() : null);
        }
        // The time and its extension are joined with no separator.
        holder.departure.setText(trip.getDepartureTime() + trip.getDepartureTimeExtension());
        holder.arrival.setText(trip.getArrivalTime() + trip.getArrivalTimeExtension());
        holder.duration.setText(trip.getDuration());
        // Screen readers announce this description in place of the visible duration text.
        holder.duration.setContentDescription(trip.getDurationAccessbility());
        // The lambda captures this bind's trip, so a recycled row reports the trip it now shows.
        holder.itemView.setOnClickListener(v -> callback.onTripClicked(trip));
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {

        final TextView lineNumber;
        final TextView departure;
        final TextView arrival;
        final TextView duration;
        final Drawable.ConstantState lineNumberBackground;

        TripViewHolder(View view) {
            super(view);
            lineNumber = view.findViewById(R.id.od_schedule_trip_item__line_number);
            departure = view.findViewById(R.id.od_schedule_trip_item__departure);
            arrival = view.findViewById(R.id.od_schedule_trip_item__arrival);
            duration = view.findViewById(R.id.od_schedule_trip_item__duration);
            Drawable background = lineNumber.getBackground();
            // Kept as constant state so that each bind can create a fresh drawable from it. It is
            // null when the layout gives the number no background.
            lineNumberBackground = background != null ? background.getConstantState() : null;
        }
    }
}
