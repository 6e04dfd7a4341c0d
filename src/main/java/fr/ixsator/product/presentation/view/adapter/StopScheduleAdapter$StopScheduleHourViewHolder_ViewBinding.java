/*
 * Wires a schedule hour row holder to its views and settings. The constructor looks up the nested
 * hour grid and its background container by id, checks their types, and reads the grid's span
 * count from an integer resource. unbind clears the two view fields and the stored holder, and
 * leaves the span count as it is.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StopScheduleAdapter$StopScheduleHourViewHolder_ViewBinding implements Unbinder {
  private StopScheduleAdapter.StopScheduleHourViewHolder target;

  public StopScheduleAdapter$StopScheduleHourViewHolder_ViewBinding(StopScheduleAdapter.StopScheduleHourViewHolder target,
      View source) {
    this.target = target;

    target.scheduleHourList = Utils.findRequiredViewAsType(source, R.id.schedule_item_hour_list, "field 'scheduleHourList'", RecyclerView.class);
    target.scheduleHourListContainer = Utils.findRequiredViewAsType(source, R.id.schedule_hours_list_container, "field 'scheduleHourListContainer'", LinearLayout.class);
    Context context = source.getContext();
    // This runs while the holder's base constructor binds it, so the span count is already set
    // when the holder builds its grid layout manager.
    target.hourSpanCount = context.getResources().getInteger(R.integer.stop_schedule_hour_span_count);
  }

  @Override
  public void unbind() {
    StopScheduleAdapter.StopScheduleHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleHourList = null;
    target.scheduleHourListContainer = null;
  }
}
