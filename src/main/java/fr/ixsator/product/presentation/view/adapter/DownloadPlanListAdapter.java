/*
 * Shows a flat list of plan sections that mixes header entries with downloadable item entries.
 * getItemViewType turns each model into a view type id. onCreateViewHolder turns that id back into
 * a type, inflates the matching layout and picks a holder. onBindViewHolder then passes the model
 * at that position to the holder's bind. Item holders show the plan name along with either a
 * download-state icon or a progress bar, and they send clicks to the callback together with the
 * adapter position.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.DownloadStateType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.model.PlanSectionHeaderViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.model.PlanSectionViewModel;
import fr.ixsator.product.presentation.model.type.PlanSectionViewType;
import fr.ixsator.product.presentation.view.callback.DownloadPlanItemClickCallback;

import java.util.List;

public class DownloadPlanListAdapter extends RecyclerView.Adapter {

    private final DownloadPlanItemClickCallback clickCallback;
    /**
     * The list is held by reference and is not copied. setSections only replaces that reference
     * and calls no notify method, so refreshing the RecyclerView is left to the caller.
     */
    private List<PlanSectionViewModel> sections;
    private final DrawablePainter drawablePainter;

    public DownloadPlanListAdapter(List<PlanSectionViewModel> sections, DownloadPlanItemClickCallback clickCallback, DrawablePainter drawablePainter) {
        this.sections = sections;
        this.clickCallback = clickCallback;
        this.drawablePainter = drawablePainter;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        final PlanSectionViewType type;
        final PlanSectionViewModel vm = sections.get(position);

        // Anything that is not a header model counts as ITEM. If such a model is not a
        // PlanSectionItemViewModel, the item holder's bind throws IllegalArgumentException.
        if (vm instanceof PlanSectionHeaderViewModel) {
            type = PlanSectionViewType.HEADER;
        } else {
            type = PlanSectionViewType.ITEM;
        }

        return type.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createSectionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((PlanSectionViewHolder) holder, position);
    }


    public void bindViewHolder(final PlanSectionViewHolder holder, final int position) {
        PlanSectionViewModel vm = sections.get(position);
        holder.bind(vm);
    }

    public void setSections(List<PlanSectionViewModel> sections) {
        this.sections = sections;
    }

    public PlanSectionViewHolder createSectionViewHolder(final ViewGroup parent, final int viewType) {
        // fromId reverses the getId value returned by getItemViewType, so the id always names a
        // known type.
        final PlanSectionViewType type = PlanSectionViewType.fromId(viewType);

        // Create the view holder for the specified type
        final View view = LayoutInflater.from(parent.getContext()).inflate(type.getViewResource(), parent, false);
        // Every type other than HEADER, ITEM included, gets an item holder.
        if (type == PlanSectionViewType.HEADER) {
            return new PlanSectionHeaderViewHolder(view);
        }
        return new PlanSectionItemViewHolder(view);
    }

    final class PlanSectionItemViewHolder extends PlanSectionViewHolder {
        /**
         * Holds the model from the most recent bind. Both click handlers send this model to the
         * callback.
         */
        private PlanSectionItemViewModel sectionModel;

        @BindView(R.id.plan_section__name)
        TextView planSectionName;
        @BindView(R.id.plan_section__dl_icon)
        ImageView planSectionDLIcon;

        @BindView(R.id.plan_section_progress)
        ProgressBar planSectionProgressBar;

        private PlanSectionItemViewHolder(final View itemView) {
            super(itemView);
        }

        /**
         * Shows the icon or the progress bar for the current download state. DOWNLOADING hides the
         * icon, shows the progress bar and returns before any tinting. NOT_DOWNLOADED gives a
         * black download icon, and DOWNLOADED gives a check icon in the secondary color. Any other
         * state returns and leaves the views as the previous bind left them.
         */
        private void updateDownloadIcon() {
            DrawablePainter drawablePainter;
            Drawable drawable;
            int colorRes;
            switch (DownloadStateType.fromValue(sectionModel.getDownloadStateType())) {
                case NOT_DOWNLOADED:
                    planSectionProgressBar.setVisibility(View.GONE);
                    this.planSectionDLIcon.setImageResource(R.drawable.ic_download_map);
                    drawablePainter = DownloadPlanListAdapter.this.drawablePainter;
                    // getDrawable is called after setImageResource, so the filter is applied to
                    // the icon that was just set.
                    drawable = planSectionDLIcon.getDrawable();
                    colorRes = R.color.black;
                    break;
                case DOWNLOADING:
                    this.planSectionDLIcon.setVisibility(View.GONE);
                    planSectionProgressBar.setVisibility(View.VISIBLE);
                    return;
                case DOWNLOADED:
                    planSectionProgressBar.setVisibility(View.GONE);
                    this.planSectionDLIcon.setImageResource(R.drawable.ic_check_36dp);
                    drawablePainter = DownloadPlanListAdapter.this.drawablePainter;
                    drawable = planSectionDLIcon.getDrawable();
                    colorRes = R.color.app__secondary_color;
                    break;
                default:
                    return;
            }
            drawablePainter.applyColorFilter(drawable, colorRes, PorterDuff.Mode.SRC_ATOP);
            // The icon is made visible again because a recycled holder may still have it hidden
            // from an earlier DOWNLOADING bind.
            planSectionDLIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(PlanSectionViewModel planSectionViewModel) {
            if (planSectionViewModel instanceof PlanSectionItemViewModel) {
                sectionModel = (PlanSectionItemViewModel) planSectionViewModel;
            } else {
                throw new IllegalArgumentException("Illegal model argument: " + planSectionViewModel);
            }
            planSectionName.setText(sectionModel.getPlanName());

            // An empty URL writes DOWNLOADED into the model itself. For example, a plan with url
            // "" shows the check icon, and the stored state still reads DOWNLOADED after the
            // holder is recycled.
            if (sectionModel.getUrl().equals("")) {
                sectionModel.setDownloadStateType(DownloadStateType.DOWNLOADED.getValue());
            }
            updateDownloadIcon();
        }

        /**
         * Both click handlers send the same model and this.getAdapterPosition(). The last argument is false for the
         * icon and true for the info area.
         */
        @OnClick(R.id.plan_section__dl_icon)
        public void onIconClick() {
            clickCallback.onPlanDownloadRequested(sectionModel, this.getAdapterPosition(), false);
        }

        @OnClick(R.id.plan_section__info_layout)
        public void onPlanSectionInfoClick() {
            clickCallback.onPlanDownloadRequested(sectionModel, this.getAdapterPosition(), true);
        }
    }

    final class PlanSectionHeaderViewHolder extends PlanSectionViewHolder {

        @BindView(R.id.plan_section_header_title)
        TextView sectionHeaderName;

        private PlanSectionHeaderViewHolder(final View itemView) {
            super(itemView);
        }


        @Override
        public void bind(PlanSectionViewModel planSectionViewModel) {
            if (planSectionViewModel instanceof PlanSectionHeaderViewModel) {
                PlanSectionHeaderViewModel headerViewModel = (PlanSectionHeaderViewModel) planSectionViewModel;
                sectionHeaderName.setText(headerViewModel.getPlanSection());
            } else {
                throw new IllegalArgumentException("Illegal model argument: " + planSectionViewModel);
            }
        }
    }

    public abstract class PlanSectionViewHolder extends RecyclerView.ViewHolder {
        public PlanSectionViewHolder(View itemView) {
            super(itemView);
            // this is the concrete subclass at runtime, so the subclass's @BindView fields and
            // @OnClick methods are wired before its constructor body runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Implementations accept only their own model type and throw IllegalArgumentException for
         * any other.
         */
        public abstract void bind(PlanSectionViewModel planSectionViewModel);
    }

}
