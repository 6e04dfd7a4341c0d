/*
 * Binds the five view fields of ScheduleStopHourAdapter.ViewHolder to their children in an
 * inflated row and clears them again. The constructor looks each view up by id under the source
 * view and assigns it straight into the holder. unbind nulls the same fields once and refuses a
 * second call.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

import me.grantland.widget.AutofitTextView;

public final class ScheduleStopHourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleStopHourAdapter.ViewHolder target;

  public ScheduleStopHourAdapter$ViewHolder_ViewBinding(ScheduleStopHourAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, so the layout and the holder's field types must stay in step.
    target.hour = Utils.findRequiredViewAsType(source, R.id.schedules_fragment_hour, "field 'hour'", AutofitTextView.class);
    target.realTimeIcon = Utils.findRequiredViewAsType(source, R.id.schedule_real_time_icon, "field 'realTimeIcon'", ImageView.class);
    target.hourContainer = Utils.findRequiredViewAsType(source, R.id.schedules_hour_container, "field 'hourContainer'", LinearLayout.class);
    target.restrictionIcon = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_restriction_icon, "field 'restrictionIcon'", ImageView.class);
    target.restrictionIconContainer = Utils.findRequiredViewAsType(source, R.id.schedules_fragment_restriction_icon_container, "field 'restrictionIconContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleStopHourAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.realTimeIcon = null;
    target.hourContainer = null;
    target.restrictionIcon = null;
    target.restrictionIconContainer = null;
  }
}
