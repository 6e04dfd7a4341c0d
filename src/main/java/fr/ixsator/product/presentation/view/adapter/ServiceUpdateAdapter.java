/*
 * Shows a list of service disruptions in which header rows and disruption rows are mixed, with
 * each row's model carrying its own type id. The list arrives through setDisruptions. The type id
 * drives getItemViewType, createItemViewHolder turns it into a layout and holder class, and bind
 * then casts the model to the matching subclass. Disruption rows are tinted by severity and show
 * their validity dates. They either list the affected lines in a nested horizontal list or, above
 * a configured limit, show only their count. Tapping a row runs a listener from the click listener
 * factory.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TemporalStatusType;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.DisruptionHeaderViewModel;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.type.DisruptionIconType;
import fr.ixsator.product.presentation.model.type.DisruptionViewModelType;

import java.util.ArrayList;
import java.util.List;

public class ServiceUpdateAdapter extends RecyclerView.Adapter {

    private final Context context;

    private final AdapterFactory adapterFactory;
    private final ClickListenerFactory clickListenerFactory;
    private final ColorProvider colorProvider;

    /**
     * Read once from an integer resource in the constructor. Rows with more affected lines than
     * this show a count instead of the list.
     */
    private final int maxAffectedLines;

    /**
     * Starts empty, so the list has zero rows until setDisruptions is called.
     */
    private List<DisruptionViewModel> disruptions = new ArrayList<>();

    public ServiceUpdateAdapter(Context context,
                                AdapterFactory adapterFactory,
                                ClickListenerFactory clickListenerFactory,
                                ColorProvider colorProvider) {
        this.context = context;

        this.adapterFactory = adapterFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.colorProvider = colorProvider;
        this.maxAffectedLines = context.getResources().getInteger(R.integer.generated__services_updates__max_line_number_displayed_in_disruption_list);
    }

    @Override
    public int getItemCount() {
        return disruptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type id doubles as the view type, which createItemViewHolder turns back
        // into a DisruptionViewModelType.
        return disruptions.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates extends its inner ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(disruptions.get(position));
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row; a null list would
     * make getItemCount fail.
     */
    public void setDisruptions(List<DisruptionViewModel> disruptions) {
        this.disruptions = disruptions;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        DisruptionViewModel disruption = this.disruptions.get(position);
        // Headers have no numeric id, so the hash of their title is used instead, and two headers
        // with the same title get the same id. Disruption rows use their model id.
        return disruption.getType() == DisruptionViewModelType.HEADER.getId()
                ? ((DisruptionHeaderViewModel) disruption).getHeaderTitle().hashCode()
                : ((DisruptionItemViewModel) disruption).getId();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        DisruptionViewModelType itemType = DisruptionViewModelType.fromId(viewType);
        // The layout comes from the type itself. Passing parent with false gives the row proper
        // layout params without attaching it, leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemType.getViewResource(), parent, false);

        // Only the HEADER type gets a HeaderViewHolder. Every other type falls to ItemViewHolder,
        // whose bind casts its model to DisruptionItemViewModel.
        return itemType == DisruptionViewModelType.HEADER ? new HeaderViewHolder(view) : new ItemViewHolder(view);
    }

    /**
     * Common base so onBindViewHolder can call bind without knowing the row kind; the empty
     * default leaves a row untouched.
     */
    abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(DisruptionViewModel disruption) {
        }
    }

    final class ItemViewHolder extends ViewHolder {
        @BindView(R.id.service_update_name_disruption)
        TextView disruptionName;

        @BindView(R.id.service_update_icon_disruption)
        ImageView disruptionIcon;

        @BindView(R.id.service_update_from_date_container)
        LinearLayout startValidityDateContainer;

        @BindView(R.id.service_update_from_date_text)
        TextView startValidityDate;

        @BindView(R.id.service_update_to_date_container)
        LinearLayout endValidityDateContainer;

        @BindView(R.id.service_update_disrupted_line_list_container)
        LinearLayout affectedRoutesContainer;

        @BindView(R.id.service_update_to_date_text)
        TextView endValidityDate;

        @BindView(R.id.service_update_affected_routes_number)
        TextView affectedRouteNumber;

        @BindView(R.id.service_update_providers)
        TextView providers;

        @BindView(R.id.service_update_disrupted_line_list)
        RecyclerView affectedRoutes;

        @BindView(R.id.disruption_item_container)
        RelativeLayout disruptionItemContainer;

        @BindView(R.id.service_update_icon_disruption_view)
        View separator;

        /**
         * One nested adapter per holder, created once and refilled through setLines on each bind,
         * so a recycled holder reuses its list.
         */
        private final LinesNumberAdapter affectedRoutesAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            affectedRoutesAdapter = adapterFactory.createLinesNumberAdapter(context);
            // A horizontal, non-reversed layout places the affected lines side by side in a single
            // row.
            affectedRoutes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            affectedRoutes.setAdapter(affectedRoutesAdapter);
        }

        @Override
        public void bind(DisruptionViewModel model) {
            // This holder is created only for non-header types, so the model here is a
            // DisruptionItemViewModel.
            DisruptionItemViewModel item = (DisruptionItemViewModel) model;

            boolean isMajor = item.isMajorDisruption();
            // Any nonzero value of this integer resource switches the transit option on; it is
            // read again on every bind.
            boolean useTransitOptionActivated = context.getResources().getInteger(R.integer.generated__use_transit_option_activated) != 0;

            // SRC_ATOP paints the chosen color only over the background drawable's opaque pixels.
            // This keeps the drawable's shape while switching its color between major and minor
            // severity.
            this.disruptionItemContainer.getBackground().setColorFilter(colorProvider.getColor(
                    isMajor ? R.color.generated__service_update_adapter__major_disruption_item_container__background_color
                            : R.color.generated__service_update_adapter__minor_disruption_item_container__background_color), PorterDuff.Mode.SRC_ATOP);

            this.separator.getBackground().setColorFilter(colorProvider.getColor(
                    isMajor ? R.color.generated__service_update_adapter__major_disruption__separator_color
                            : R.color.generated__service_update_adapter__minor_disruption__separator_color), PorterDuff.Mode.SRC_ATOP);

            TemporalStatusType temporalStatusType = item.getTemporalStatusType();
            this.disruptionName.setText(item.getTitle());
            // Past disruptions hide the start date; any other status shows both date containers.
            if (temporalStatusType != TemporalStatusType.PAST) {
                this.startValidityDateContainer.setVisibility(View.VISIBLE);
                this.endValidityDateContainer.setVisibility(View.VISIBLE);
            } else {
                this.startValidityDateContainer.setVisibility(View.GONE);
            }
            // Both date texts are set whatever the status, so a hidden container still holds the
            // current item's text.
            this.startValidityDate.setText(item.getDisruptionStartDate());
            this.endValidityDate.setText(item.getDisruptionEndDate());
            this.disruptionIcon.setImageResource(DisruptionIconType.fromType(item.getDisruptionType()).getResourceId());

            // Too many affected lines: show only their count instead of the list
            List<LineViewModel> affectedLines = item.getAffectedLines();
            int affectedLinesCount = affectedLines.size();
            // With a limit of 5, an item with 7 affected lines hides the list and shows the count.
            // An item with 5 lines shows the list and hides the count, since only strictly more
            // than the limit switches views.
            this.affectedRoutesContainer.setVisibility(affectedLinesCount > maxAffectedLines ? View.GONE : View.VISIBLE);
            this.affectedRouteNumber.setVisibility(affectedLinesCount > maxAffectedLines ? View.VISIBLE : View.GONE);
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. The text is set even while the view is hidden.
            this.affectedRouteNumber.setText(context.getResources().getQuantityString(R.plurals.service_update_affected_lines, affectedLinesCount, affectedLinesCount));
            // The nested adapter gets the full list on every bind, whether or not its container is
            // visible.
            affectedRoutesAdapter.setLines(affectedLines);

            // With the transit option on, the providers view is made invisible rather than gone,
            // so it still takes up its space in the row.
            if (!useTransitOptionActivated) {
                this.providers.setText(item.getProvidersNameList());
            } else this.providers.setVisibility(View.INVISIBLE);


            // A new listener is built on every bind, so a recycled row always opens the disruption
            // it currently shows.
            View.OnClickListener listener = clickListenerFactory.createDisruptionClickListener(itemView.getContext(), item);
            this.itemView.setOnClickListener(listener);
        }
    }

    final class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.service_update_header_name)
        TextView headerName;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(DisruptionViewModel model) {
            DisruptionHeaderViewModel header = (DisruptionHeaderViewModel) model;
            this.headerName.setText(header.getHeaderTitle());
        }
    }
}
