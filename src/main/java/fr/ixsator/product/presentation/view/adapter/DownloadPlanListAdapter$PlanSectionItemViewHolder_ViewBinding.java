/*
 * Wires an item view holder to its layout. It finds the name text, the download icon and the
 * progress bar and stores them in the holder's fields. Clicks on the icon go to the holder's
 * onIconClick, and clicks on the info area go to onPlanSectionInfoClick. The two clicked views are
 * kept in fields so that unbind can detach their listeners, and unbind also nulls the holder's
 * view fields.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class DownloadPlanListAdapter$PlanSectionItemViewHolder_ViewBinding implements Unbinder {
  private DownloadPlanListAdapter.PlanSectionItemViewHolder target;

  private View iconView;

  private View infoLayoutView;

  public DownloadPlanListAdapter$PlanSectionItemViewHolder_ViewBinding(
      final DownloadPlanListAdapter.PlanSectionItemViewHolder target, View source) {
    this.target = target;

    target.planSectionName = Utils.findRequiredViewAsType(source, R.id.plan_section__name, "field 'planSectionName'", TextView.class);
    View view;
    // A single lookup serves both the icon field and its click listener, so the lookup description
    // names both.
    view = Utils.findRequiredView(source, R.id.plan_section__dl_icon, "field 'planSectionDLIcon' and method 'onIconClick'");
    target.planSectionDLIcon = Utils.castView(view, R.id.plan_section__dl_icon, "field 'planSectionDLIcon'", ImageView.class);
    iconView = view;
    // Routing the click through DebouncingOnClickListener means that rapid repeated taps produce a
    // single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIconClick();
      }
    });
    target.planSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.plan_section_progress, "field 'planSectionProgressBar'", ProgressBar.class);
    // The info area needs only a listener, so no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.plan_section__info_layout, "method 'onPlanSectionInfoClick'");
    infoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlanSectionInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadPlanListAdapter.PlanSectionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planSectionName = null;
    target.planSectionDLIcon = null;
    target.planSectionProgressBar = null;

    // The listeners are detached here because the holder's view fields were just nulled, and a
    // later click must not reach that holder.
    iconView.setOnClickListener(null);
    iconView = null;
    infoLayoutView.setOnClickListener(null);
    infoLayoutView = null;
  }
}
