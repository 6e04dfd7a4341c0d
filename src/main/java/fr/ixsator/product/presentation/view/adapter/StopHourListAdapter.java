/*
 * Renders the stops of one journey on a line as rows of a RecyclerView. Each row holds the stop
 * name, locality, line-segment icons, departure or arrival markers, and a nested grid of upcoming
 * passing times. Callers push data through setJourney and setStopIds, which both store state and
 * call notifyDataSetChanged. The inner ViewHolder reads that shared state (journey,
 * departureStopId, arrivalStopId) and the constructor dependencies whenever it binds. Each holder
 * builds its hour grid once, from the line in lineDetails, and only swaps passing times on rebind.
 * Row taps go back out through UpdateLineDetailsCallback.onStopClicked with the stop id.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.callback.SetOriginDestinationCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.type.StopHourListAdapterType;

public class StopHourListAdapter extends RecyclerView.Adapter {

    /**
     * Shared translucency for icon backgrounds and the hour grid: 255 * 0.15 = 38.25, which
     * intValue truncates to 38.
     */
    private final static int backgroundAlpha = Double.valueOf(255 * 0.15).intValue();

    private final Context context;
    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final Bitmap arrivalBitmap;
    private final Bitmap departureBitmap;
    private final LineDetailsViewModel lineDetails;
    private final UpdateLineDetailsCallback updateCallback;
    /**
     * Row height in pixels, used only to compute the scroll offset in setStopIds.
     */
    private final int itemHeight;
    private final LinearLayoutManager layoutManager;
    private final boolean highlightNextDeparture;
    private final ColorProvider colorProvider;
    private final DrawablePainter drawablePainter;
    private final AdapterFactory adapterFactory;
    private final ClickListenerFactory clickListenerFactory;
    private final int columnCount;
    private final SetOriginDestinationCallback originDestinationCallback;
    private final StopHourListAdapterType toolbarType;
    private final boolean useLineColorFromWebService;
    private final boolean showAllStops;

    /**
     * Null until setJourney is called; getItemCount reports zero in that state.
     */
    private JourneyViewModel journey;
    /**
     * Both stop ids start at 0 and are compared against each stop's id during bind.
     */
    private int departureStopId;
    private int arrivalStopId;

    public StopHourListAdapter(Context context,
                               TransportModeDrawableBuilder transportModeDrawableBuilder,
                               BitmapMarkerProvider bitmapMarkerProvider,
                               LinearLayoutManager layoutManager,
                               UpdateLineDetailsCallback callback,
                               int itemHeight,
                               LineDetailsViewModel lineDetails,
                               boolean highlightNextDeparture,
                               ColorProvider colorProvider,
                               DrawablePainter drawablePainter,
                               int columnCount,
                               AdapterFactory adapterFactory,
                               ClickListenerFactory clickListenerFactory,
                               SetOriginDestinationCallback originDestinationCallback,
                               StopHourListAdapterType toolbarType,
                               boolean showAllStops) {
        this.context = context;
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.layoutManager = layoutManager;
        this.updateCallback = callback;
        this.itemHeight = itemHeight;
        this.lineDetails = lineDetails;
        departureBitmap = bitmapMarkerProvider.getMarker(MapItineraryType.DEPARTURE);
        arrivalBitmap = bitmapMarkerProvider.getMarker(MapItineraryType.ARRIVAL);
        this.highlightNextDeparture = highlightNextDeparture;
        this.colorProvider = colorProvider;
        this.drawablePainter = drawablePainter;
        this.columnCount = columnCount;
        this.adapterFactory = adapterFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.originDestinationCallback = originDestinationCallback;
        this.toolbarType = toolbarType;
        this.useLineColorFromWebService = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        this.showAllStops = showAllStops;
    }

    @Override
    public int getItemViewType(int position) {
        // Alternates 0 and 1 by position (row 3 gives 1) so applyRowStyle can stripe the rows.
        // Both view types inflate the same layout.
        return position % 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStopHour((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return journey != null ? journey.getStopHours().size() : 0;
    }

    public void setJourney(final JourneyViewModel journey, boolean reset) {
        this.journey = journey;
        // With reset, the journey's own departure and arrival ids replace the current ones and
        // setStopIds schedules its scroll. Without reset, the previously chosen stops stay marked.
        if (reset) {
            setStopIds(journey.getDepartureStopId(), journey.getArrivalStopId());
        }
        notifyDataSetChanged();
    }

    public void bindStopHour(ViewHolder holder, int i) {
        // Assumes journey is set. RecyclerView only asks for positions below getItemCount, which
        // stays at zero while journey is null.
        holder.bind(this.journey.getStopHours().get(i), i);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_detail_activity__stop_hour, parent, false);
        return new ViewHolder(view);
    }

    public void setStopIds(int departureStopId, int arrivalStopId) {
        // Computed before the fields are overwritten, because it compares the incoming ids with
        // the old ones. When either id differs, -1 is handed to the scroll.
        final int index = this.departureStopId == departureStopId && this.arrivalStopId == arrivalStopId
                ? this.journey.getNextDepartureIndex()
                : -1;
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        notifyDataSetChanged();
        // Scroll to the next departure when the stops are unchanged
        if (this.journey != null) {
            // Posting delays the scroll until the current message finishes, so the layout manager
            // sees the dataset change first. new Handler() binds to the calling thread's Looper,
            // so this method must be called on a thread that has one, such as the main thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The offset keeps rows above the target in view. With itemHeight 120 and
                    // showAllStops false, the target row lands 240 pixels below the top, two rows
                    // down; with showAllStops it sits at the top.
                    StopHourListAdapter.this.layoutManager.scrollToPositionWithOffset(index, StopHourListAdapter.this.itemHeight * (showAllStops ? 0 : 2));
                }
            });
        }
    }

    /**
     * Row holder whose fields are filled by the binding class. It is non-static so that each bind
     * reads the adapter's current journey and stop ids.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindString(R.string.line_detail_activity__start_point)
        String startPoint;

        @BindString(R.string.line_detail_activity__stop_point)
        String stopPoint;

        @BindString(R.string.line_detail_activity__end_point)
        String endPoint;

        @BindString(R.string.line_detail_activity__line_stop_schedules)
        String lineStopActionContentDescription;

        @BindColor(R.color.generated__stop_hour_list_adapter__even__tint_color)
        int evenColor;

        @BindColor(R.color.generated__stop_hour_list_adapter__odd__tint_color)
        int oddColor;

        @BindView(R.id.line_detail_activity__stop_hour_layout)
        View layout;

        @BindView(R.id.line_detail_activity__stop_name)
        TextView stopName;

        @BindView(R.id.line_detail_activity__stop_locality)
        TextView stopLocality;

        @BindView(R.id.line_detail_activity__line_towards)
        ImageView lineTowards;

        @BindView(R.id.line_detail_activity__line_from)
        ImageView lineFrom;

        @BindView(R.id.line_detail_activity__stop_icon)
        ImageView stopIcon;

        @BindView(R.id.line_detail_activity__stop_icon_background)
        View stopIconBackground;

        @BindView(R.id.line_detail_activity_icon__background)
        View iconBackground;

        @BindView(R.id.line_detail_activity_hour__list)
        RecyclerView hourList;

        @BindView(R.id.line_detail_activity__start_icon_container)
        View departureIconContainer;

        @BindView(R.id.line_detail_activity__start_icon)
        ImageView departureIcon;

        @BindView(R.id.line_detail_activity__end_icon_container)
        View arrivalIconContainer;

        @BindView(R.id.line_detail_activity__end_icon)
        ImageView arrivalIcon;

        @BindView(R.id.line_detail_stop_hour_item__toolbar)
        Toolbar toolbar;

        /**
         * Created once per holder. bind only replaces its passing times, so the mode and line
         * colour given here persist across rebinds.
         */
        HourListAdapter hourListAdapter;
        LinearLayoutManager hourLayoutManager;
        StopHourViewModel stopHour;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come first, since every later statement uses fields that ButterKnife.bind
            // fills.
            ButterKnife.bind(this, itemView);
            bindIcons();
            iconBackground.getBackground().setAlpha(backgroundAlpha);
            departureIcon.setImageBitmap(departureBitmap);
            arrivalIcon.setImageBitmap(arrivalBitmap);

            // The line is read once per holder, so existing holders keep the mode and colour they
            // were created with.
            LineViewModel line = lineDetails.getLine();

            hourListAdapter = adapterFactory.createHourListAdapter(transportModeDrawableBuilder,
                    backgroundAlpha,
                    line.getTransportModeType().getCode(),
                    line.getLineColor(),
                    columnCount,
                    updateCallback);
            // The grid spreads passing times over columnCount columns. Nested scrolling is turned
            // off so the grid does not scroll on its own inside the outer list.
            hourLayoutManager = new GridLayoutManager(itemView.getContext(), columnCount);
            hourList.setLayoutManager(hourLayoutManager);
            hourList.setNestedScrollingEnabled(false);
            hourList.setAdapter(hourListAdapter);
        }

        private void bindIcons() {
            LineViewModel line = lineDetails.getLine();
            transportModeDrawableBuilder.applyModeBackground(lineTowards, line.getTransportModeType().getCode(), line.getLineColor(), false);
            transportModeDrawableBuilder.applyModeBackground(lineFrom, line.getTransportModeType().getCode(), line.getLineColor(), false);
            transportModeDrawableBuilder.applyModeBackground(stopIcon, line.getTransportModeType().getCode(), line.getLineColor(), false);
            transportModeDrawableBuilder.applyModeBackground(iconBackground, line.getTransportModeType().getCode(), line.getLineColor(), false);
        }

        private void applyRowStyle() {
            // View type 0 gets evenColor and 1 gets oddColor. The alpha of 127 out of 255 makes
            // the stripe roughly half transparent.
            layout.setBackgroundColor(getItemViewType() == 0 ? evenColor : oddColor);
            layout.getBackground().setAlpha(127);
        }

        private void onStopIdChanged(int stopId) {
        }

        public void bind(StopHourViewModel stopHour, int i) {
            this.stopHour = stopHour;
            onStopIdChanged(this.stopHour.getStopId());
            boolean departureStop = stopHour.getStopId() == departureStopId;
            boolean arrivalStop = stopHour.getStopId() == arrivalStopId;
            // A stop matching neither chosen id shows no marker.
            if (!departureStop && !arrivalStop) {
                departureIconContainer.setVisibility(View.GONE);
                arrivalIconContainer.setVisibility(View.GONE);
            } else {
                // For a stop matching either id, only its order decides. The row whose order
                // equals the journey's departure stop order gets the departure marker; any other
                // matching row gets the arrival marker, even when its id equals the departure id.
                if (stopHour.getOrder() != journey.getDepartureStopOrder()) {
                    departureIconContainer.setVisibility(View.GONE);
                    arrivalIconContainer.setVisibility(View.VISIBLE);
                } else {
                    departureIconContainer.setVisibility(View.VISIBLE);
                    arrivalIconContainer.setVisibility(View.GONE);
                }
            }
            // Segment icons are trimmed at the ends: the first row has no incoming segment and the
            // last row no outgoing one. A one-row journey shows neither.
            lineTowards.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            lineFrom.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // The name is shown with a trailing comma, ahead of the separate locality field.
            stopName.setText(String.format("%s%s", stopHour.getStopName(), ","));
            // Each spoken label is a format pattern filled with the stop name. The departure label
            // wins when a stop id equals both chosen ids.
            stopName.setContentDescription(String.format(departureStop ? startPoint
                            : arrivalStop ? endPoint
                            : stopPoint,
                    stopHour.getStopName())
            );
            stopLocality.setText(stopHour.getLocalityName());
            hourListAdapter.setPassingTimes(stopHour.getNextPassingTimeList());

            int currentVisibility = toolbarType.getToolbarVisibility();
            toolbar.setVisibility(currentVisibility);
            // Highlights the row just before the journey's next departure index. With an index of
            // 4, row 3 is highlighted; an index of 0 matches no row.
            stopIconBackground.setVisibility(highlightNextDeparture && i == journey.getNextDepartureIndex() - 1
                    ? View.VISIBLE
                    : View.GONE);
            applyRowStyle();
        }

        @OnClick(R.id.line_detail_activity__stop_hour_layout)
        public void onClick() {
            // Reports the id of the most recently bound stop. The click arrives through the
            // debounced listener that the binding class attaches.
            updateCallback.onStopClicked(stopHour.getStopId());
        }
    }
}
