/*
 * Fills a RecyclerView with trip planner results and picks one of three row layouts per entry:
 * all-transport trips, carpooling trips and headers. For each bind, the adapter takes the entry
 * and the fares message at the same position, gives trip rows a result click listener, and passes
 * both to the row holder's bind. Both kinds of trip row use bindTripTimes for hours, duration and
 * fares. All-transport rows also draw a strip of section icons with duration-weighted lines, and
 * may host a next departures fragment. That fragment's container id comes from a static counter
 * shared by every adapter. updateFares and refreshItems rebind all rows after the data changes.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.CommonUrlConfiguration;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.model.Fares;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripResultItemClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.ScheduleButtonClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.SectionResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultAllTransportEntity;
import fr.ixsator.product.presentation.model.entity.TripResultCarpoolingEntity;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultHeaderEntity;
import fr.ixsator.product.presentation.model.type.TripResultHeaderType;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TripPlannerResultRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Last container id handed out. It is static, so every adapter instance in the process draws
     * from one increasing sequence.
     */
    private static int lastContainerId;
    private final ContentDescriptionProvider contentDescriptionProvider;
    /**
     * Rows in display order. A position indexes this list and faresMessages alike, so the two
     * lists must keep the same order.
     */
    private final List<TripResultEntity> tripResults;
    /**
     * Kept by reference and changed in place by updateFares. It may be shorter than tripResults;
     * rows past its end get no fares.
     */
    private final List<FaresWithServerMessage> faresMessages;
    private final Context context;
    private final ClickListenerFactory clickListenerFactory;
    private final TransportModeDrawableBuilder drawableBuilder;
    private final CircularIconProvider circularIconProvider;
    private final DateTimeManager dateTimeManager;
    private final ODScheduleButtonClickedCallback scheduleButtonClickedCallback;
    private final TimeUnitConverter timeUnitConverter;
    private final DrawablePainter drawablePainter;
    /**
     * Passed to every disruption click listener that bindSectionView creates.
     */
    private final Date date;
    private final ViewColorController viewColorController;
    private final PlanTripAlgorithmType algorithmType;
    /**
     * Taken from the activity in the constructor. The next departures fragments of all rows are
     * added to, looked up in and removed from this one manager.
     */
    private final FragmentManager fragmentManager;
    /**
     * Height in pixels of public transport and LINE_HEIGHT_MODE section lines, and of the
     * intermediate line.
     */
    private final int lineHeight;

    protected final ColorProvider colorProvider;

    /**
     * Tint for the hours and duration of real-time trips. theoricTimeColor is used otherwise, and
     * pastDateColor replaces either one on the hour texts in the case bindTripTimes checks.
     */
    private final int realTimeColor;
    private final int theoricTimeColor;
    private final int pastDateColor;
    /**
     * Maps a mode key to the drawable id of its section line, so the name lookup in
     * getModeLineDrawableId runs once per key. A missing drawable is cached as 0.
     */
    private final Map<String, Integer> drawableIdCache;
    /**
     * When true, section lines and public section backgrounds are tinted with the line color
     * carried by the result entity.
     */
    private final boolean useLineColorFromWebService;

    /**
     * Stores the collaborators and derives the per-adapter values once. The context must be an
     * AppCompatActivity; otherwise the cast on the last line throws ClassCastException.
     */
    public TripPlannerResultRecyclerAdapter(ContentDescriptionProvider contentDescriptionProvider, List<TripResultEntity> tripResults, List<FaresWithServerMessage> faresMessages,
                                            Context context, ClickListenerFactory clickListenerFactory,
                                            TransportModeDrawableBuilder drawableBuilder,
                                            DensityIndependentPixelConverter pixelConverter,
                                            CircularIconProvider circularIconProvider,
                                            DateTimeManager dateTimeManager,
                                            ODScheduleButtonClickedCallback scheduleButtonClickedCallback,
                                            UnitProvider unitProvider,
                                            TimeUnitConverter timeUnitConverter,
                                            ColorProvider colorProvider,
                                            DrawablePainter drawablePainter,
                                            CommonUrlConfiguration commonUrlConfiguration,
                                            Date date,
                                            ViewColorController viewColorController,
                                            PlanTripAlgorithmType algorithmType) {
        this.contentDescriptionProvider = contentDescriptionProvider;
        this.tripResults = tripResults;
        this.faresMessages = faresMessages;
        this.context = context;
        this.clickListenerFactory = clickListenerFactory;
        this.drawableBuilder = drawableBuilder;
        this.circularIconProvider = circularIconProvider;
        this.dateTimeManager = dateTimeManager;
        this.scheduleButtonClickedCallback = scheduleButtonClickedCallback;
        this.timeUnitConverter = timeUnitConverter;
        this.colorProvider = colorProvider;
        this.drawablePainter = drawablePainter;
        this.date = date;
        this.viewColorController = viewColorController;
        this.algorithmType = algorithmType;

        drawableIdCache = new HashMap<>();

        // The resource gives the line height in dp; the converter turns it into the pixels that
        // LayoutParams need.
        lineHeight = pixelConverter.toPixels(context.getResources().getInteger(R.integer.plan_trip_line_height_in_dp));

        realTimeColor = this.colorProvider.getColor(R.color.generated__trip_planner_result_recycler_adapter__real_time__tint_color);
        theoricTimeColor = this.colorProvider.getColor(R.color.generated__trip_planner_result_recycler_adapter__theoric_time__tint_color);
        pastDateColor = this.colorProvider.getColor(R.color.generated__trip_planner_result_recycler_adapter__past_date__text_color);
        useLineColorFromWebService = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
    }

    /**
     * Holds the time and fares views shared by both trip row layouts. It is bound to the same item
     * view as the row holder, so a row's own fields and these fields come from one inflated
     * layout. planTripResultItemHeader is null when the layout has no header view.
     */
    final class TripTimeInformationHolder {

        @BindView(R.id.plan_trip_result_item_header)
        View planTripResultItemHeader;

        @BindView(R.id.plan_trip_result_item_hours_container)
        View resultItemHourContainer;

        @BindView(R.id.plan_trip_result_item__departure_hour)
        TextView departureHour;

        @BindView(R.id.plan_trip_result_item__arrival_hour)
        TextView arrivalHour;

        @BindView(R.id.plan_trip_result_item__departure_hour_suffix)
        TextView departureHourSuffix;

        @BindView(R.id.plan_trip_result_item__arrival_hour_suffix)
        TextView arrivalHourSuffix;

        @BindView(R.id.plan_trip_result_item__accessibility)
        TextView accessibility;

        @BindView(R.id.plan_trip_result_item__duration)
        TextView duration;

        @BindView(R.id.plan_trip_result_item_real_time)
        ImageView realTimeIcon;

        @BindView(R.id.plan_trip_result_item_fares)
        TextView faresTextview;

        @BindView(R.id.plan_trip_result_provider_fares)
        ImageView providerFares;

        @BindView(R.id.plan_trip_result_item_fares_container)
        LinearLayout faresContainer;

        public TripTimeInformationHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Writes the hours, suffixes, duration, real-time mark, colors and fares of one trip row, and
     * builds their spoken descriptions. The header description is put together last from the hour
     * container's and the fares container's descriptions. Both must therefore be set earlier in
     * this method; otherwise a recycled row would read text left over from its previous trip.
     */
    private void bindTripTimes(
            TripTimeInformationHolder tripTimeInformationHolder,
            TripResultEntity tripResultEntity,
            Fares fares
    ) {
        boolean isRealTime = tripResultEntity.isRealTime();

        tripTimeInformationHolder.realTimeIcon.setVisibility(isRealTime ? View.VISIBLE : View.GONE);

        tripTimeInformationHolder.departureHour.setText(tripResultEntity.getDepartureHour());
        tripTimeInformationHolder.arrivalHour.setText(tripResultEntity.getArrivalHour());
        tripTimeInformationHolder.departureHourSuffix.setText(tripResultEntity.getDepartureHourSuffix());
        tripTimeInformationHolder.arrivalHourSuffix.setText(tripResultEntity.getArrivalHourSuffix());
        tripTimeInformationHolder.duration.setText(tripResultEntity.getDuration());

        // When the arrival date is today (isToday), hours and suffixes switch to pastDateColor. The duration
        // keeps the real-time or theoretical color.
        final int hourColor = isRealTime ? realTimeColor : theoricTimeColor;
        final int pastHourColor = dateTimeManager.isToday(tripResultEntity.getArrivalDate()) ? pastDateColor : hourColor;
        tripTimeInformationHolder.departureHour.setTextColor(pastHourColor);
        tripTimeInformationHolder.arrivalHour.setTextColor(pastHourColor);
        tripTimeInformationHolder.departureHourSuffix.setTextColor(pastHourColor);
        tripTimeInformationHolder.arrivalHourSuffix.setTextColor(pastHourColor);
        tripTimeInformationHolder.duration.setTextColor(hourColor);
        tripTimeInformationHolder.resultItemHourContainer.setContentDescription(contentDescriptionProvider.getTripResultItemDescription(tripResultEntity.getDepartureHour(), isRealTime, tripResultEntity.getArrivalHour(), tripResultEntity.getDuration(), tripResultEntity.getDepartureHourSuffix(), tripResultEntity.getArrivalHourSuffix()));
        // Fares show only when all of these hold: fares exist, they have an id and a price, they
        // have at least one section, and the no-tariff flag is off. Otherwise the block is hidden
        // and its description emptied, so a recycled row drops the previous trip's price.
        if (fares != null && fares.getFareId() != null && fares.getPrice() != null && fares.getSections().size() > 0 && !fares.getNoTariffAvailable()) {
            tripTimeInformationHolder.faresContainer.setVisibility(View.VISIBLE);
            tripTimeInformationHolder.providerFares.setVisibility(fares.getPresto() ? View.VISIBLE : View.GONE);
            tripTimeInformationHolder.faresTextview.setText(context.getResources().getString(R.string.display_fares_text, fares.getPrice()));
            tripTimeInformationHolder.faresContainer.setContentDescription(contentDescriptionProvider.getTotalFaresDescription(fares.getPrice(), fares.getPresto()));
        } else {
            tripTimeInformationHolder.faresContainer.setContentDescription("");
            tripTimeInformationHolder.faresContainer.setVisibility(View.GONE);
        }
        // Null when the row layout has no header view, because its binding lookup is optional.
        if (tripTimeInformationHolder.planTripResultItemHeader != null) {
            tripTimeInformationHolder.planTripResultItemHeader.setContentDescription(
                    contentDescriptionProvider.appendDetail(tripTimeInformationHolder.resultItemHourContainer.getContentDescription().toString(), tripTimeInformationHolder.faresContainer.getContentDescription().toString()));
        }
        // The duration label and the duration value are joined directly; no separator is added
        // here.
        tripTimeInformationHolder.duration.setContentDescription(context.getString(R.string.my_trip__trip_duration) + tripResultEntity.getDuration());
    }

    /**
     * Replaces the fares list in place and rebinds every row. Entries are matched to rows by
     * position, so the new list must follow the order of tripResults.
     */
    public void updateFares(List<FaresWithServerMessage> faresMessages) {
        this.faresMessages.clear();
        this.faresMessages.addAll(faresMessages);
        notifyDataSetChanged();
    }

    /** Rebinds every row, so that times and real-time marks are drawn again. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tripResults.size();
    }

    // 100: all transport result, 200: carpooling result, 300: header
    @Override
    public int getItemViewType(int position) {
        // Every entry that is neither all-transport nor carpooling, not only headers, gets type
        // 300 and so a header holder. That holder's bind then casts the entry to
        // TripResultHeaderEntity.
        final TripResultEntity tripResultEntity = tripResults.get(position);
        if (tripResultEntity instanceof TripResultAllTransportEntity) {
            return 100;
        } else if (tripResultEntity instanceof TripResultCarpoolingEntity) {
            return 200;
        } else {
            return 300;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createResultViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder built by createResultViewHolder is a TripResultViewHolder, so this cast
        // holds for holders from onCreateViewHolder.
        bindResultItem((TripResultViewHolder) viewHolder, position);
    }

    /**
     * Binds one row. It takes the fares message at the same position when the list is long enough,
     * sets or clears the row's click listener, and then lets the holder draw the entity. Example:
     * with five results and three fares messages, rows 3 and 4 get null fares, which bindTripTimes
     * treats as having no price.
     */
    public void bindResultItem(TripResultViewHolder holder, int position) {
        final TripResultEntity tripResultEntity = tripResults.get(position);
        Fares fares = null;
        FaresWithServerMessage faresWithServerMessage = null;
        if (faresMessages.size() > position) {
            faresWithServerMessage = faresMessages.get(position);
        }
        if (tripResultEntity instanceof TripResultAllTransportEntity || tripResultEntity instanceof TripResultCarpoolingEntity) {
            final PlanTripResultItemClickListener detailClickListener = clickListenerFactory.createResultItemClickListener(context, tripResultEntity.getId(),
                    tripResultEntity.getServerTripId(), tripResultEntity.getCarpoolingProviderUrl(), faresWithServerMessage);
            holder.itemView.setOnClickListener(detailClickListener);
        } else {
            // Rows other than the two trip types get no listener, so a header never gets a result
            // click listener.
            holder.itemView.setOnClickListener(null);
        }
        // fares is never assigned, so a row without a fares message passes null to the holder.
        holder.bind(tripResultEntity, faresWithServerMessage != null ? faresWithServerMessage.getFares() : fares);
    }

    /**
     * Inflates the layout for the view type and builds its holder. Trip rows also get a
     * TripTimeInformationHolder bound over the same view. Any type other than 100 and 200 falls
     * through to the header layout.
     */
    public TripResultViewHolder createResultViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 100:
                final View allTransportView = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_trip_planner_result_item, viewGroup, false);
                return new AllTransportViewHolder(allTransportView, new TripTimeInformationHolder(allTransportView));
            case 200:
                final View carpoolingView = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_trip_planner_carpooling_result_item, viewGroup, false);
                return new CarpoolingViewHolder(carpoolingView, new TripTimeInformationHolder(carpoolingView));
            default:
                final View headerView = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_trip_planner_result_header_item, viewGroup, false);
                return new HeaderViewHolder(headerView);
        }
    }

    /**
     * Row holder for carpooling results. It binds the shared times and fares, an operators line,
     * and the departure and arrival names together with their localities.
     */
    final class CarpoolingViewHolder extends TripResultViewHolder {

        @BindView(R.id.trip_result_carpooling_departure_name)
        TextView departureName;

        @BindView(R.id.trip_result_carpooling_departure_city_name)
        TextView departureCityName;

        @BindView(R.id.trip_result_carpooling_arrival_name)
        TextView arrivalName;

        @BindView(R.id.trip_result_carpooling_arrival_city_name)
        TextView arrivalCityName;

        @BindView(R.id.plan_trip_result_item_carpooling_link)
        View betweenDepartureAndArrival;

        private final TripTimeInformationHolder timeInformation;

        public CarpoolingViewHolder(View itemView, TripTimeInformationHolder timeInformation) {
            super(itemView);
            this.timeInformation = timeInformation;
        }

        @Override
        public void bind(TripResultEntity result, Fares fares) {
            TripResultCarpoolingEntity tripResultCarpoolingEntity = (TripResultCarpoolingEntity) result;
            // The shared times go in first. The operators line then reuses the accessibility text
            // view of the shared holder.
            bindTripTimes(timeInformation, result, fares);
            String accessibilityOperatorsText = buildOperatorsText(tripResultCarpoolingEntity);
            timeInformation.accessibility.setText(accessibilityOperatorsText);
            betweenDepartureAndArrival.setActivated(true);

            // Each place name gets a trailing comma and its locality goes in a separate view: a
            // departure named Station in Town shows Station, followed by Town.
            String departureName = tripResultCarpoolingEntity.getDeparture().getName() + ",";
            String departureCityName = tripResultCarpoolingEntity.getDeparture().getLocalityName();
            String arrivalName = tripResultCarpoolingEntity.getArrival().getName() + ",";
            String arrivalCityName = tripResultCarpoolingEntity.getArrival().getLocalityName();

            this.departureName.setText(departureName);
            this.departureCityName.setText(departureCityName);
            this.arrivalName.setText(arrivalName);
            this.arrivalCityName.setText(arrivalCityName);
        }
    }

    /**
     * Row holder for all-transport results. On each bind it redraws the section strip, the shared
     * times and fares, the accessibility icon, the operators line and the next departures area.
     */
    final class AllTransportViewHolder extends TripResultViewHolder {

        @BindView(R.id.plan_trip_result_item_transport_mode_container)
        ViewGroup transportModeContainer;

        @BindView(R.id.plan_trip_result_item__accessibility_icon)
        ImageView accessibilityIcon;

        @BindView(R.id.plan_trip_result_item__next_departures)
        FrameLayout nextDepartureFragmentLayout;

        private final TripTimeInformationHolder timeInformation;

        public AllTransportViewHolder(View itemView, TripTimeInformationHolder timeInformation) {
            super(itemView);
            this.timeInformation = timeInformation;
        }

        @Override
        public void bind(TripResultEntity tripResultEntity, Fares fares) {
            final TripResultAllTransportEntity tripResultAllTransportEntity = (TripResultAllTransportEntity) tripResultEntity;
            transportModeContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The holder is recycled, so the icon is reset and the old section views are removed
            // first. Without removeAllViews, the sections of earlier trips would stay in the strip
            // next to the new ones.
            circularIconProvider.applySmallIcon(accessibilityIcon, null, AccessibilityDrawableType.DISABLED, PorterDuff.Mode.SRC_IN);
            transportModeContainer.removeAllViews();

            addSections(this, tripResultAllTransportEntity);
            bindTripTimes(timeInformation, tripResultEntity, fares);
            updateAccessibilityIcon(this, tripResultAllTransportEntity);
            String accessibilityOperatorsText = buildOperatorsText(tripResultEntity);
            timeInformation.accessibility.setText(accessibilityOperatorsText);
            // Runs last. It may commit fragment transactions that move a next departures fragment
            // into this row's container.
            addNextDepartures(this, tripResultAllTransportEntity);
        }
    }

    public abstract class TripResultViewHolder extends RecyclerView.ViewHolder {

        public TripResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every bind, including on recycled holders, so each implementation must
         * overwrite or reset every view it touches.
         */
        public abstract void bind(TripResultEntity tripResultEntity, Fares fares);
    }


    /**
     * Uses only the first public transport section. When there is none, the row's earlier next
     * departures fragment and schedule listener are cleared.
     */
    private void addNextDepartures(AllTransportViewHolder holder, TripResultEntity tripResultEntity) {
        List<SectionResultEntity> sections = tripResultEntity.getSectionResults();
        // Returns early only when the display_next_departures flag is false, since
        // shouldShowNextDepartures also needs that flag. With the flag on, trips with several
        // public sections still get past this check.
        if (!(shouldShowNextDepartures(sections) || context.getResources().getBoolean(R.bool.display_next_departures))) {
            return;
        }
        SectionResultEntity publicSection = findPublicSection(sections);
        if (publicSection == null) {
            clearNextDepartures(holder);
            return;
        }

        // The tag identifies the section's departures, so a row that shows the same section again
        // finds the fragment created for it.
        String fragmentTag = buildDepartureKey(publicSection);
        NextDepartureFragment fragment = (NextDepartureFragment) this.fragmentManager.findFragmentByTag(fragmentTag);
        final FragmentTransaction transaction;

        if (fragment != null) {
            // Reuse the existing fragment in the recycled container
            this.fragmentManager.beginTransaction().detach(fragment).commitAllowingStateLoss();
            holder.nextDepartureFragmentLayout.setId(fragment.getContainerId());
            transaction = this.fragmentManager.beginTransaction().attach(fragment);
        } else {
            // No fragment exists for this section. Any fragment still held under the layout's
            // current id belongs to what the recycled row showed before, so it is removed.
            int previousId = holder.nextDepartureFragmentLayout.getId();
            Fragment previousFragment = this.fragmentManager.findFragmentById(previousId);
            if (previousFragment != null) {
                this.fragmentManager.beginTransaction().remove(previousFragment).commitAllowingStateLoss();
            }
            // Ids only grow, so two binds within the same millisecond get different containers
            int newId = lastContainerId = Math.max(lastContainerId + 1, (int) SystemClock.currentThreadTimeMillis());
            // The id computed above becomes this layout's id, so the replace below puts the new
            // fragment here. Example: with lastContainerId 5000, a thread time of 4200 ms gives
            // 5001, and a thread time of 9000 ms gives 9000.
            holder.nextDepartureFragmentLayout.setId(newId);
            fragment = NextDepartureFragment.newInstance(newId,
                    publicSection.getDeparture().getPhysicalStopId(),
                    publicSection.getArrival().getPhysicalStopId(),
                    publicSection.getLineId(),
                    publicSection.getDirection(),
                    publicSection.getDepartureDate(),
                    publicSection.getArrivalDate(), false);
            // replace puts the fragment in the container with this id and registers it under the
            // tag, so a later bind of the same section can find it.
            transaction = this.fragmentManager.beginTransaction().replace(newId, fragment, fragmentTag);
        }

        // Committing with allowed state loss keeps a bind after the activity saved its state from
        // throwing; such a transaction may then be missing after a restore.
        transaction.commitAllowingStateLoss();

        // The schedule listener uses the stops of the first public section but the departure date
        // of the whole trip.
        if (this.context.getResources().getBoolean(R.bool.generated__direct_schedules_enable)) {
            TripPointViewModel fromStop = publicSection.getDeparture();
            TripPointViewModel toStop = publicSection.getArrival();
            ScheduleButtonClickListener scheduleButtonClickListener = clickListenerFactory.createScheduleButtonClickListener(scheduleButtonClickedCallback, fromStop, toStop, tripResultEntity.getDepartureDate());
            holder.nextDepartureFragmentLayout.setOnClickListener(scheduleButtonClickListener);
        }
    }

    /**
     * Removes the fragment shown in this row's container and turns off clicks on it, for trips
     * with no public transport section. setClickable(false) comes after the listener call because
     * setOnClickListener makes the view clickable.
     */
    private void clearNextDepartures(AllTransportViewHolder holder) {
        Fragment previousFragment = this.fragmentManager.findFragmentById(holder.nextDepartureFragmentLayout.getId());
        if (previousFragment != null) {
            this.fragmentManager.beginTransaction().remove(previousFragment).commitAllowingStateLoss();
        }
        holder.nextDepartureFragmentLayout.setOnClickListener(null);
        holder.nextDepartureFragmentLayout.setClickable(false);
    }

    /**
     * Builds the fragment tag from both stop ids, the line, the direction, both dates and the
     * algorithm, so the same section under another algorithm gets its own fragment. The result
     * reads like DEPARTURE_ID:12 ARRIVAL_ID:34 LINE_ID:L1 DIRECTION:0 followed by the dates and
     * the algorithm.
     */
    private String buildDepartureKey(SectionResultEntity section) {
        return String.format(Locale.getDefault(), "DEPARTURE_ID:%d ARRIVAL_ID:%d LINE_ID:%s DIRECTION:%d DEPARTURE_DATE:%s ARRIVAL_DATE:%s ALGORITHM:%s",
                section.getDeparture().getId(), section.getArrival().getId(), section.getLineId(), section.getDirection(), section.getDepartureDate().toString(), section.getArrivalDate().toString(), algorithmType.getValue());
    }

    /**
     * True only when sections exist, exactly one of them is public transport and the
     * display_next_departures flag is set. A null list gives false.
     */
    private boolean shouldShowNextDepartures(List<SectionResultEntity> sections) {
        if (sections == null) {
            return false;
        }
        int publicTransportCount = 0;
        for (SectionResultEntity section : sections) {
            if (section.isPublicTransport()) {
                publicTransportCount++;
            }
        }
        return publicTransportCount == 1 && context.getResources().getBoolean(R.bool.display_next_departures);
    }

    /**
     * Returns the first public transport section in list order, or null when there is none.
     */
    private SectionResultEntity findPublicSection(List<SectionResultEntity> sections) {
        for (SectionResultEntity section : sections) {
            if (section.isPublicTransport()) {
                return section;
            }
        }
        return null;
    }

    /**
     * Builds the strip: each section's icon view, then its line, weighted by its duration. Example
     * with 3 sections and a filtered duration that converts to 44: the budget is 40 - 3 × 6 = 22
     * weight units, so one unit stands for 44 / 22 = 2. A total below 22 gives a unit of 1 through
     * Math.max, never 0, which keeps the divisions in addSectionLayout valid.
     */
    private void addSections(AllTransportViewHolder holder, TripResultAllTransportEntity tripResultAllTransportEntity) {
        List<SectionResultEntity> sectionResultEntities = tripResultAllTransportEntity.getSectionResults();
        int sectionCount = sectionResultEntities.size();
        // Runs before the division below, which would otherwise divide by a negative budget when
        // there are many sections.
        checkSectionCount(sectionCount);
        // Duration represented by one unit of line weight
        int durationUnit = Math.max(1, convertDuration(tripResultAllTransportEntity.getFilteredSectionDurationInSecond()) / (MAX_VIEW_UNIT - sectionCount * MIN_VIEW_UNIT));

        int pendingAbsoluteDuration = 0;

        for (int i = 0; i < sectionCount; i++) {
            final SectionResultEntity sectionResultEntity = sectionResultEntities.get(i);
            // Each call returns the remainder it could not show, so the next section can use it.
            // The last section's remainder is dropped.
            pendingAbsoluteDuration = addSectionLayout(holder, durationUnit, pendingAbsoluteDuration, sectionResultEntity, tripResultAllTransportEntity.isShorten());

            // For shortened trips, the intermediate line goes after section n / 2, for example
            // after the second of four. With one section, n / 2 is 0 and the line is never added.
            if (tripResultAllTransportEntity.isShorten() && i + 1 == sectionCount / 2) {
                addIntermediateLine(holder);
            }
        }
    }

    /**
     * Inflates one section view, fills it and adds it, then adds the section's line after it
     * unless the section is VIA. Example with unit 2 and durations 5 then 3: the first line gets
     * weight 2 and carries 1; the second gets (3 + 1) / 2 = 2 and carries 0. VIA sections add no
     * line and pass the pending remainder on unchanged.
     */
    private int addSectionLayout(AllTransportViewHolder holder, int durationUnit, int pendingAbsoluteDuration, SectionResultEntity sectionResultEntity, boolean shorten) {
        final LinearLayout transportMode = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.plan_trip_result_section, holder.transportModeContainer, false);
        final ImageView icon = (ImageView) transportMode.findViewById(R.id.plan_trip_result_section);
        final ImageView viaIcon = (ImageView) transportMode.findViewById(R.id.plan_trip_result_section_stop_over);
        final LinearLayout container = (LinearLayout) transportMode.findViewById(R.id.plan_trip_result_section_container);
        final RelativeLayout layoutDisruption = (RelativeLayout) transportMode.findViewById(R.id.plan_trip_result_section_disruption);
        String modeKey = sectionResultEntity.getTransportModeType().getCode();

        bindSectionView(holder, sectionResultEntity, container, transportMode, icon, viaIcon, modeKey, layoutDisruption);
        if (!sectionResultEntity.getTransportModeType().equals(TransportModeType.VIA)) {
            // The remainder that does not fill a whole unit is carried over to the next section
            int absoluteDuration = convertDuration(sectionResultEntity.getDurationInSecond());
            int sectionDuration = absoluteDuration + pendingAbsoluteDuration;
            int durationToShow = sectionDuration / durationUnit;
            pendingAbsoluteDuration = sectionDuration % durationUnit;
            addSectionLine(holder, sectionResultEntity, durationToShow, modeKey, shorten);
        }
        styleSectionMacaron(sectionResultEntity, transportMode);

        return pendingAbsoluteDuration;
    }

    /**
     * Resolves the drawable named generated_mode_line_ plus the mode key. getIdentifier returns 0
     * when no such drawable exists, and that 0 is cached too.
     */
    private int getModeLineDrawableId(String modeKey) {
        if (this.drawableIdCache.containsKey(modeKey)) {
            return drawableIdCache.get(modeKey);
        } else {
            final int drawableId = context.getResources().getIdentifier("generated_mode_line_" + modeKey, "drawable", context.getPackageName());
            drawableIdCache.put(modeKey, drawableId);
            return drawableId;
        }
    }

    /**
     * Colors the line number badge with the line color, or with the mode's color resource when the
     * entity has none. Example: an opaque 0xFF1E88E5 becomes #ff1e88e5, which parseColor reads as
     * ARGB. The badge is shown only for public transport sections; INVISIBLE, unlike GONE, keeps
     * its space in the layout.
     */
    private void styleSectionMacaron(SectionResultEntity sectionResultEntity, LinearLayout trasportView) {
        final LinearLayout sectionNumberBackground = (LinearLayout) trasportView.findViewById(R.id.line_macaron_small__container);
        String color = sectionResultEntity.getLineColor();
        if (color == null) {
            int colorStringRes = this.drawableBuilder.getModeColor(sectionResultEntity.getTransportModeType().getCode());
            color = "#" + Integer.toHexString(context.getResources().getColor(colorStringRes));
        }
        sectionNumberBackground.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        final TextView lineNumberTextView = (TextView) trasportView.findViewById(R.id.line_macaron_small__line_number);
        int visibility = View.INVISIBLE;
        if (sectionResultEntity.isPublicTransport()) {
            lineNumberTextView.setText(sectionResultEntity.getLineNumber());
            if (context.getResources().getBoolean(R.bool.generated__display_line_color_in_line_number_background)) {
                lineNumberTextView.setBackgroundColor(Color.parseColor(color));
            }
            viewColorController.applyTextColor(color, lineNumberTextView);
            lineNumberTextView.setContentDescription(context.getString(R.string.my_trip__route) + sectionResultEntity.getLineNumber());
            visibility = View.VISIBLE;
        }

        sectionNumberBackground.setVisibility(visibility);
    }

    /**
     * Adds a line with weight 4 and lineHeight pixels high. It is used only for shortened trips,
     * where the section lines themselves are not added.
     */
    private void addIntermediateLine(AllTransportViewHolder holder) {
        View line = LayoutInflater.from(context).inflate(R.layout.plan_trip_result_intermediate_line, holder.transportModeContainer, false);
        line.setLayoutParams(new LinearLayout.LayoutParams(0, lineHeight, 4));
        holder.transportModeContainer.addView(line);
    }

    /**
     * A width of 0 with weight durationToShow lets the LinearLayout share out width among the
     * lines in proportion to duration. Public and LINE_HEIGHT_MODE lines are lineHeight pixels
     * high; the others fill the parent's height. When shorten is true, the line is built and
     * tinted but not added.
     */
    private void addSectionLine(AllTransportViewHolder holder, SectionResultEntity sectionResultEntity, int durationToShow, String modeKey, boolean shorten) {
        int lineHeight;
        if (sectionResultEntity.isPublicTransport() || sectionResultEntity.getTransportModeType() == TransportModeType.LINE_HEIGHT_MODE) {
            lineHeight = this.lineHeight;
        } else {
            lineHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View line = new View(context);
        line.setLayoutParams(
                new LinearLayout.LayoutParams(0, lineHeight, durationToShow));
        line.setBackgroundResource(getModeLineDrawableId(modeKey));
        if (this.useLineColorFromWebService) {
            String color = sectionResultEntity.getLineColor();
            // Without a line color from the entity, the mode's color resource tints the line
            // instead.
            if (color == null) {
                int colorStringRes = this.drawableBuilder.getModeColor(sectionResultEntity.getTransportModeType().getCode());
                int translatedColorResource = context.getResources().getColor(colorStringRes);
                this.drawablePainter.applyColorFilter(line.getBackground(), translatedColorResource, PorterDuff.Mode.SRC_ATOP);
            } else {
                this.drawablePainter.applyColorFilter(line.getBackground(), this.colorProvider.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        if (!shorten) {
            holder.transportModeContainer.addView(line);
        }
    }

    /**
     * Sets up the section's icon. Public sections get the mode icon and, when web service colors
     * are on, a container tinted with the line color. VIA sections show only the via icon, and
     * other sections get the mode icon. Disrupted sections show the marker and get a disruption
     * click listener. Adding transportMode here, before addSectionLine runs, puts each icon ahead
     * of its line in the strip.
     */
    private void bindSectionView(AllTransportViewHolder holder, SectionResultEntity sectionResultEntity, View container, LinearLayout transportMode, ImageView icon, ImageView viaIcon, String modeKey, View layoutDisruption) {
        if (sectionResultEntity.isPublicTransport()) {
            this.drawableBuilder.applyModeIcon(icon, container, modeKey);
            if (this.useLineColorFromWebService) {
                this.drawablePainter.applyColorFilter(container.getBackground(),
                        this.colorProvider.parseColor(sectionResultEntity.getLineColor()),
                        PorterDuff.Mode.SRC_ATOP);
            }
        } else if (sectionResultEntity.getTransportModeType().equals(TransportModeType.VIA)) {
            viaIcon.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
        } else {
            this.drawableBuilder.applyModeIcon(icon, container, modeKey);
        }
        if (sectionResultEntity.isDisruption()) {
            layoutDisruption.setVisibility(View.VISIBLE);
            transportMode.setOnClickListener(clickListenerFactory.createDisruptionClickListener(this.context, sectionResultEntity.getLineName(),
                    sectionResultEntity.getLineId(), sectionResultEntity.getLineNumber(), sectionResultEntity.getLineColor(), this.date));
            transportMode.setClickable(true);
        }

        holder.transportModeContainer.addView(transportMode);
    }

    /**
     * Converts with TimeUnitConverter and truncates to int; all the weight arithmetic works on
     * this converted value.
     */
    private int convertDuration(int durationInSecond) {
        return (int) timeUnitConverter.convertSeconds(durationInSecond);
    }

    private void updateAccessibilityIcon(AllTransportViewHolder holder, TripResultAllTransportEntity tripResultAllTransportEntity) {
        boolean hasAccessibility = tripResultAllTransportEntity.isAccessibility();
        holder.accessibilityIcon.setVisibility(hasAccessibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires MIN_VIEW_UNIT × sectionCount to stay below MAX_VIEW_UNIT, which allows at most 6
     * sections (6 × 6 = 36 < 40, but 7 × 6 = 42). This keeps the budget in addSections positive.
     */
    private static void checkSectionCount(int sectionCount) {
        if (MAX_VIEW_UNIT <= MIN_VIEW_UNIT * sectionCount) {
            throw new RuntimeException("The sectionNumber is too big");
        }
    }

    /**
     * Joins the non-empty operator names with "; " and strips the leading separator. Example: [A,
     * null, empty, B] gives A; B, and a list with no names gives an empty string.
     */
    private String buildOperatorsText(TripResultEntity tripResultEntity) {
        boolean hasOperator = false;
        StringBuilder operators = new StringBuilder();

        for (String operatorName : tripResultEntity.getOperators()) {
            if (operatorName != null && !operatorName.isEmpty()) {
                hasOperator = true;
                operators.append("; ").append(operatorName);
            }
        }

        return hasOperator ? operators.substring(2) : "";
    }

    /**
     * Row holder for headers, filled from the title and icon of the header type.
     */
    final class HeaderViewHolder extends TripResultViewHolder {
        @BindView(R.id.trip_result_header_item_title)
        TextView headerTitle;

        @BindView(R.id.trip_result_header_item_icon)
        ImageView headerIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(TripResultEntity tripResultEntity, Fares fares) {
            TripResultHeaderEntity header = (TripResultHeaderEntity) tripResultEntity;
            TripResultHeaderType tripResultHeaderType = header.getTripResultHeaderType();

            headerTitle.setText(tripResultHeaderType.getHeaderTitle());
            headerIcon.setImageResource(tripResultHeaderType.getHeaderIcon());
        }
    }

    /**
     * Weight budget for the section strip: MAX_VIEW_UNIT units in all, minus MIN_VIEW_UNIT per
     * section, when addSections works out how much duration one unit of line weight stands for.
     */
    private static final int MIN_VIEW_UNIT = 6;
    private static final int MAX_VIEW_UNIT = 40;
}
