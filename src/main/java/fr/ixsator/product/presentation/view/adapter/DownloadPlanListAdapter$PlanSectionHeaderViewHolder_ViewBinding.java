/*
 * Looks up the section-header title TextView in the inflated layout and stores it in the holder's
 * sectionHeaderName field. unbind releases that field. The constructor has to run before unbind,
 * and unbind works only once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class DownloadPlanListAdapter$PlanSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private DownloadPlanListAdapter.PlanSectionHeaderViewHolder target;

  public DownloadPlanListAdapter$PlanSectionHeaderViewHolder_ViewBinding(
      DownloadPlanListAdapter.PlanSectionHeaderViewHolder target, View source) {
    this.target = target;

    target.sectionHeaderName = Utils.findRequiredViewAsType(source, R.id.plan_section_header_title, "field 'sectionHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadPlanListAdapter.PlanSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so a second unbind call hits the null check and
    // throws.
    this.target = null;

    target.sectionHeaderName = null;
  }
}
