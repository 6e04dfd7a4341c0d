/*
 * Lists the points of one section in a RecyclerView: a departure header first, then one row per
 * step, then an arrival header. getItemViewType and createHolder both split on those positions, so
 * header view types get PersonalSectionHeaderViewHolder and steps get
 * PersonalSectionStepViewHolder. bindSectionHolder relies on that same split when it casts the
 * holder. Vertical offsets for the two headers are converted from dp once, in the constructor.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.PersonalSectionHeaderViewHolder;
import fr.ixsator.product.presentation.view.adapter.holder.PersonalSectionStepViewHolder;
import fr.ixsator.product.presentation.view.adapter.holder.TripFollowPersonalSectionViewHolder;
import fr.ixsator.product.presentation.view.adapter.type.TripFollowPersonalSectionType;

import java.util.List;

public class TripFollowRecyclerAdapter extends RecyclerView.Adapter {

    private final SectionViewModel section;
    private final int topOffset;
    private final int bottomOffset;
    private final Context context;

    public TripFollowRecyclerAdapter(SectionViewModel section, Context context, DensityIndependentPixelConverter dpPixelConverter) {
        this.section = section;
        this.context = context;
        // 12 dp goes to the departure header and -12 dp to the arrival header; the converter turns
        // both into pixels for the screen density.
        this.topOffset = dpPixelConverter.dpToPx(12);
        this.bottomOffset = dpPixelConverter.dpToPx(-12);
    }

    @Override
    public int getItemCount() {
        // The departure and arrival rows add two. With two steps the count is 4, and an empty step
        // list still gives the two headers.
        return section.getStepList().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TripFollowPersonalSectionType.DEPARTURE.getViewType();
        }

        // With two steps, position 3 is the arrival and positions 1 and 2 are steps.
        if (position == getItemCount() - 1) {
            return TripFollowPersonalSectionType.ARRIVAL.getViewType();
        }

        return TripFollowPersonalSectionType.STEP.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns subclasses of
        // TripFollowPersonalSectionViewHolder.
        this.bindSectionHolder((TripFollowPersonalSectionViewHolder) holder, position);
    }

    public void bindSectionHolder(TripFollowPersonalSectionViewHolder holder, int position) {
        TripPointDetailsViewModel pointViewModel;
        boolean hasMorePointBelow;
        int offset;
        // Both headers get the same flag, true only when the section type is
        // DEPARTURE_AND_ARRIVAL.
        boolean isDepartureAndArrival = this.section.getSectionType().equals(SectionType.DEPARTURE_AND_ARRIVAL);
        List<StepViewModel>  stepViewModelList = this.section.getStepList();
        // Position 0 and the last position are headers. Any other position p binds step p-1, so
        // the departure row shifts step indexes by one.
        if (position == 0) {
            pointViewModel = this.section.getDeparture();
            // Departure marks more points below it; the arrival marks none, since it is the last
            // row.
            hasMorePointBelow = true;
            offset = topOffset;
            ((PersonalSectionHeaderViewHolder) holder).bindTripPoint(pointViewModel, offset, hasMorePointBelow, isDepartureAndArrival);
        } else if (position == getItemCount() - 1) {
            pointViewModel = this.section.getArrival();
            hasMorePointBelow = false;
            offset = bottomOffset;
            ((PersonalSectionHeaderViewHolder) holder).bindTripPoint(pointViewModel, offset, hasMorePointBelow, isDepartureAndArrival);
        } else {
            ((PersonalSectionStepViewHolder) holder).bindStep(stepViewModelList.get(position - 1));
        }
    }

    public TripFollowPersonalSectionViewHolder createHolder(ViewGroup parent, int viewType) {
        // Departure and arrival share the header layout and holder; every other view type gets the
        // step layout.
        if ((viewType == TripFollowPersonalSectionType.DEPARTURE.getViewType())
                || (viewType == TripFollowPersonalSectionType.ARRIVAL.getViewType())) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_follow_personal_section_header, parent, false);
            return new PersonalSectionHeaderViewHolder(view, this.context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_follow_personal_section_step, parent, false);
            return new PersonalSectionStepViewHolder(view, this.context);
        }
    }

}
