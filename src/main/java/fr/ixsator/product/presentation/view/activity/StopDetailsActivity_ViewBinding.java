/*
 * Binds the stop details screen's views into the activity. These are the toolbar, coordinator,
 * bottom sheet and its container, map area, tabs, stop name and the list of physical stops. It
 * also reads a boolean flag and a message string from resources. Unbind clears the view fields and
 * then lets the base binding clear its own.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of StopDetailsActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class StopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopDetailsActivity target;

  public StopDetailsActivity_ViewBinding(final StopDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // that drops an id fails here and not later in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.stop_details_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.stop_details__coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bottomSheetView = Utils.findRequiredViewAsType(source, R.id.stop_details_bottom_sheet, "field 'bottomSheetView'", FrameLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.stop_details__map, "field 'mapLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stop_detail_activity_bottom_sheet__sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.stopName = Utils.findRequiredViewAsType(source, R.id.stop_detail_toobar__stop_name, "field 'stopName'", TextView.class);
    target.physicalStopListView = Utils.findRequiredViewAsType(source, R.id.stop_details__list_details, "field 'physicalStopListView'", RecyclerView.class);
    target.physicalStopBottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.stop_details_bottom_sheet_container, "field 'physicalStopBottomSheetContainer'", RelativeLayout.class);

    // Resources come from the source view's context, so configuration-specific values are picked
    // up for that context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The flag is read once, at bind time; changing the resource needs a new binding to take
    // effect.
    target.forceShowInactiveRoutes = res.getBoolean(R.bool.generated__stop_detail_always_show_inactive_routes);
    // The message string, like the flag, is left set on unbind, because only view fields are
    // nulled.
    target.messageSchedulesUpdated = res.getString(R.string.message_schedules_updated);
  }

  @Override
  public void unbind() {
    StopDetailsActivity target = this.target;
    // Calling unbind twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity release its view tree; using them after unbind
    // gives NullPointerException.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.bottomSheetView = null;
    target.mapLayout = null;
    target.tabLayout = null;
    target.stopName = null;
    target.physicalStopListView = null;
    target.physicalStopBottomSheetContainer = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
