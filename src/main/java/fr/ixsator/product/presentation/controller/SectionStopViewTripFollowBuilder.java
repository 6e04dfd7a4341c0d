/*
 * Fills a container with one inflated row per passing stop of a trip section and binds each row to
 * its step and the shared line. The container is emptied first, so calling it again with new steps
 * replaces the rows rather than adding to them.
 */
package fr.ixsator.product.presentation.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.SectionStopViewHolder;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * Stateless and injectable; everything it needs comes in as method arguments.
 */
public class SectionStopViewTripFollowBuilder {

    /**
     * Empty injectable constructor, so the class can be provided without a module.
     */
    @Inject
    public SectionStopViewTripFollowBuilder() {
    }

    /**
     * Rows are created in the order of stepViewModels; an empty list leaves the container empty.
     */
    @SuppressWarnings("ConstantConditions")
    public void populatePassingStops(Context context,
                              TransportModeDrawableBuilder transportModeDrawableBuilder,
                              List<StepViewModel> stepViewModels,
                              LineViewModel lineViewModel,
                              ViewGroup stopsContainer) {
        // Clearing first is what makes repeated calls safe for the same container.
        stopsContainer.removeAllViews();

        for (StepViewModel stepViewModel : stepViewModels) {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly on the next line.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.trip_details__public_transport_section_item_passing_stops_list_item,
                            stopsContainer, false);
            stopsContainer.addView(view);

            // A new holder per row binds the step data into the view; the holder is not kept after
            // binding.
            SectionStopViewHolder stopToBeDone =
                    new SectionStopViewHolder(view);
            stopToBeDone.bindStop(stepViewModel, lineViewModel, context,  transportModeDrawableBuilder);


        }
    }
}
