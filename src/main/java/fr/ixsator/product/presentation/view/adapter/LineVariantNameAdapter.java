/*
 * Lists line variants in a RecyclerView. Each row shows the variant's name, a background tinted
 * with the variant's color and a selector icon that is visible only while the variant is selected.
 * Tapping a row flips the variant's selected flag on the model, updates the icon and reports the
 * variant to the callback. Selection lives on the variant objects, so a recycled row redraws
 * correctly when bind reads isSelected. The list is kept by reference, and getVariants returns
 * that same list, so the adapter and the caller share it.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.view.callback.ScheduleItemListCallback;

import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder casts the holder to
 * ViewHolder.
 */
public class LineVariantNameAdapter extends RecyclerView.Adapter {
    private final List<LineVariantViewModel> variants;
    private final ScheduleItemListCallback callback;
    private final Context context;
    private final ColorProvider colorProvider;

    public LineVariantNameAdapter(Context context, ScheduleItemListCallback callback, List<LineVariantViewModel> variants, ColorProvider colorProvider) {
        this.context = context;
        this.callback = callback;
        this.variants = variants;
        this.colorProvider = colorProvider;
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders from
        // createItemViewHolder, which always builds a ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(variants.get(position));
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because the RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_line_variant_item, parent, false);
        return new ViewHolder(view);
    }

    public List<LineVariantViewModel> getVariants() {
        return variants;
    }

    /**
     * An inner, non-static class, so each holder can reach the adapter's context, color provider
     * and callback.
     */
    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.schedules_fragment_variant_name)
        TextView lineVariantName;
        @BindView(R.id.schedules_fragment_variant_name_container)
        LinearLayout lineVariantNameContainer;
        @BindView(R.id.schedules_fragment_variant_checked_list_item)
        LinearLayout selectorIconContainer;

        /**
         * This is the variant bound most recently. onClick reads and changes this object.
         */
        private LineVariantViewModel variant;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three fields through the generated binding. It must run
            // before bind or onClick touch those views.
            ButterKnife.bind(this, view);
            // The whole row is the click target, not just the name text.
            view.setOnClickListener(this);
        }

        private void showSelector() {
            selectorIconContainer.setVisibility(View.VISIBLE);
        }

        private void hideSelector() {
            selectorIconContainer.setVisibility(View.GONE);
        }

        public void bind(LineVariantViewModel variant) {
            this.variant = variant;
            String lineVariantName = this.variant.getLineVariantName();
            this.lineVariantName.setText(lineVariantName);
            // The accessibility label is the variant name followed directly by the localized
            // suffix, with no separator added.
            this.lineVariantName.setContentDescription(lineVariantName + context.getString(R.string.schedule_fragment_accessibility_click_variant_event_description));

            // The MULTIPLY filter tints the container's existing background drawable with the
            // variant's color.
            lineVariantNameContainer.getBackground().setColorFilter(colorProvider.getColor(variant.getColorRes()), PorterDuff.Mode.MULTIPLY);

            // Both branches are needed because holders are reused. A row that last showed a
            // selected variant must hide its icon for an unselected one.
            if (this.variant.isSelected()) {
                showSelector();
            } else {
                hideSelector();
            }
        }

        @Override
        public void onClick(View v) {
            // The icon and the flag are changed here directly, without rebinding the row. The
            // callback then receives the variant with its new state.
            if (!variant.isSelected()) {
                showSelector();
                variant.setSelected(true);
            } else {
                hideSelector();
                variant.setSelected(false);
            }
            callback.onLineVariantSelected(variant);
        }
    }
}
