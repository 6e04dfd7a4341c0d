/*
 * Connects an inflated itinerary panel layout to an ItineraryPanelFragment. Six widget fields are
 * looked up by id, and seven views get click listeners that call the fragment's handlers. The
 * constructor must receive a view that holds every id, because each lookup is required. unbind()
 * reverses all of this once, nulling the fields and detaching the listeners so that the fragment
 * and its views can be released.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of ItineraryPanelFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class ItineraryPanelFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks the bindings as already
   * released.
   */
  private ItineraryPanelFragment target;
  /**
   * These views hold the click listeners and are kept so that unbind() can detach them. All of
   * them except the switch share an id with one of the target's fields, so they are the same views
   * looked up a second time.
   */
  private View viewItineraryPanelDeparture;
  private View viewItineraryPanelArrival;
  private View viewItineraryPanelStopOver;
  private View viewItineraryPanelStopOverDuration;
  private View viewItineraryPanelSwitch;
  private View viewItineraryPanelTime;
  private View viewItineraryPanelSettings;

  public ItineraryPanelFragment_ViewBinding(final ItineraryPanelFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // text names the field in that error.
    target.departureText = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__departure, "field 'departureText'", TextView.class);
    target.stopOverText = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__stop_over, "field 'stopOverText'", TextView.class);
    target.stopOverDurationText = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__stop_over_duration, "field 'stopOverDurationText'", TextView.class);
    target.arrivalText = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__arrival, "field 'arrivalText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__time, "field 'timeText'", TextView.class);
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.itinerary_panel__settings, "field 'settingsIcon'", ImageView.class);
    // The departure text view is fetched again as a plain View so that it can carry the click
    // listener.
    viewItineraryPanelDeparture = Utils.findRequiredView(source, R.id.itinerary_panel__departure, "method 'onDepartureClicked'");
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
    // quick double tap does not call onDepartureClicked twice.
    viewItineraryPanelDeparture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureClicked();
      }
    });
    viewItineraryPanelArrival = Utils.findRequiredView(source, R.id.itinerary_panel__arrival, "method 'onArrivalClicked'");
    viewItineraryPanelArrival.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivalClicked();
      }
    });
    viewItineraryPanelStopOver = Utils.findRequiredView(source, R.id.itinerary_panel__stop_over, "method 'onStopOverClicked'");
    viewItineraryPanelStopOver.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopOverClicked();
      }
    });
    viewItineraryPanelStopOverDuration = Utils.findRequiredView(source, R.id.itinerary_panel__stop_over_duration, "method 'onStopOverDurationClicked'");
    viewItineraryPanelStopOverDuration.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopOverDurationClicked();
      }
    });
    // The switch has no field in the fragment and is bound only for its click.
    viewItineraryPanelSwitch = Utils.findRequiredView(source, R.id.itinerary_panel__switch, "method 'onSwitchClicked'");
    viewItineraryPanelSwitch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked();
      }
    });
    viewItineraryPanelTime = Utils.findRequiredView(source, R.id.itinerary_panel__time, "method 'onTimeClicked'");
    viewItineraryPanelTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    viewItineraryPanelSettings = Utils.findRequiredView(source, R.id.itinerary_panel__settings, "method 'onSettingsClicked'");
    viewItineraryPanelSettings.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  /**
   * Call this at most once per binding. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ItineraryPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind() throws instead of running the
    // steps again.
    this.target = null;

    target.departureText = null;
    target.stopOverText = null;
    target.stopOverDurationText = null;
    target.arrivalText = null;
    target.timeText = null;
    target.settingsIcon = null;
    // Each anonymous listener captures the fragment. Detaching the listeners removes those
    // references from the views.
    viewItineraryPanelDeparture.setOnClickListener(null);
    viewItineraryPanelDeparture = null;
    viewItineraryPanelArrival.setOnClickListener(null);
    viewItineraryPanelArrival = null;
    viewItineraryPanelStopOver.setOnClickListener(null);
    viewItineraryPanelStopOver = null;
    viewItineraryPanelStopOverDuration.setOnClickListener(null);
    viewItineraryPanelStopOverDuration = null;
    viewItineraryPanelSwitch.setOnClickListener(null);
    viewItineraryPanelSwitch = null;
    viewItineraryPanelTime.setOnClickListener(null);
    viewItineraryPanelTime = null;
    viewItineraryPanelSettings.setOnClickListener(null);
    viewItineraryPanelSettings = null;
  }
}
