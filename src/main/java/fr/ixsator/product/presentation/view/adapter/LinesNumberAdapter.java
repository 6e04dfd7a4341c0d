/*
 * Shows line number badges in a RecyclerView. Rows whose line is null or has no line number are
 * hidden. For every other row, the badge color comes either from the line's web-service color or
 * from a color resource for its transport mode, depending on a boolean resource. That color string
 * sets the text color and, when a second boolean resource allows it, the text background. The
 * container always gets the macaron drawable, filled with the same color choice. setLines swaps in
 * the caller's list and redraws every row.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

public class LinesNumberAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final TransportModeDrawableBuilder drawableBuilder;
    /**
     * Replaced by reference in setLines. It starts as an empty list, so getItemCount is 0 before
     * the first call.
     */
    private List<LineViewModel> lines;
    private ViewColorController colorController;

    public LinesNumberAdapter(Context context, ViewColorController colorController, TransportModeDrawableBuilder drawableBuilder) {
        this.lines = new ArrayList<>();
        this.context = context;
        this.colorController = colorController;
        this.drawableBuilder = drawableBuilder;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        LineViewModel line = lines.get(position);
        // Both views are hidden and the method returns early, so rows with no number take no
        // space.
        if (line == null || line.getLineNumber() == null || line.getLineNumber().isEmpty()) {
            holder.container.setVisibility(View.GONE);
            holder.lineNumberText.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because a recycled holder may have been hidden for an
        // earlier line.
        holder.container.setVisibility(View.VISIBLE);
        holder.lineNumberText.setVisibility(View.VISIBLE);

        String transportModeReference = line.getTransportModeType().getCode();
        // The mode code is mapped to a color resource id. That id is replaced below when the code
        // is null or empty.
        int backgroundRes = drawableBuilder.getModeColor(transportModeReference);

        if (transportModeReference == null || transportModeReference.isEmpty())
            backgroundRes = context.getResources().getIdentifier("app__default_icon_background_color", "color", context.getPackageName());

        String webColor = line.getLineColor();
        boolean useWebColor = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
        // Both sources are handled as a color string here. That string is parsed for the
        // background and passed to the text color controller.
        String color = useWebColor ? webColor : context.getString(backgroundRes);

        holder.lineNumberText.setText(line.getLineNumber());

        if (context.getResources().getBoolean(R.bool.generated__display_line_color_in_line_number_background))
            holder.lineNumberText.setBackgroundColor(Color.parseColor(color));

        colorController.applyTextColor(color, holder.lineNumberText);

        // The label is the route prefix string followed directly by the line number.
        holder.lineNumberText.setContentDescription(context.getString(R.string.my_trip__route) + line.getLineNumber());

        // The background is reset to the macaron drawable on each bind before the cast, so the
        // cast always sees that drawable, whatever an earlier bind left.
        holder.container.setBackgroundResource(R.drawable.generated__macaron_background_container);
        GradientDrawable gradientDrawable = (GradientDrawable) holder.container.getBackground();
        // This repeats the web-or-resource choice from above, but reads the resource as a color
        // int instead of as a string.
        gradientDrawable.setColor(useWebColor ? Color.parseColor(webColor) : context.getResources().getColor(backgroundRes));
    }

    /**
     * The caller's list is kept by reference, not copied. notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setLines(List<LineViewModel> lineList) {
        this.lines = lineList;
        notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lines_number_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView lineNumberText;
        public LinearLayout container;

        /**
         * The two views are found by id once per holder, so binding does not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            lineNumberText = (TextView) itemView.findViewById(R.id.line_macaron_small__line_number);
            container = (LinearLayout) itemView.findViewById(R.id.line_macaron_small__container);
        }
    }
}
