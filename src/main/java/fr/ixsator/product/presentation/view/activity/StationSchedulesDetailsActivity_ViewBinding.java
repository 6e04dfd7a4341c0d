/*
 * Generated view binding that assigns the activity's annotated fields from a root view and clears
 * them again. The constructor looks up each required view by id and checks its type, and reads the
 * boolean resource that hides station menu items. The superclass binding runs first in the
 * constructor and last in unbind.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.android_v2.oisemobilite.R;

public class StationSchedulesDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, where it doubles as the flag showing the bindings are still live.
   */
  private StationSchedulesDetailsActivity target;

  public StationSchedulesDetailsActivity_ViewBinding(StationSchedulesDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.stationDirectionViewPager = Utils.findRequiredViewAsType(source, R.id.station_schedule_activity__view_pager, "field 'stationDirectionViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.station_schedule_activity__sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.station_schedule_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_schedule_activity__station_name, "field 'stationName'", TextView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.contentLayout = Utils.findRequiredView(source, R.id.station_schedule_activity__coordinate_layout, "field 'contentLayout'");
    target.noSoluTionTitleToDisplayTextView = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_texte_to_display, "field 'noSoluTionTitleToDisplayTextView'", TextView.class);
    // A resource value, not a view, so it is read from the context's resources and is left
    // unchanged by unbind.
    target.hideMenuItemInStationSchedules = source.getContext().getResources().getBoolean(R.bool.generated__hide_menu_item_in_station_schedules);
  }

  @Override
  public void unbind() {
    StationSchedulesDetailsActivity target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationDirectionViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.stationName = null;
    target.contentLayout = null;
    target.noSoluTionTitleToDisplayTextView = null;

    // Views of this class are released before the superclass releases its own bindings.
    super.unbind();
  }
}
