/*
 * Lists the steps of a section in a RecyclerView, from a list fixed at construction. Each row
 * takes its icon and text resources from the step's RelativeDirectionAdapter, or from UNKNOWN when
 * the step has none. The instruction includes the street name when there is one, and the step's
 * distance is shown as given.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.StepViewModel;

/**
 * The steps of a walking or cycling section: the turn's icon, the instruction (onto the street
 * when it has one) and the distance.
 */
public class PersonalSectionStepInfoAdapter extends RecyclerView.Adapter<PersonalSectionStepInfoAdapter.StepViewHolder> {

    private final List<StepViewModel> steps;
    private final Context context;

    public PersonalSectionStepInfoAdapter(List<StepViewModel> steps, Context context) {
        this.steps = steps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        return new StepViewHolder(LayoutInflater.from(context).inflate(R.layout.personal_section_step_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StepViewHolder holder, int position) {
        StepViewModel step = steps.get(position);
        // A null direction falls back to UNKNOWN, so the icon and string lookups below always have
        // a constant to read.
        RelativeDirectionAdapter direction = step.getRelativeDirection() != null ? step.getRelativeDirection() : RelativeDirectionAdapter.UNKNOWN;
        holder.icon.setImageResource(direction.getDrawableRes());
        String street = step.getTripPoint() != null ? step.getTripPoint().getName() : null;
        // With no trip point, or a null or empty name, the row uses the direction's string without
        // a street. Otherwise the street name fills the direction's format string.
        holder.text.setText(street == null || street.isEmpty()
                ? context.getString(direction.getUnknownArrivalStringRes())
                : context.getString(direction.getStringRes(), street));
        holder.distance.setText(step.getDistance());
    }

    static class StepViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView text;
        final TextView distance;

        StepViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.personal_section_step_info_item__icon);
            text = view.findViewById(R.id.personal_section_step_info_item__text);
            distance = view.findViewById(R.id.personal_section_step_info_item__distance);
        }
    }
}
