/*
 * Shows a RecyclerView list of station schedule entries that mixes section headers with airport
 * and train-station rows. Each item's StationType code serves as the view type: getItemViewType
 * emits it, createStationViewHolder turns it back into a StationType to pick the row or header
 * layout, and onBindViewHolder hands the item to that holder's own bind. The holders are inner
 * classes, so they read the adapter's context, unit, drawable and click-listener helpers directly.
 * setItems replaces the whole list and refreshes every row.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.AirportSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.SingleStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.TrainStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.ArrayList;
import java.util.List;

public class AllStationsSchedulesAdapter extends RecyclerView.Adapter {

    /**
     * Section header row; createStationViewHolder builds it for every view type other than AIRPORT
     * and TRAINSTATION, so it receives any other StationType that reaches the adapter.
     */
    public class AllStationSchedulesHeaderViewHolder extends SingleStationSchedulesViewHolder {

        @BindView(R.id.all_schedules_station_item_header__title)
        TextView title;

        public AllStationSchedulesHeaderViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void bind(@NonNull SingleStationSchedulesItemViewModel itemViewModel) {
            // Only AIRPORT_HEADER selects the airport title; any other type that reaches this
            // holder gets the train title.
            if (itemViewModel.getType().equals(StationType.AIRPORT_HEADER)) {
                title.setText(context.getResources().getString(R.string.all_station_schedules_airport_title));
            } else {
                title.setText(context.getResources().getString(R.string.all_station_schedules_trains_title));
            }
        }

    }

    /**
     * Airport or train-station row showing name, locality, a black-tinted mode icon and the
     * formatted distance, and opening the station when tapped.
     */
    public class AllStationSchedulesViewHolder extends SingleStationSchedulesViewHolder {

        @BindView(R.id.all_schedules_train_station_item__name)
        public TextView name;

        @BindView(R.id.all_schedules_train_station_item__locality)
        public TextView locality;

        @BindView(R.id.all_schedules_train_station_item__station_image)
        public ImageView image;

        @BindView(R.id.all_schedules_train_station_item__train_distance)
        public TextView stationDistance;

        public AllStationSchedulesViewHolder(View view) {
            super(view);

        }

        @Override
        public void bind(@NonNull SingleStationSchedulesItemViewModel itemViewModel) {

            // Stays empty only on paths that return early, so whenever the content description
            // below is set it holds a name plus the double-tap hint.
            String description = "";
            switch (itemViewModel.getType()) {
                case AIRPORT:
                    // The type and the model class must agree: an AIRPORT item that is not an
                    // AirportSchedulesItemViewModel makes bind return without touching any view,
                    // listener or description.
                    if (itemViewModel instanceof AirportSchedulesItemViewModel) {
                        stationDistance.setVisibility(View.VISIBLE);
                        AirportSchedulesItemViewModel airportSchedulesItemViewModel = ((AirportSchedulesItemViewModel) itemViewModel);

                        String distance = unitProvider.formatDistance(airportSchedulesItemViewModel.getDistance());
                        stationDistance.setText(distance);
                        name.setText(airportSchedulesItemViewModel.getName());
                        locality.setText(airportSchedulesItemViewModel.getLocality());

                        Drawable drawable = drawableProvider.getDrawable(R.drawable.generated__mode_plane_36dp);
                        drawablePainter.tintDrawableWithColor(drawable, R.color.black, PorterDuff.Mode.SRC_ATOP);
                        image.setImageDrawable(drawable);

                        // The factory receives the adapter's context, the item's trip point and
                        // its type; the trailing 0 is passed the same way for both row kinds.
                        View.OnClickListener onClickListener = clickListenerFactory.createStationClickListener(context,
                                airportSchedulesItemViewModel.getTripPointViewModel(), airportSchedulesItemViewModel.getType(), 0);

                        itemView.setOnClickListener(onClickListener);
                        // Name and hint are concatenated with no separator, so any space between
                        // them has to come from the hint string itself.
                        description = airportSchedulesItemViewModel.getName() + itemView.getContext().getString(R.string.my_trip__double_tap_to_open);
                    } else {
                        return;
                    }
                    break;

                case TRAINSTATION:
                    if (itemViewModel instanceof TrainStationSchedulesItemViewModel) {
                        stationDistance.setVisibility(View.VISIBLE);
                        TrainStationSchedulesItemViewModel trainStationSchedulesItemViewModel = ((TrainStationSchedulesItemViewModel) itemViewModel);

                        String distance = unitProvider.formatDistance(trainStationSchedulesItemViewModel.getDistance());

                        stationDistance.setText(distance);
                        String stopPointName = trainStationSchedulesItemViewModel.getName();
                        name.setText(stopPointName);
                        locality.setText(trainStationSchedulesItemViewModel.getLocality());

                        Drawable drawable = drawableProvider.getDrawable(R.drawable.generated__mode_tgv_36dp);
                        drawablePainter.tintDrawableWithColor(drawable, R.color.black, PorterDuff.Mode.SRC_ATOP);
                        image.setImageDrawable(drawable);

                        View.OnClickListener onClickListener = clickListenerFactory.createStationClickListener(context,
                                trainStationSchedulesItemViewModel.getTripPointViewModel(), trainStationSchedulesItemViewModel.getType(), 0);

                        itemView.setOnClickListener(onClickListener);

                        description = trainStationSchedulesItemViewModel.getName() + itemView.getContext().getString(R.string.my_trip__double_tap_to_open);
                    } else {
                        return;
                    }
                    break;

                // createStationViewHolder builds this holder only for AIRPORT and TRAINSTATION, so
                // another type reaches here only if an item's type differs from the view type it
                // was created for; nothing is bound then.
                default:
                    return;
            }

            itemView.setContentDescription(description);

        }
    }

    public abstract class SingleStationSchedulesViewHolder extends RecyclerView.ViewHolder {

        public SingleStationSchedulesViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds by the runtime class of this, so the subclass fields are set here,
            // before any subclass constructor body runs and before bind is called.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bind(@NonNull SingleStationSchedulesItemViewModel itemViewModel);
    }

    private final ClickListenerFactory clickListenerFactory;

    private final DrawablePainter drawablePainter;

    /**
     * Not final: setItems swaps in the caller's list, which the adapter then reads directly.
     */
    private List<SingleStationSchedulesItemViewModel> items;

    private final Context context;

    private final DrawableProvider drawableProvider;

    private final UnitProvider unitProvider;

    public AllStationsSchedulesAdapter(ClickListenerFactory clickListenerFactory, Context context, DrawablePainter drawablePainter, DrawableProvider drawableProvider,
                                       UnitProvider unitProvider) {

        items = new ArrayList<>();
        this.clickListenerFactory = clickListenerFactory;
        this.drawablePainter = drawablePainter;
        this.context = context;
        this.drawableProvider = drawableProvider;
        this.unitProvider = unitProvider;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The StationType code doubles as the RecyclerView view type and is decoded again in
        // createStationViewHolder, so each code must map back to the same StationType.
        return items.get(position).getType().getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllStationsSchedulesAdapter.SingleStationSchedulesViewHolder viewHolder = createStationViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        // The cast holds because createStationViewHolder returns a
        // SingleStationSchedulesViewHolder subclass for every view type.
        AllStationsSchedulesAdapter.SingleStationSchedulesViewHolder airportViewHolder = (AllStationsSchedulesAdapter.SingleStationSchedulesViewHolder) viewHolder;
        bindStation(airportViewHolder, position);
    }

    public void bindStation(AllStationsSchedulesAdapter.SingleStationSchedulesViewHolder viewHolder, int position) {

        SingleStationSchedulesItemViewModel itemViewModel = items.get(position);
        viewHolder.bind(itemViewModel);
    }


    /**
     * Replaces the whole list and redraws every row; an empty list shows nothing, since
     * getItemCount then returns 0.
     */
    public void setItems(List<SingleStationSchedulesItemViewModel> stationList) {
        this.items = stationList;
        notifyDataSetChanged();
    }

    public AllStationsSchedulesAdapter.SingleStationSchedulesViewHolder createStationViewHolder(ViewGroup parent, int viewType) {
        // Turns the view type back into the StationType that getItemViewType produced.
        StationType stationType = StationType.fromCode(viewType);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        // Only the two station types get the full row layout; every other type, headers included,
        // gets the header layout and holder.
        if (stationType.equals(StationType.AIRPORT) || stationType.equals(StationType.TRAINSTATION)) {
            view = layoutInflater.inflate(R.layout.all_schedules_station_item, parent, false);
            return new AllStationSchedulesViewHolder(view);

        } else {
            view = layoutInflater.inflate(R.layout.all_schedules_station_item_header, parent, false);
            return new AllStationSchedulesHeaderViewHolder(view);
        }


    }

}
