/*
 * Lists the lines affected by one disruption, read once from the DisruptionDetailViewModel at
 * construction. Each row shows the line number and the line name. The number sits on a
 * ColorDrawable of the line's colour, or on the layout's own background when the line has no
 * colour.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;

/**
 * The lines a disruption affects: each line's number on its colour, and its name.
 */
public class DisruptionRoutesListAdapter extends RecyclerView.Adapter<DisruptionRoutesListAdapter.RouteViewHolder> {

    private final List<LineViewModel> lines;
    private final ColorProvider colorProvider;

    public DisruptionRoutesListAdapter(DisruptionDetailViewModel disruption, ColorProvider colorProvider) {
        // The list is taken as given and never replaced, since the adapter has no setter. Showing
        // another disruption needs a new adapter.
        this.lines = disruption.getAffectedLines();
        this.colorProvider = colorProvider;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.disruption_route_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        LineViewModel line = lines.get(position);
        holder.lineNumber.setText(line.getLineNumber());
        // A null or empty colour string restores the layout background, so a recycled row never
        // keeps the previous line's colour.
        if (line.getLineColor() != null && !line.getLineColor().isEmpty()) {
            holder.lineNumber.setBackground(new ColorDrawable(colorProvider.parseColor(line.getLineColor())));
        } else {
            holder.lineNumber.setBackground(holder.defaultBackground);
        }
        holder.lineName.setText(line.getLineName());
    }

    static class RouteViewHolder extends RecyclerView.ViewHolder {

        final TextView lineNumber;
        final TextView lineName;
        final Drawable defaultBackground;

        RouteViewHolder(View view) {
            super(view);
            lineNumber = view.findViewById(R.id.disruption_route_item__line_number);
            lineName = view.findViewById(R.id.disruption_route_item__line_name);
            // Captured once, before any bind changes it, so the fallback is always the background
            // the layout declared.
            defaultBackground = lineNumber.getBackground();
        }
    }
}
