/*
 * Binds TimeSelectorFragment's departure and arrival buttons and its date and time texts, and
 * wires seven views to the fragment's click methods: departure, arrival, date, time, now, validate
 * and close. Each listener view is kept in its own field so that unbind() can detach it. unbind()
 * also nulls the fragment's four view fields and forgets the fragment, after which the binding
 * cannot be used again.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of TimeSelectorFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class TimeSelectorFragment_ViewBinding implements Unbinder {
  private TimeSelectorFragment target;
  /**
   * These hold the views that carry listeners; four of them are the same views as the fragment's
   * fields, looked up a second time by id.
   */
  private View viewTimeSelectorDeparture;
  private View viewTimeSelectorArrival;
  private View viewTimeSelectorDate;
  private View viewTimeSelectorTime;
  private View viewTimeSelectorNow;
  private View viewTimeSelectorValidate;
  private View viewTimeSelectorClose;

  public TimeSelectorFragment_ViewBinding(final TimeSelectorFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the field or method named in the message, when the inflated layout
    // has no view with that id.
    target.departureButton = Utils.findRequiredViewAsType(source, R.id.time_selector__departure, "field 'departureButton'", Button.class);
    target.arrivalButton = Utils.findRequiredViewAsType(source, R.id.time_selector__arrival, "field 'arrivalButton'", Button.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.time_selector__date, "field 'dateText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_selector__time, "field 'timeText'", TextView.class);
    // The departure button is found again here to get its click listener; the fragment's field and
    // this field point to the same view.
    viewTimeSelectorDeparture = Utils.findRequiredView(source, R.id.time_selector__departure, "method 'onDepartureClicked'");
    // Debouncing drops a tap that arrives before the previous one has been handled, so a quick
    // double tap triggers one call.
    viewTimeSelectorDeparture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureClicked();
      }
    });
    viewTimeSelectorArrival = Utils.findRequiredView(source, R.id.time_selector__arrival, "method 'onArrivalClicked'");
    viewTimeSelectorArrival.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrivalClicked();
      }
    });
    viewTimeSelectorDate = Utils.findRequiredView(source, R.id.time_selector__date, "method 'onDateClicked'");
    viewTimeSelectorDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    viewTimeSelectorTime = Utils.findRequiredView(source, R.id.time_selector__time, "method 'onTimeClicked'");
    viewTimeSelectorTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    // The now view has no field on the fragment; only its listener is bound.
    viewTimeSelectorNow = Utils.findRequiredView(source, R.id.time_selector__now, "method 'onNowClicked'");
    viewTimeSelectorNow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowClicked();
      }
    });
    // Validate and close end the selection by calling into the host activity through the fragment.
    viewTimeSelectorValidate = Utils.findRequiredView(source, R.id.time_selector__validate, "method 'onValidateClicked'");
    viewTimeSelectorValidate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClicked();
      }
    });
    viewTimeSelectorClose = Utils.findRequiredView(source, R.id.time_selector__close, "method 'onCloseClicked'");
    viewTimeSelectorClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectorFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureButton = null;
    target.arrivalButton = null;
    target.dateText = null;
    target.timeText = null;
    // Removing each listener means the views no longer reference the fragment through their
    // listeners.
    viewTimeSelectorDeparture.setOnClickListener(null);
    viewTimeSelectorDeparture = null;
    viewTimeSelectorArrival.setOnClickListener(null);
    viewTimeSelectorArrival = null;
    viewTimeSelectorDate.setOnClickListener(null);
    viewTimeSelectorDate = null;
    viewTimeSelectorTime.setOnClickListener(null);
    viewTimeSelectorTime = null;
    viewTimeSelectorNow.setOnClickListener(null);
    viewTimeSelectorNow = null;
    viewTimeSelectorValidate.setOnClickListener(null);
    viewTimeSelectorValidate = null;
    viewTimeSelectorClose.setOnClickListener(null);
    viewTimeSelectorClose = null;
  }
}
