/*
 * Wires a schedule header row holder to its views. The constructor looks up the day period title
 * text and the header icon inside the row view by id, checks their types and stores them in the
 * holder's fields. unbind drops those view references and the stored holder.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StopScheduleAdapter$StopScheduleHeaderViewHolder_ViewBinding implements Unbinder {
  private StopScheduleAdapter.StopScheduleHeaderViewHolder target;

  public StopScheduleAdapter$StopScheduleHeaderViewHolder_ViewBinding(StopScheduleAdapter.StopScheduleHeaderViewHolder target,
      View source) {
    this.target = target;

    target.dayPeriodTypeName = Utils.findRequiredViewAsType(source, R.id.stop_schedule_day_period_type_name, "field 'dayPeriodTypeName'", TextView.class);
    target.dayPeriodHeaderIcon = Utils.findRequiredViewAsType(source, R.id.stop_schedule_day_period_header_icon, "field 'dayPeriodHeaderIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StopScheduleAdapter.StopScheduleHeaderViewHolder target = this.target;
    // The holder is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayPeriodTypeName = null;
    target.dayPeriodHeaderIcon = null;
  }
}
