/*
 * Shows a list of departures or arrivals for one station, with the row layout, placeholder icon
 * and some extra fields chosen by the station type. Each bind loads the operator logo from a URL
 * built by the station image provider. It shows the platform, or for airports the terminal, and
 * for real-time items it colors and labels the delay. Airport rows also open the company's link
 * through the navigator when the logo is tapped.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.StationSchedulesItemViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.ArrayList;

public class StationSchedulesAdapter extends RecyclerView.Adapter {

    private final String space = " ";
    private final Context context;
    /**
     * Kept as passed and never replaced, so the row count follows the list's current size.
     */
    private final ArrayList<StationSchedulesItemViewModel> schedules;
    private final StationType stationType;
    private final StationImageProvider stationImageProvider;
    private final DrawablePainter drawablePainter;
    private final String imageBaseUrl;
    private final DrawableProvider drawableProvider;
    private final ColorProvider colorProvider;

    private final Navigator navigator;
    private final UnitProvider unitProvider;

    public StationSchedulesAdapter(Context context,
                                   ArrayList<StationSchedulesItemViewModel> schedules,
                                   StationType stationType,
                                   ColorProvider colorProvider,
                                   StationImageProvider stationImageProvider,
                                   DrawablePainter drawablePainter,
                                   String imageBaseUrl,
                                   DrawableProvider drawableProvider,
                                   Navigator navigator,
                                   UnitProvider unitProvider) {

        this.context = context;
        this.schedules = schedules;
        this.stationType = stationType;
        this.colorProvider = colorProvider;

        this.stationImageProvider = stationImageProvider;
        this.drawablePainter = drawablePainter;
        this.imageBaseUrl = imageBaseUrl;
        this.drawableProvider = drawableProvider;

        this.navigator = navigator;
        this.unitProvider = unitProvider;
    }

    @Override
    public int getItemCount() {
        return this.schedules.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StationSchedulesViewHolder) holder, position);
    }

    public void bindItem(StationSchedulesViewHolder holder, int position) {
        holder.bind(this.schedules.get(position));
    }

    /**
     * viewType is ignored: every row uses the station type's layout, so all rows share one layout.
     */
    public StationSchedulesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(this.stationType.getLayoutResId(), parent, false);
        return new StationSchedulesViewHolder(view);
    }


    public final class StationSchedulesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.station_schedules_item_time)
        TextView scheduleHour;
        @BindView(R.id.station_schedules_item_realtime_icon)
        ImageView realtimeIcon;
        @BindView(R.id.station_schedules_item_punctuality_value)
        TextView punctualityValue;
        @BindView(R.id.station_schedules_item_num_train)
        TextView numTrain;
        @BindView(R.id.station_schedules_item_destination)
        TextView destination;
        @BindView(R.id.station_schedules_item_boarding_information)
        TextView boarding;
        @BindView(R.id.station_schedules_item_boarding)
        TextView boardingTitle;
        @BindView(R.id.station_schedules_item_operator_img)
        ImageView operatorImg;
        /**
         * Both colors are resolved once per holder. The delay color is used beyond the on-time
         * window, and the other color inside it and for early items.
         */
        @BindColor(R.color.boarding_status_ontime)
        int realTimeInTimeOrAdvanceColor;
        @BindColor(R.color.boarding_status_delay)
        int realtimeDelayColor;

        public StationSchedulesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(StationSchedulesItemViewModel item) {


            String logoUrl;
            // The last argument is true only for airports, so the image provider can build the URL
            // differently for them.
            if (stationType == StationType.AIRPORT) {
                logoUrl = stationImageProvider.buildImageUrl(item.getCompanyName(), imageBaseUrl, true);
            } else {
                logoUrl = stationImageProvider.buildImageUrl(item.getCompanyName(), imageBaseUrl, false);
            }

            // The placeholder is the station type's icon tinted with the tertiary app color, and
            // it is handed to loadImage together with the logo URL.
            final Drawable placeholderImage = drawableProvider.getDrawable(stationType.getIconResId());

            drawablePainter.tintDrawableWithColor(placeholderImage, R.color.app__tertiary_color,
                    PorterDuff.Mode.SRC_ATOP);

            stationImageProvider.loadImage(logoUrl, operatorImg, placeholderImage);

            // Both platform views are hidden first, so a recycled row never keeps the platform of
            // a previous item. They come back only for a non-empty platform.
            boarding.setVisibility(View.GONE);
            boardingTitle.setVisibility(View.GONE);
            if (item.getPlatform() != null && !item.getPlatform().isEmpty()) {
                boarding.setVisibility(View.VISIBLE);
                boardingTitle.setVisibility(View.VISIBLE);
                boarding.setText(item.getPlatform());
            }
            // Airport layouts must contain these four views. They are looked up on every bind
            // because the holder has no fields for them, and they are always hidden here.
            if (stationType == StationType.AIRPORT) {
                TextView checkinTitle = itemView.findViewById(R.id.station_schedules_item_checkin_title);
                TextView doorTitle = itemView.findViewById(R.id.station_schedules_item_door_title);
                TextView checkin = itemView.findViewById(R.id.station_schedules_item_checkin);
                TextView door = itemView.findViewById(R.id.station_schedules_item_door);
                checkinTitle.setVisibility(View.GONE);
                doorTitle.setVisibility(View.GONE);
                checkin.setVisibility(View.GONE);
                door.setVisibility(View.GONE);
                // Because it is set after the platform, a non-empty terminal replaces the platform
                // text in the same two views.
                if (item.getTerminal() != null && !item.getTerminal().isEmpty()) {
                    boarding.setVisibility(View.VISIBLE);
                    boardingTitle.setVisibility(View.VISIBLE);
                    boarding.setText(item.getTerminal());
                }
                operatorImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is looked up from the company name; when none is found, the tap
                        // does nothing.
                        String companyLink = stationImageProvider.findCompanyName(item.getCompanyName());
                        if (companyLink != null) {
                            navigator.navigateToUrl(context, companyLink);
                        }
                    }
                });
            }

            this.destination.setText(item.getOriginDestination());
            this.numTrain.setText(item.getNumberVehicle());
            this.scheduleHour.setText(item.getDepartureArrivalHour());

            boolean realTime = item.isRealTime();
            this.realtimeIcon.setVisibility(realTime ? View.VISIBLE : View.GONE);
            // A delay of 45 shows the delay color and the delay label with 45 formatted. A delay
            // of 30 or -30 shows the on-time label. A delay of -45 shows the advance label with
            // -45 formatted, in the on-time color.
            if (realTime) {
                // A delay within 30 either way counts as on time
                this.punctualityValue.setTextColor(item.getDelayTime() > 30 ? realtimeDelayColor : realTimeInTimeOrAdvanceColor);
                this.punctualityValue.setText(item.getDelayTime() > 30 ?
                        context.getString(R.string.delay) + " " + unitProvider.formatRoundedDuration(item.getDelayTime()) :
                        item.getDelayTime() >= -30 ? context.getString(R.string.ontime) : context.getString(R.string.advance) + " " + unitProvider.formatRoundedDuration(item.getDelayTime()));
            }
        }
    }
}
