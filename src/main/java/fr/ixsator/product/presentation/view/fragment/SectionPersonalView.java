/*
 * Binds one personal-transport trip section (walk, car, via and similar modes) into a set of row
 * widgets located with ButterKnife. bind formats the distance, duration and mode-specific labels,
 * fills the step list, then picks one of five show methods by section type. Each show method sets
 * the visibility, text and spacing of the departure, arrival, stopover and line views. bind then
 * applies overrides by transport mode on top of that result: arrival fields, line drawables and
 * the park-and-ride message. bind may run again on the same widgets, so every path sets each view
 * it relies on rather than assuming defaults, and the order (show method first, mode overrides
 * after) decides what ends up visible.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.type.TransportModeTypeEntityType;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.PersonalSectionStepInfoAdapter;
import fr.ixsator.product.presentation.view.adapter.holder.SectionViewHolder;
import fr.ixsator.product.presentation.view.callback.ParkAndRidesMessageClickedCallback;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

public class SectionPersonalView extends SectionViewHolder {

    @BindView(R.id.trip_details_item_section__walk_icon)
    public ImageView walkIcon;
    @BindView(R.id.trip_details__arrival_background)
    public View arrivalBackground;
    @BindView(R.id.trip_details_item_section__arrival_time)
    public TextView arrivalTime;
    @BindView(R.id.trip_details_item_section__arrival_time_sufix)
    public TextView arrivalTimeSuffix;
    @BindView(R.id.trip_details_item_section__arrival_icon)
    public ImageView arrivalIcon;
    @BindView(R.id.trip_details_section_item___walk_towards)
    public TextView walkTowards;
    @BindView(R.id.trip_details_item_section__stop_over_icon)
    public ImageView stopOverIcon;
    @BindView(R.id.trip_details_item_section__departure_time)
    public TextView departureTime;
    @BindView(R.id.trip_details_item_section__departure_time_sufix)
    public TextView departureTimeSuffix;
    @BindView(R.id.trip_details__departure_background)
    public View departureBackground;
    @BindView(R.id.trip_details_section_item___drive)
    public TextView drive;
    @BindView(R.id.trip_details_item_section__duration)
    public TextView duration;
    @BindView(R.id.trip_details_item_section__walk_icon_container)
    public LinearLayout walkIconContainer;
    /**
     * Container for the park-and-ride fare and capacity block; updatePublicAttributes shows or
     * hides it and sets its accessibility description from the arrival point.
     */
    @BindView(R.id.trip_detail_personal_transport_green_p__container)
    public View publicAttributeConrainer;
    @BindView(R.id.trip_details_section_item___at_stopover_duration)
    public TextView stopOverDuration;
    @BindView(R.id.trip_details_section_item__departure_city_name)
    public TextView departureCityName;

    @BindView(R.id.trip_details_section_item_separator)
    public View separator;

    /**
     * Holds the distance and duration texts; hidden only for stopover sections, where the stopover
     * container shows the duration instead.
     */
    @BindView(R.id.trip_details_section_distance_and_duration_container)
    RelativeLayout distanceAndTimeContainer;

    @BindView(R.id.trip_details_item_section__walk_icon_container_for_margin)
    public LinearLayout walkIconContainerForMargin;

    @BindView(R.id.trip_details_item_section__step_icon)
    public ImageView stepIcon;
    @BindView(R.id.trip_detail_personal_icon_background)
    public View personalIconBackground;

    @BindView(R.id.trip_details_item_section__transport_content)
    View mainContainer;
    @BindView(R.id.trip_details_item_section__departure_icon)
    public ImageView departureIcon;
    @BindView(R.id.trip_detail_personal_transport_green_p__rate_container)
    public View greenPRateContainer;
    @BindView(R.id.trip_details__vertical_green_p_dotted_line)
    public View greenPDottedLine;
    @BindView(R.id.trip_detail_personal_transport_green_p__capacity_container)
    public View greenPCapacityContainer;
    @BindView(R.id.trip_detail_personal_transport_green_p__fares)
    public TextView publicAttributeFare;
    @BindView(R.id.trip_detail_personal_transport_green_p__capacity_places)
    public TextView publicAttributeCapacity;

    @BindView(R.id.trip_details_section_item___stopover_name)
    public TextView stopoverName;

    @BindView(R.id.trip_details_section_item___at_stopover)
    public TextView youAreAtStopover;

    /**
     * Arrival-side line view; its background is reset to a dotted line on every bind and replaced
     * with a full line for CAR.
     */
    @BindView(R.id.trip_details_item_section__arrival_icon_layout)
    public View arrivalLineView;

    @BindView(R.id.trip_details_section_item___message_park_and_rides)
    public View parkAndRidesMessage;

    /**
     * Departure-side counterpart of arrivalLineView, with the same background rules in bind.
     */
    @BindView(R.id.trip_details_item_section__departure_icon_layout)
    public View departureLineView;

    @BindView(R.id.trip_details_section_item___departure_name)
    public TextView departureName;

    @BindView(R.id.trip_details_section_item__arrival_city_name)
    public TextView arrivalCityName;

    @BindView(R.id.trip_details_section_item___arrival_name)
    public TextView arrivalName;

    @BindView(R.id.trip_details_item_section__distance)
    public TextView distance;

    @BindView(R.id.trip_detail_departure_container)
    public LinearLayout departureContainer;

    @BindView(R.id.trip_details_arrival_container)
    public LinearLayout arrivalContainer;

    @BindView(R.id.trip_details_activity__personal_section_stopover_container)
    LinearLayout stopOverContainer;

    /**
     * Vertical list of step details; it receives a new adapter on every bind through setStepInfos.
     */
    @BindView(R.id.trip_details_personal_section_infos_list)
    RecyclerView stepAdditionalInfosList;

    /**
     * Wrapper around the step list whose visibility onDistanceClicked flips; bind never changes
     * it, so an expanded list stays expanded across binds.
     */
    @BindView(R.id.trip_details_personal_section_infos_list_container)
    LinearLayout stepAdditionalInfosListContainer;

    @BindString(R.string.trip_details_activity__personal_section_destination_label)
    public String destinationLabel;

    @BindString(R.string.trip_details_activity__personal_section_step_label)
    public String stepLabel;

    @BindView(R.id.trip_details_section_item__stopover_city_name)
    public TextView stopoverCityName;

    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final DensityIndependentPixelConverter densityConverter;
    private final UnitProvider unitProvider;
    private final StringFormatter stringFormatter;

    private final AdapterFactory adapterFactory;

    private final DrawableProvider drawableProvider;
    private final ClickListenerFactory clickListenerFactory;
    private final ParkAndRidesMessageClickedCallback parkAndRidesCallback;

    /**
     * Stores the collaborators used by bind and the show methods; context is passed to the
     * superclass and read from there by bind and setStepInfos.
     */
    public SectionPersonalView(View view, Context context, TransportModeDrawableBuilder transportModeDrawableBuilder, DensityIndependentPixelConverter densityIndependentPixelConverter, UnitProvider unitProvider, StringFormatter stringFormatter, AdapterFactory adapterFactory, DrawableProvider drawableProvider, ClickListenerFactory clickListenerFactory, ParkAndRidesMessageClickedCallback parkAndRidesCallback) {
        super(view, context);
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.densityConverter = densityIndependentPixelConverter;
        this.unitProvider = unitProvider;
        this.stringFormatter = stringFormatter;
        this.adapterFactory = adapterFactory;
        this.drawableProvider = drawableProvider;

        // Must run before the setLayerType calls below, because the annotated view fields are only
        // assigned by this binding.
        ButterKnife.bind(this, view);

        // These views carry dotted-line backgrounds. A software layer is used because dashed path
        // effects are not drawn by hardware acceleration on older Android versions.
        arrivalLineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        departureLineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        personalIconBackground.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        greenPDottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A RecyclerView lays out no items without a layout manager; a LinearLayoutManager gives a
        // vertical list.
        stepAdditionalInfosList.setLayoutManager(new LinearLayoutManager(context));

        this.clickListenerFactory = clickListenerFactory;
        this.parkAndRidesCallback = parkAndRidesCallback;
    }

    /**
     * Capitalizes each word of the point name through stringFormatter; city names elsewhere are
     * shown as given and never pass through here.
     */
    private String formatName(TripPointDetailsViewModel tripPointDetails){

        return stringFormatter.capitalizeWords(tripPointDetails.getName());
    }

    /**
     * The cast requires the view's parent to be a LinearLayout. height is in raw pixels, and
     * setLayoutParams is called again so the view requests a new layout with the change.
     */
    private void setLayoutHeight(LinearLayout linearLayout,int height ) {
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();

        llParams.height = height;

        linearLayout.setLayoutParams(llParams);
    }
    /**
     * Same parent requirement as setLayoutHeight. Only the top and bottom margins change; the left
     * and right margins are kept.
     */
    private void setLayoutMargins(LinearLayout linearLayout,int marginTop,int marginBottom) {
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();

        llParams.topMargin = marginTop;
        llParams.bottomMargin = marginBottom;

        linearLayout.setLayoutParams(llParams);
    }
    /**
     * Turns the row into a stopover line: all departure and arrival times, names, cities and both
     * containers are hidden, and the stopover icon and container are shown. Name and city come
     * from the section's departure point, and the duration from the section's own duration. The
     * margin around the mode icon is a fixed 40 pixels top and bottom, not the passed margin.
     */
    private void showStopoverSection(SectionViewModel sectionViewModel,int itemTopBottomMargin){

        TripPointDetailsViewModel tripPointDetails = sectionViewModel.getDeparture();

        departureTime.setVisibility(View.GONE);
        departureTimeSuffix.setVisibility(View.GONE);
        departureBackground.setVisibility(View.GONE);
        departureIcon.setVisibility(View.GONE);
        departureName.setVisibility(View.GONE);
        departureCityName.setVisibility(View.GONE);
        arrivalTime.setVisibility(View.GONE);
        arrivalTimeSuffix.setVisibility(View.GONE);
        arrivalIcon.setVisibility(View.GONE);
        arrivalBackground.setVisibility(View.GONE);
        arrivalName.setVisibility(View.GONE);
        arrivalCityName.setVisibility(View.GONE);

        separator.setVisibility(View.VISIBLE);
        walkIcon.setVisibility(View.GONE);
        // Hidden here because the stopover container below already shows the duration.
        distanceAndTimeContainer.setVisibility(View.GONE);
        setLayoutMargins(walkIconContainerForMargin,40,40);
        stopOverIcon.setVisibility(View.VISIBLE);

        walkTowards.setVisibility(View.GONE);
        stopOverContainer.setVisibility(View.VISIBLE);
        stopoverName.setText(formatName(tripPointDetails));
        stopoverCityName.setText(tripPointDetails.getCityName());
        // Same formatted value that bind puts in the duration field, shown in the stopover block
        // because the distance and duration container is hidden.
        stopOverDuration.setText(unitProvider.formatDuration(sectionViewModel.getDurationInSeconds()));

        departureContainer.setVisibility(View.GONE);
        arrivalContainer.setVisibility(View.GONE);

    }

    /**
     * Shows both endpoints with time, suffix, formatted name and city, plus the direction label.
     * For modes other than WALK and VIA, bind later writes the arrival fields again from the same
     * arrival point. The separator is hidden because the arrival block closes the row.
     */
    private void showDepartureAndArrivalSection(SectionViewModel sectionViewModel,String textDirection,int itemTopBottomMargin){

        TripPointDetailsViewModel tripPointDetailDeparture = sectionViewModel.getDeparture();
        TripPointDetailsViewModel tripPointDetailAarrival = sectionViewModel.getArrival();

        departureTime.setVisibility(View.VISIBLE);
        departureTime.setText(tripPointDetailDeparture.getTime());
        departureTimeSuffix.setVisibility(View.VISIBLE);
        departureTimeSuffix.setText(tripPointDetailDeparture.getTimeSuffix());
        departureBackground.setVisibility(View.VISIBLE);
        departureIcon.setVisibility(View.VISIBLE);
        departureName.setVisibility(View.VISIBLE);
        departureName.setText(formatName(tripPointDetailDeparture));
        departureCityName.setVisibility(View.VISIBLE);
        departureCityName.setText(tripPointDetailDeparture.getCityName());

        arrivalTime.setVisibility(View.VISIBLE);
        arrivalTime.setText(tripPointDetailAarrival.getTime());
        arrivalTimeSuffix.setVisibility(View.VISIBLE);
        arrivalTimeSuffix.setText(tripPointDetailAarrival.getTimeSuffix());
        arrivalBackground.setVisibility(View.VISIBLE);
        arrivalIcon.setVisibility(View.VISIBLE);
        arrivalName.setVisibility(View.VISIBLE);
        arrivalName.setText(formatName(tripPointDetailAarrival));
        arrivalCityName.setVisibility(View.VISIBLE);
        arrivalCityName.setText(tripPointDetailAarrival.getCityName());

        walkTowards.setVisibility(View.VISIBLE);
        walkTowards.setText(textDirection);
        separator.setVisibility(View.GONE);
        walkIcon.setVisibility(View.VISIBLE);
        setLayoutMargins(walkIconContainerForMargin,itemTopBottomMargin,itemTopBottomMargin);
        stopOverIcon.setVisibility(View.GONE);
        stopOverContainer.setVisibility(View.GONE);
        distanceAndTimeContainer.setVisibility(View.VISIBLE);
        departureContainer.setVisibility(View.VISIBLE);
        arrivalContainer.setVisibility(View.VISIBLE);

    }

    /**
     * A middle step shows neither endpoint's text, yet both containers stay visible at 90 raw
     * pixels each, so the row keeps room for the line views above and below the mode icon. Margins
     * around the icon are zero.
     */
    private void showStepSection(String textDirection){
        departureTime.setVisibility(View.GONE);
        departureTimeSuffix.setVisibility(View.GONE);
        departureBackground.setVisibility(View.GONE);
        departureIcon.setVisibility(View.GONE);
        departureName.setVisibility(View.GONE);
        departureCityName.setVisibility(View.GONE);

        arrivalTime.setVisibility(View.GONE);
        arrivalTimeSuffix.setVisibility(View.GONE);
        arrivalIcon.setVisibility(View.GONE);
        arrivalBackground.setVisibility(View.GONE);
        arrivalName.setVisibility(View.GONE);
        arrivalCityName.setVisibility(View.GONE);

        walkTowards.setVisibility(View.VISIBLE);
        walkTowards.setText(textDirection);
        separator.setVisibility(View.VISIBLE);
        walkIcon.setVisibility(View.VISIBLE);
        setLayoutMargins(walkIconContainerForMargin,0,0);
        stopOverIcon.setVisibility(View.GONE);
        stopOverContainer.setVisibility(View.GONE);
        distanceAndTimeContainer.setVisibility(View.VISIBLE);

        // Raw pixels; for modes other than WALK and VIA, bind later resets the arrival container
        // height to the density-converted 90.
        setLayoutHeight(departureContainer,90);
        setLayoutHeight(arrivalContainer,90);
        departureContainer.setVisibility(View.VISIBLE);
        arrivalContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A new adapter replaces the previous one on every bind, so no step rows from an earlier
     * section remain.
     */
    private void setStepInfos(List<StepViewModel> stepList) {
        PersonalSectionStepInfoAdapter adapter = adapterFactory.createPersonalSectionStepInfoAdapter(stepList, context);
        stepAdditionalInfosList.setAdapter(adapter);
    }
    /**
     * Reads the park-and-ride data from the arrival point. If both the fare and the capacity are
     * null, the block is hidden and its description cleared so accessibility does not read text
     * from a previous bind. Otherwise each sub-block appears only when its value is non-null.
     */
    private void updatePublicAttributes(SectionViewModel sectionViewModel){

        if (sectionViewModel.getArrival().getPublicFare() == null && sectionViewModel.getArrival().getPublicCapacity() == null) {
            publicAttributeConrainer.setContentDescription("");
            publicAttributeConrainer.setVisibility(View.GONE);
        }else{

            publicAttributeConrainer.setVisibility(View.VISIBLE);
            if (sectionViewModel.getArrival().getPublicFare() != null){
                greenPRateContainer.setVisibility(View.VISIBLE);
                publicAttributeFare.setText(sectionViewModel.getArrival().getPublicFare().getValue());
            }else{
                greenPRateContainer.setVisibility(View.GONE);
            }
            if( sectionViewModel.getArrival().getPublicCapacity() != null){
                greenPCapacityContainer.setVisibility(View.VISIBLE);
                publicAttributeCapacity.setText(sectionViewModel.getArrival().getPublicCapacity().getValue());
            }else{
                greenPCapacityContainer.setVisibility(View.GONE);
            }

            // The spoken description is built from the name string, then the fare string only when
            // getGreenPFareValue is non-empty, then the capacity string only when
            // getGreenPCapacityValue is non-empty. For example, a fare value with an empty
            // capacity value gives the name part followed by the fare part. Both getters must
            // return non-null, since equals is called on their results.
            publicAttributeConrainer.setContentDescription(
                    context.getResources().getString(R.string.greenPContentDescriptionName, sectionViewModel.getArrival().getName())
                    + (!sectionViewModel.getArrival().getGreenPFareValue().equals("") ?
                            context.getResources().getString(R.string.greenPContentDescriptionFare, sectionViewModel.getArrival().getGreenPFareValue()) : "")
                    + (!sectionViewModel.getArrival().getGreenPCapacityValue().equals("") ?
                            context.getResources().getString(R.string.greenPContentDescriptionCapacity, sectionViewModel.getArrival().getGreenPCapacityValue()) : "")
            );
        }
    }

    /**
     * Shows the departure point fully and hides the arrival background, icon and direction label.
     * The arrival text fields are left to bind's later mode block. The arrival container is still
     * shown at 90 raw pixels so the line below the icon keeps its space, then the park-and-ride
     * block is updated from the arrival point.
     */
    private void showDepartureSection(SectionViewModel sectionViewModel,int itemTopBottomMargin){
        TripPointDetailsViewModel departure = sectionViewModel.getDeparture();

        departureTime.setVisibility(View.VISIBLE);
        departureTime.setText(departure.getTime());
        departureTimeSuffix.setVisibility(View.VISIBLE);
        departureTimeSuffix.setText(departure.getTimeSuffix());
        departureBackground.setVisibility(View.VISIBLE);
        departureIcon.setVisibility(View.VISIBLE);
        departureName.setVisibility(View.VISIBLE);
        departureName.setText(formatName(departure));
        departureCityName.setVisibility(View.VISIBLE);
        departureCityName.setText(departure.getCityName());

        arrivalBackground.setVisibility(View.GONE);
        arrivalIcon.setVisibility(View.GONE);
        walkTowards.setVisibility(View.GONE);
        separator.setVisibility(View.VISIBLE);
        setLayoutMargins(walkIconContainerForMargin,itemTopBottomMargin,itemTopBottomMargin);
        walkIcon.setVisibility(View.VISIBLE);
        stopOverIcon.setVisibility(View.GONE);
        stopOverContainer.setVisibility(View.GONE);
        distanceAndTimeContainer.setVisibility(View.VISIBLE);
        setLayoutHeight(arrivalContainer,90);
        departureContainer.setVisibility(View.VISIBLE);
        arrivalContainer.setVisibility(View.VISIBLE);

        updatePublicAttributes(sectionViewModel);
    }
    /**
     * Mirror of showDepartureSection: departure texts and icons are hidden and the arrival point
     * is filled with the direction label. The departure container stays visible at 90 raw pixels
     * for the line above the icon.
     */
    private void showArrivalSection(SectionViewModel sectionViewModel,String textDirection,int itemTopBottomMargin){
        TripPointDetailsViewModel arrival = sectionViewModel.getArrival();

        departureTime.setVisibility(View.GONE);
        departureTimeSuffix.setVisibility(View.GONE);
        departureBackground.setVisibility(View.GONE);
        departureIcon.setVisibility(View.GONE);
        departureName.setVisibility(View.GONE);
        arrivalTime.setVisibility(View.VISIBLE);
        departureCityName.setVisibility(View.GONE);

        arrivalTime.setText(arrival.getTime());
        arrivalTimeSuffix.setVisibility(View.VISIBLE);
        arrivalTimeSuffix.setText(arrival.getTimeSuffix());
        arrivalBackground.setVisibility(View.VISIBLE);
        arrivalIcon.setVisibility(View.VISIBLE);
        arrivalName.setVisibility(View.VISIBLE);
        arrivalName.setText(formatName(arrival));
        arrivalCityName.setVisibility(View.VISIBLE);
        arrivalCityName.setText(arrival.getCityName());

        walkTowards.setVisibility(View.VISIBLE);
        walkTowards.setText(textDirection);
        separator.setVisibility(View.GONE);
        walkIcon.setVisibility(View.VISIBLE);
        setLayoutMargins(walkIconContainerForMargin,itemTopBottomMargin,itemTopBottomMargin);
        stopOverIcon.setVisibility(View.GONE);
        stopOverContainer.setVisibility(View.GONE);
        distanceAndTimeContainer.setVisibility(View.VISIBLE);
        setLayoutHeight(departureContainer,90);
        departureContainer.setVisibility(View.VISIBLE);
        arrivalContainer.setVisibility(View.VISIBLE);

        updatePublicAttributes(sectionViewModel);
    }

    /**
     * Entry point for each section; it uses the transport mode's verb string as the format
     * argument of both the destination and step labels.
     */
    @Override
    public void bind(SectionViewModel sectionViewModel) {
        // TransportModeTypeEntityType maps the domain mode to a string resource, which is resolved
        // here once and reused by both labels.
        String mode = context.getString(TransportModeTypeEntityType.fromType(sectionViewModel.getTransportModeType()).getVerbResource());

        String destinationLabelByMode = context.getString(R.string.trip_details_activity__personal_section_destination_label,mode);

        String stepLabelByMode = context.getString(R.string.trip_details_activity__personal_section_step_label,mode);

        distance.setText(unitProvider.formatDistance(sectionViewModel.getDistanceInMeter()));
        duration.setText(unitProvider.formatDuration(sectionViewModel.getDurationInSeconds()));

        // Runs for every section type, but the list only appears once the distance text is tapped.
        setStepInfos(sectionViewModel.getStepList());

        // VIA gets no mode icon applied, so walkIcon keeps whatever drawable it already had.
        if(sectionViewModel.getTransportModeType() != TransportModeType.VIA)
        {
            transportModeDrawableBuilder.applyModeIcon(walkIcon, walkIconContainer, sectionViewModel.getTransportModeType().getCode());
        }

        // Both values are scaled by the screen density; the margin is zero in every case, and
        // heightOfTheTittle is used only in the mode block below.
        int itemTopBottomMargin = densityConverter.toPixels(0);
        int heightOfTheTittle =   densityConverter.toPixels(90);

        // The switch handles DEPARTURE, ARRIVAL, DEPARTURE_AND_ARRIVAL, STEP and STOPOVER. A type
        // not listed leaves the views as the previous bind set them.
        switch (sectionViewModel.getSectionType()) {

            case DEPARTURE:
                showDepartureSection(sectionViewModel,itemTopBottomMargin);
                break;

            case ARRIVAL:
                showArrivalSection(sectionViewModel,destinationLabelByMode,itemTopBottomMargin);
                break;

            case DEPARTURE_AND_ARRIVAL:
                showDepartureAndArrivalSection(sectionViewModel,destinationLabelByMode,itemTopBottomMargin);
                break;

            case STEP:
                showStepSection(stepLabelByMode);
                break;

            case STOPOVER:
                showStopoverSection(sectionViewModel,itemTopBottomMargin);
                break;
        }

        // Resets both lines to dotted on every bind, so a full line set for an earlier CAR section
        // does not carry over.
        departureLineView.setBackground(drawableProvider.getDrawable(R.drawable.trip_details_dotted_line) );
        arrivalLineView.setBackground(drawableProvider.getDrawable(R.drawable.trip_details_dotted_line) );

        // Undoes what the PARK_RIDE branch below may have done on an earlier bind: the message is
        // hidden, its listener dropped, and the city name aligned to the parent bottom again.
        parkAndRidesMessage.setVisibility(View.GONE);
        parkAndRidesMessage.setOnClickListener(null);
        RelativeLayout.LayoutParams cityNameParams = (RelativeLayout.LayoutParams) arrivalCityName.getLayoutParams();
        cityNameParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        arrivalCityName.setLayoutParams(cityNameParams);

        // For these modes the arrival point is only shown when the section type has an arrival
        if(sectionViewModel.getTransportModeType() == TransportModeType.WALK || sectionViewModel.getTransportModeType() == TransportModeType.VIA)
        {
            // For WALK and VIA, the arrival fields and step icon follow isTerminal(), e.g. hidden
            // for DEPARTURE and STEP.
            arrivalTime.setVisibility(sectionViewModel.getSectionType().isTerminal() ? View.VISIBLE : View.GONE );
            // Only visibility changes in this branch; any arrival text that ends up visible is the
            // text the show method set earlier.
            arrivalTimeSuffix.setVisibility(sectionViewModel.getSectionType().isTerminal() ? View.VISIBLE : View.GONE);
            arrivalName.setVisibility(sectionViewModel.getSectionType().isTerminal() ? View.VISIBLE : View.GONE );
            arrivalCityName.setVisibility(sectionViewModel.getSectionType().isTerminal() ? View.VISIBLE : View.GONE );
            stepIcon.setVisibility(sectionViewModel.getSectionType().isTerminal() ? View.VISIBLE : View.GONE );
        }
        else
        {
            // For every other mode the arrival point is always shown and filled, even for
            // DEPARTURE and STEP, overriding what the show method hid. This requires getArrival to
            // be non-null for every section type.
            arrivalTime.setVisibility(View.VISIBLE);
            TripPointDetailsViewModel arrival = sectionViewModel.getArrival();
            arrivalTime.setText(arrival.getTime());
            arrivalTimeSuffix.setVisibility(View.VISIBLE);
            arrivalTimeSuffix.setText(arrival.getTimeSuffix());
            arrivalName.setVisibility(View.VISIBLE);
            arrivalName.setText(formatName(arrival) );
            arrivalCityName.setVisibility(View.VISIBLE);
            arrivalCityName.setText(arrival.getCityName());

            // CAR replaces the dotted defaults set above with full lines on both sides.
            if(sectionViewModel.getTransportModeType() == TransportModeType.CAR){
                departureLineView.setBackground(drawableProvider.getDrawable(R.drawable.trip_details_full_line_personal_section));
                arrivalLineView.setBackground(drawableProvider.getDrawable(R.drawable.trip_details_full_line_personal_section));
            }

            stepIcon.setVisibility(View.VISIBLE);
            // Density-scaled height overrides the 90 raw pixels that some show methods applied to
            // the arrival container.
            setLayoutHeight(arrivalContainer,heightOfTheTittle);

            // getCategoryType must be non-null here, since equals is called on it.
            if(arrival.getCategoryType().equals(CategoryType.PARK_RIDE))
            {
                parkAndRidesMessage.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrivalCityName.getLayoutParams();
                // Removing the bottom alignment lets the city name sit in the normal flow while
                // the park-and-ride message is visible.
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                arrivalCityName.setLayoutParams(layoutParams);

                // The listener is built for this arrival point, so a tap reports the point shown
                // in this row to parkAndRidesCallback.
                View.OnClickListener listener = clickListenerFactory.createParkAndRidesMessageClickListener(parkAndRidesCallback, arrival);
                parkAndRidesMessage.setOnClickListener(listener);
            }
        }

        // The drive label is shown only for CAR and hidden for every other mode.
        drive.setVisibility(sectionViewModel.getTransportModeType() == TransportModeType.CAR ? View.VISIBLE:View.GONE);
        mainContainer.setContentDescription(sectionViewModel.getMainContainerContentDescription());

    }

    /**
     * Toggles the step list. isShown is true only when the container and all its ancestors are
     * visible. For example, a hidden list gives GONE here, so the arrow switches to the up icon
     * and the container becomes VISIBLE; a visible list gets the down arrow and is hidden.
     */
    @OnClick(R.id.trip_details_item_section__distance)
    public void onDistanceClicked() {
        int visibility = stepAdditionalInfosListContainer.isShown() ?
                View.VISIBLE : View.GONE;

        distance.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                visibility == View.VISIBLE ? R.drawable.ic_keyboard_arrow_down_white_18dp : R.drawable.ic_keyboard_arrow_up_white_18dp,
                0);

        stepAdditionalInfosListContainer.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
