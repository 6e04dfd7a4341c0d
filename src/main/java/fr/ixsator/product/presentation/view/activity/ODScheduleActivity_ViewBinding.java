/*
 * Connects the views of the schedule screen's layout to ODScheduleActivity's fields and its three
 * day buttons to the matching click methods, then undoes all of it in unbind. The constructor
 * finds each view by id in the source view and fails if one is missing or of the wrong type. The
 * clickable buttons are also kept here so their listeners can be removed later. unbind clears the
 * activity's fields and listeners, then the superclass's, and may run only once.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixsator.android_v2.oisemobilite.R;

public class ODScheduleActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ODScheduleActivity target;
  /**
   * Kept only to remove the click listeners in unbind.
   */
  private View nextTripButtonView;
  private View previousTripButtonView;
  private View calendarButtonView;
  
  public ODScheduleActivity_ViewBinding(ODScheduleActivity target, View source)
  {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__layout, "field 'contentLayout'", RelativeLayout.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__container, "field 'containerLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.itineraryPanelContainer = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__itinerary_container, "field 'itineraryPanelContainer'", FrameLayout.class);
    target.resultContainer = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__main_content, "field 'resultContainer'", LinearLayout.class);
    target.tripListRecyclerView = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__trip_list, "field 'tripListRecyclerView'", RecyclerView.class);
    target.appBarContent = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__appbar_content, "field 'appBarContent'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.od_schedule_activity__action_bar, "field 'actionBarLayout'", LinearLayout.class);

    // Found as a plain View first because the same view is both cast into the field and given a
    // listener.
    View nextDayView = Utils.findRequiredView(source, R.id.od_schedule_activity__next_day_button, "field 'nextTripButton' and method 'showNextDay'");
    target.nextTripButton = Utils.castView(nextDayView, R.id.od_schedule_activity__next_day_button, "field 'nextTripButton'", Button.class);
    nextTripButtonView = nextDayView;

			// DebouncingOnClickListener drops a click that follows another too closely, so a fast
			// double tap calls showNextDay once.
			DebouncingOnClickListener nextDayClickListener = new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.showNextDay();
				}
			};
			nextDayView.setOnClickListener(nextDayClickListener);

  
    View previousDayView = Utils.findRequiredView(source, R.id.od_schedule_activity__previous_day_button, "field 'previousTripButton' and method 'showPreviousDay'");
    target.previousTripButton = Utils.castView(previousDayView, R.id.od_schedule_activity__previous_day_button, "field 'previousTripButton'", Button.class);
    previousTripButtonView = previousDayView;

			// Same pattern for the previous-day button, calling showPreviousDay.
			DebouncingOnClickListener previousDayClickListener = new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.showPreviousDay();
				}
			};
			previousDayView.setOnClickListener(previousDayClickListener);

  
    View calendarView = Utils.findRequiredView(source, R.id.od_schedule_activity__calendar_button, "field 'calendarButton' and method 'openDatePickerFragment'");
    target.calendarButton = Utils.castView(calendarView, R.id.od_schedule_activity__calendar_button, "field 'calendarButton'", Button.class);
    calendarButtonView = calendarView;

			// The calendar button opens the time selector through openDatePickerFragment.
			DebouncingOnClickListener calendarClickListener = new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.openDatePickerFragment();
				}
			};
			calendarView.setOnClickListener(calendarClickListener);

    target.noResultIcon = Utils.findRequiredViewAsType(source, R.id.od_schedule_no_result_icon, "field 'noResultIcon'", ImageView.class);
  }
  

  @Override
  public void unbind()
  {
    // Reads the target into a local and clears the field before anything else, so a second call
    // hits the exception below.
    ODScheduleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    // Nulls every bound field so the activity holds no views after unbinding.
    target.contentLayout = null;
    target.containerLayout = null;
    target.toolbar = null;
    target.itineraryPanelContainer = null;
    target.resultContainer = null;
    target.tripListRecyclerView = null;
    target.appBarContent = null;
    target.appBarLayout = null;
    target.actionBarLayout = null;
    target.nextTripButton = null;
    target.previousTripButton = null;
    target.calendarButton = null;
    target.noResultIcon = null;
    
    // Listeners are removed through the views kept here, because the activity's fields were
    // already nulled above.
    nextTripButtonView.setOnClickListener(null);
    nextTripButtonView = null;
    previousTripButtonView.setOnClickListener(null);
    previousTripButtonView = null;
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
    
    // The superclass clears its own bindings last.
    super.unbind();
  }
}
