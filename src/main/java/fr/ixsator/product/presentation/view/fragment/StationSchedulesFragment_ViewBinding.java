package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of StationSchedulesFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class StationSchedulesFragment_ViewBinding implements Unbinder {
  private StationSchedulesFragment target;

  public StationSchedulesFragment_ViewBinding(final StationSchedulesFragment target, View source) {
    this.target = target;

    target.scheduleList = Utils.findRequiredViewAsType(source, R.id.station_schedules_fragment__list, "field 'scheduleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationSchedulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleList = null;
  }
}
