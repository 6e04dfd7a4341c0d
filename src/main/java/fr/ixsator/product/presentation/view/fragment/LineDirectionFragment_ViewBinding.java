/*
 * Connects LineDirectionFragment to its inflated layout. The constructor looks up sixteen views by
 * id and stores each in a fragment field. It wires a debounced click on the direction name to
 * onLineDirectionNameClick, and reads one dimension, one integer and three strings from resources
 * into fragment fields. unbind() reverses the view part: it nulls those view fields, detaches the
 * click listener and drops its own reference to the fragment, so it can run only once. The
 * resource values stay in the fragment after unbinding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of LineDirectionFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class LineDirectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private LineDirectionFragment target;
  /**
   * The same view as the fragment's directionName field, held here so unbind() can still clear its
   * click listener after directionName has been nulled.
   */
  private View viewLineDirectionName;

  public LineDirectionFragment_ViewBinding(final LineDirectionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different class. A layout change that drops or retypes one of these views therefore breaks
    // binding as soon as the fragment is created.
    target.informationContainer = Utils.findRequiredViewAsType(source, R.id.line_direction_information_container, "field 'informationContainer'", ScrollView.class);
    target.aboutLineContainer = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__about_line_container, "field 'aboutLineContainer'", ConstraintLayout.class);
    target.aboutLine = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__about_line, "field 'aboutLine'", TextView.class);
    target.aboutLineIcon = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__about_line_icon, "field 'aboutLineIcon'", ImageView.class);
    target.networkStateContainer = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__network_state_container, "field 'networkStateContainer'", ConstraintLayout.class);
    target.networkStateIcon = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__network_state_icon, "field 'networkStateIcon'", ImageView.class);
    target.networkState = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__network_state, "field 'networkState'", TextView.class);
    target.networkStateSeparator = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__network_state_separator, "field 'networkStateSeparator'", View.class);
    target.stopHoursListView = Utils.findRequiredViewAsType(source, R.id.line_direction_stop_hours_listview, "field 'stopHoursListView'", RecyclerView.class);
    target.errorScrollView = Utils.findRequiredViewAsType(source, R.id.line_direction_stop_hours_error_scrollview, "field 'errorScrollView'", LinearLayout.class);
    target.disruptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_line_information__disruptions_recycler_view, "field 'disruptionsRecyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.line_direction_container, "field 'container'", View.class);
    target.directionName = Utils.findRequiredViewAsType(source, R.id.line_direction_name, "field 'directionName'", TextView.class);
    target.noResultTitleDisplay = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_texte_to_display, "field 'noResultTitleDisplay'", TextView.class);
    target.noResultTextToDisplay = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_message_to_display, "field 'noResultTextToDisplay'", TextView.class);
    target.noResultIconToDisplay = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_iconn_to_display, "field 'noResultIconToDisplay'", ImageView.class);
    // Looked up again under the same id as directionName; this reference carries the click
    // handler.
    viewLineDirectionName = Utils.findRequiredView(source, R.id.line_direction_name, "method 'onLineDirectionNameClick'");
    // DebouncingOnClickListener ignores a further click that arrives right after one it has just
    // accepted, so a quick double tap leads to a single onLineDirectionNameClick.
    viewLineDirectionName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLineDirectionNameClick();
      }
    });

    // Resources come from the source view's context, so values follow that context's
    // configuration, such as screen density and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so that a non-zero size gives at least one pixel.
    target.stopHourHeight = res.getDimensionPixelSize(R.dimen.line_detail__stop_hour_height);
    target.nextPassingTimesNumber = res.getInteger(R.integer.next_passing_times_number);
    target.noScheduleErrorMessage = res.getString(R.string.schedule_fragment_no_schedule_for_this_direction);
    target.noScheduleErrorMessageDetails = res.getString(R.string.schedule_fragment_no_schedule_for_this_direction_message);
    target.lineDirectionDescription = res.getString(R.string.line_detail_activity__line_direction);
  }

  @Override
  public void unbind() {
    LineDirectionFragment target = this.target;
    // Clearing this.target straight after the check makes a repeated unbind() throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationContainer = null;
    target.aboutLineContainer = null;
    target.aboutLine = null;
    target.aboutLineIcon = null;
    target.networkStateContainer = null;
    target.networkStateIcon = null;
    target.networkState = null;
    target.networkStateSeparator = null;
    target.stopHoursListView = null;
    target.errorScrollView = null;
    target.disruptionsRecyclerView = null;
    target.container = null;
    target.directionName = null;
    target.noResultTitleDisplay = null;
    target.noResultTextToDisplay = null;
    target.noResultIconToDisplay = null;
    // Removing the listener keeps a late click on the view from calling into a fragment whose
    // views are gone.
    viewLineDirectionName.setOnClickListener(null);
    viewLineDirectionName = null;
  }
}
