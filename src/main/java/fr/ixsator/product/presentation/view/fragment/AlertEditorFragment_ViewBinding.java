/*
 * Connects the AlertEditorFragment's annotated fields and click methods to the views of its
 * inflated layout, and disconnects them again. The constructor looks up each view by id, stores it
 * in the fragment, and gives the four clickable views listeners that call back into the fragment.
 * unbind nulls those fields and removes the listeners, and it can run only once per binding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class AlertEditorFragment_ViewBinding implements Unbinder {
  private AlertEditorFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View confirmButtonView;

  private View closeWindowIconView;

  private View startDateLayoutView;

  private View endDateLayoutView;

  public AlertEditorFragment_ViewBinding(final AlertEditorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing or mistyped view fails the binding, and the quoted
    // description names the field in the error.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__container, "field 'containerLayout'", RelativeLayout.class);
    target.dayListRecyclerView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__day_list, "field 'dayListRecyclerView'", RecyclerView.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__start_date, "field 'startDateTextView'", TextView.class);
    target.startDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__start_date_label, "field 'startDateLabelTextView'", TextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__end_date, "field 'endDateTextView'", TextView.class);
    target.endDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__end_date_label, "field 'endDateLabelTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.alert_editor_fragment__title, "field 'titleTextView'", TextView.class);
    // The confirm button is looked up once and used both as a field and as a click target, which
    // is why its description names both.
    view = Utils.findRequiredView(source, R.id.alert_editor_fragment__confirm_button, "field 'confirmButton' and method 'confirmAlertEdition'");
    target.confirmButton = Utils.castView(view, R.id.alert_editor_fragment__confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // ButterKnife's debouncing listener drops a click that follows another one too quickly, so a
    // double tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAlertEdition();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_editor_fragment__close_window_icon, "method 'closeFragment'");
    closeWindowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_editor_fragment__start_date_layout, "method 'showStartDatePicker'");
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStartDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_editor_fragment__end_date_layout, "method 'showEndDatePicker'");
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEndDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AlertEditorFragment target = this.target;
    // target is cleared first, so a second unbind call hits this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.dayListRecyclerView = null;
    target.startDateTextView = null;
    target.startDateLabelTextView = null;
    target.endDateTextView = null;
    target.endDateLabelTextView = null;
    target.titleTextView = null;
    target.confirmButton = null;

    // Removing the listeners stops the anonymous listeners, which hold the fragment, from calling
    // it after unbinding.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeWindowIconView.setOnClickListener(null);
    closeWindowIconView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
  }
}
