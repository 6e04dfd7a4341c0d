/*
 * Fills the thermometer controller's fields for ButterKnife. The constructor, reached through
 * ButterKnife.bind, finds five views under the given root and resolves the two tint colors from
 * the root's context. unbind later releases the views, and it can run only once per instance.
 */
package fr.ixsator.product.presentation.view.controller;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class TripFollowThermometerVisualControllerImpl_ViewBinding implements Unbinder {
  private TripFollowThermometerVisualControllerImpl target;

  @UiThread
  public TripFollowThermometerVisualControllerImpl_ViewBinding(
      TripFollowThermometerVisualControllerImpl target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field, when an id is absent from
    // the layout, so a missing view fails at bind time rather than at first use.
    target.userPositionOnThermometerContainer = Utils.findRequiredView(source, R.id.trip_follow_thermometer_user_position_container, "field 'userPositionOnThermometerContainer'");
    target.userPositionOnThermometerQueue = Utils.findRequiredView(source, R.id.trip_follow_thermometer_user_position_queue, "field 'userPositionOnThermometerQueue'");
    target.userPositionOnThermometer = Utils.findRequiredView(source, R.id.trip_follow_thermometer_user_position, "field 'userPositionOnThermometer'");
    target.thermometer = Utils.findRequiredView(source, R.id.trip_follow_thermometer, "field 'thermometer'");
    target.thermometerContainer = Utils.findRequiredView(source, R.id.trip_follow_thermometer_container, "field 'thermometerContainer'");
    // The colors become plain ints here, once; a theme or configuration change after binding does
    // not update them.
    Context context = source.getContext();
    target.realTimeColor = ContextCompat.getColor(context, R.color.generated__trip_follow_thermometer_visual_controller_impl__real_time__tint_color);
    target.noUserPositionColor = ContextCompat.getColor(context, R.color.generated__trip_follow_thermometer_visual_controller_impl__no_user_position__tint_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripFollowThermometerVisualControllerImpl target = this.target;
    // A second unbind throws. The target is cleared before the fields so the binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are nulled; the two color ints stay on the controller.
    target.userPositionOnThermometerContainer = null;
    target.userPositionOnThermometerQueue = null;
    target.userPositionOnThermometer = null;
    target.thermometer = null;
    target.thermometerContainer = null;
  }
}
