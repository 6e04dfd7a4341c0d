/*
 * Wires PlanTripOptionFragment to its trip-option layout. It looks up thirty-seven views and
 * stores them on the fragment's fields, and attaches seventeen listeners that forward to the
 * fragment's handler methods. It also copies three strings, one boolean and two integers from
 * resources onto the fragment. The constructor does all of this eagerly, so a missing or mistyped
 * view fails the binding at once instead of on first use. Each listener view is also kept in a
 * private field. unbind() then nulls the fragment's fields, detaches every listener and drops
 * these references, and it refuses to run a second time.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.ExpandableHeightGridView;

/**
 * Binds the annotated views, click handlers and resources of PlanTripOptionFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class PlanTripOptionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(), which sets it to null; that null is how a second unbind()
   * call is detected.
   */
  private PlanTripOptionFragment target;
  /**
   * The seventeen views below each carry a listener and are held here, so unbind() can still reach
   * them after the fragment's own fields are nulled. Several are the same views as fragment
   * fields: the accessibility switch, both "all" checkboxes, the speed and parking TextViews, the
   * two bike checkboxes and the reset button.
   */
  private View viewPlanTripAccessibility;
  private View viewOptionTransitProviderCheckboxAll;
  private View viewPlanTripOptionTransitCheckboxAll;
  private View viewPlanTripOptionBicycleParkAtPark;
  private View viewPlanTripOptionBicycleDropOffStop;
  private View viewPlanTripOptionBikeSpeedAverage;
  private View viewPlanTripOptionBikeSpeedFast;
  private View viewPlanTripOptionBikeSpeedSlow;
  private View viewPlanTripOptionDrivingGreenP;
  private View viewPlanTripOptionDrivingParkAtPark;
  private View viewPlanTripOptionDrivingDropOffStop;
  private View viewPlanTripBikeOptionPreferBikeNetworkCheckbox;
  private View viewPlanTripOptionReset;
  private View viewPlanTripBikeOptionTakeBikeOnTransitCheckbox;
  private View viewPlanTripOptionWalkingSpeedAverage;
  private View viewPlanTripOptionWalkingSpeedFast;
  private View viewPlanTripOptionWalkingSpeedSlow;

  /**
   * target is final because every anonymous listener below captures it. Those listeners keep
   * calling this fragment until unbind() removes them.
   */
  public PlanTripOptionFragment_ViewBinding(final PlanTripOptionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the requested class, naming the quoted field in the message. blankSeparator asks only for
    // View, so any widget class passes.
    target.blankSeparator = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_header_blank_separator, "field 'blankSeparator'", View.class);
    target.optionTitle = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_title, "field 'optionTitle'", TextView.class);
    target.travelModeDescription = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_fragment_transport_mode_description, "field 'travelModeDescription'", TextView.class);
    target.travelModeContainer = Utils.findRequiredViewAsType(source, R.id.travel_mode_container, "field 'travelModeContainer'", RelativeLayout.class);
    target.bikeSpeedSlow = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bike_speed_slow, "field 'bikeSpeedSlow'", TextView.class);
    target.bikeSpeedAverage = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bike_speed_average, "field 'bikeSpeedAverage'", TextView.class);
    target.bikeSpeedSFast = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bike_speed_fast, "field 'bikeSpeedSFast'", TextView.class);
    target.walkingSpeedSlow = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_walking_speed_slow, "field 'walkingSpeedSlow'", TextView.class);
    target.walkingSpeedAverage = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_walking_speed_average, "field 'walkingSpeedAverage'", TextView.class);
    target.walkingSpeedSFast = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_walking_speed_fast, "field 'walkingSpeedSFast'", TextView.class);
    target.carParkAtPark = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_driving_park_at_park, "field 'carParkAtPark'", TextView.class);
    target.carParkAtStop = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_driving_drop_off_stop, "field 'carParkAtStop'", TextView.class);
    target.carGreenP = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_driving_green_p, "field 'carGreenP'", TextView.class);
    target.bicycleParkAtStop = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bicycle_drop_off_stop, "field 'bicycleParkAtStop'", TextView.class);
    target.bicycleParkAtPark = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bicycle_park_at_park, "field 'bicycleParkAtPark'", TextView.class);
    // The three distance rows bind bike, walking and car in the same order for seek bars and their
    // labels. The seek bar ids do not follow one pattern, so check each id against the layout when
    // adding or renaming a mode.
    target.bikeMaximumDistanceSeekBar = Utils.findRequiredViewAsType(source, R.id.plan_trip_maximum_distance_seek_bar_bike, "field 'bikeMaximumDistanceSeekBar'", SeekBar.class);
    target.walkingMaximumDistanceSeekBar = Utils.findRequiredViewAsType(source, R.id.plan_trip_maximum_distance_seek_bar, "field 'walkingMaximumDistanceSeekBar'", SeekBar.class);
    target.carMaximumDistanceSeekBar = Utils.findRequiredViewAsType(source, R.id.plan_trip_car_maximum_distance_seek_bar, "field 'carMaximumDistanceSeekBar'", SeekBar.class);
    target.bikeMaxDistanceTextView = Utils.findRequiredViewAsType(source, R.id.plan_trip_maximum_distance_bike, "field 'bikeMaxDistanceTextView'", TextView.class);
    target.walkingMaxDistanceTextView = Utils.findRequiredViewAsType(source, R.id.plan_trip_maximum_walking_distance, "field 'walkingMaxDistanceTextView'", TextView.class);
    target.carMaxDistanceTextView = Utils.findRequiredViewAsType(source, R.id.plan_trip_car_maximum_distance, "field 'carMaxDistanceTextView'", TextView.class);
    target.optionContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_container, "field 'optionContainer'", LinearLayout.class);
    // The layout must declare this exact custom class; a plain grid view at this id fails the type
    // check and aborts the whole binding.
    target.transportModeGridLayout = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_fragment_transport_mode, "field 'transportModeGridLayout'", ExpandableHeightGridView.class);
    target.transitProviderContainer = Utils.findRequiredViewAsType(source, R.id.option_transit_provider_option, "field 'transitProviderContainer'", LinearLayout.class);
    target.transitProviderRecyclerView = Utils.findRequiredViewAsType(source, R.id.option_transit_provider_list, "field 'transitProviderRecyclerView'", RecyclerView.class);
    target.transportModeProviderRecyclerView = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_transport_mode_list, "field 'transportModeProviderRecyclerView'", RecyclerView.class);
    // Both bike checkboxes are bound again further down by the same ids to receive click
    // listeners.
    target.preferBikeNetworkCheckBox = Utils.findRequiredViewAsType(source, R.id.plan_trip_bike_option_prefer_bike_network_checkbox, "field 'preferBikeNetworkCheckBox'", CheckBox.class);
    target.takeBikeOnTransitCheckBox = Utils.findRequiredViewAsType(source, R.id.plan_trip_bike_option_take_bike_on_transit_checkbox, "field 'takeBikeOnTransitCheckBox'", CheckBox.class);
    // allTransportModeCheckBox is bound to plan_trip_option_transit_checkbox_all and
    // allTransitCheckBox to option_transit_provider_checkbox_all. Match by id, not by name, when
    // changing either one, since each also gets its own click handler below.
    target.allTransportModeCheckBox = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_transit_checkbox_all, "field 'allTransportModeCheckBox'", CheckBox.class);
    target.allTransitCheckBox = Utils.findRequiredViewAsType(source, R.id.option_transit_provider_checkbox_all, "field 'allTransitCheckBox'", CheckBox.class);
    target.accessibleIcon = Utils.findRequiredViewAsType(source, R.id.plan_trip_option__accessibility_icon, "field 'accessibleIcon'", ImageView.class);
    // The same switch is fetched again below to attach its checked-change listener, so a layout
    // change to this id affects both the field and the listener.
    target.selectAccessibility = Utils.findRequiredViewAsType(source, R.id.plan_trip_accessibility, "field 'selectAccessibility'", SwitchCompat.class);
    target.bicyclingContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_bicycle_option, "field 'bicyclingContainer'", LinearLayout.class);
    target.drivingContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_driving_option, "field 'drivingContainer'", LinearLayout.class);
    target.transitContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_transit_option, "field 'transitContainer'", LinearLayout.class);
    target.walkingContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_walking_option, "field 'walkingContainer'", LinearLayout.class);
    // resetButton is a TextView, and it also receives the onResetPlanTripOption click listener
    // further down.
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.plan_trip_option_reset, "field 'resetButton'", TextView.class);
    // The switch gets a checked-change listener rather than a click listener.
    // onAccessibilityChecked therefore also runs when code calls setChecked with a different
    // value, not only on user taps. The cast to CompoundButton holds because this id was already
    // bound as a SwitchCompat above.
    viewPlanTripAccessibility = Utils.findRequiredView(source, R.id.plan_trip_accessibility, "method 'onAccessibilityChecked'");
    ((CompoundButton) viewPlanTripAccessibility).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state and is the only value passed on; the switch itself (p0) is
        // not forwarded.
        target.onAccessibilityChecked(p1);
      }
    });
    // Unlike the switch, this checkbox uses a click listener, so only user clicks reach
    // onAllTransitProviderChecked and setChecked from code does not. The handler receives neither
    // the view nor its state.
    viewOptionTransitProviderCheckboxAll = Utils.findRequiredView(source, R.id.option_transit_provider_checkbox_all, "method 'onAllTransitProviderChecked'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been released on the main thread. A fast double tap therefore runs the
    // handler once, and this applies across all such listeners, not per view.
    viewOptionTransitProviderCheckboxAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTransitProviderChecked();
      }
    });
    viewPlanTripOptionTransitCheckboxAll = Utils.findRequiredView(source, R.id.plan_trip_option_transit_checkbox_all, "method 'onAllTransportModeChecked'");
    viewPlanTripOptionTransitCheckboxAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTransportModeChecked();
      }
    });
    // Bicycle parking choices: the park_at_park view calls onBicycleParkAtParkClicked, and the
    // drop_off_stop view below calls onBicycleParkAtStopClicked.
    viewPlanTripOptionBicycleParkAtPark = Utils.findRequiredView(source, R.id.plan_trip_option_bicycle_park_at_park, "method 'onBicycleParkAtParkClicked'");
    viewPlanTripOptionBicycleParkAtPark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBicycleParkAtParkClicked();
      }
    });
    viewPlanTripOptionBicycleDropOffStop = Utils.findRequiredView(source, R.id.plan_trip_option_bicycle_drop_off_stop, "method 'onBicycleParkAtStopClicked'");
    viewPlanTripOptionBicycleDropOffStop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBicycleParkAtStopClicked();
      }
    });
    // Bike speed has three views, each with its own no-argument handler. No selected speed is
    // stored in this binding, so any selection state lives in the fragment.
    viewPlanTripOptionBikeSpeedAverage = Utils.findRequiredView(source, R.id.plan_trip_option_bike_speed_average, "method 'onBikeSpeedAverageClicked'");
    viewPlanTripOptionBikeSpeedAverage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBikeSpeedAverageClicked();
      }
    });
    viewPlanTripOptionBikeSpeedFast = Utils.findRequiredView(source, R.id.plan_trip_option_bike_speed_fast, "method 'onBikeSpeedFastClicked'");
    viewPlanTripOptionBikeSpeedFast.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBikeSpeedFastClicked();
      }
    });
    viewPlanTripOptionBikeSpeedSlow = Utils.findRequiredView(source, R.id.plan_trip_option_bike_speed_slow, "method 'onBikeSpeedSlowClicked'");
    viewPlanTripOptionBikeSpeedSlow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBikeSpeedSlowClicked();
      }
    });
    // Driving choices follow: green_p, park_at_park and drop_off_stop each map to a separate
    // handler.
    viewPlanTripOptionDrivingGreenP = Utils.findRequiredView(source, R.id.plan_trip_option_driving_green_p, "method 'onGreenPClicked'");
    viewPlanTripOptionDrivingGreenP.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreenPClicked();
      }
    });
    // The handler is referenced by its exact name, so renaming it in the fragment means updating
    // this call too.
    viewPlanTripOptionDrivingParkAtPark = Utils.findRequiredView(source, R.id.plan_trip_option_driving_park_at_park, "method 'onParkArParkClicked'");
    viewPlanTripOptionDrivingParkAtPark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkArParkClicked();
      }
    });
    viewPlanTripOptionDrivingDropOffStop = Utils.findRequiredView(source, R.id.plan_trip_option_driving_drop_off_stop, "method 'onParkAtStopClicked'");
    viewPlanTripOptionDrivingDropOffStop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkAtStopClicked();
      }
    });
    // For a CheckBox, Android toggles the checked state before calling the click listener.
    // preferBikeNetworkCheckBox therefore already shows the new value when onPreferBikeClicked
    // runs, and the same holds for the take-bike-on-transit box below.
    viewPlanTripBikeOptionPreferBikeNetworkCheckbox = Utils.findRequiredView(source, R.id.plan_trip_bike_option_prefer_bike_network_checkbox, "method 'onPreferBikeClicked'");
    viewPlanTripBikeOptionPreferBikeNetworkCheckbox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferBikeClicked();
      }
    });
    // The reset view is the resetButton TextView bound above; this listener is its only click
    // behaviour set here.
    viewPlanTripOptionReset = Utils.findRequiredView(source, R.id.plan_trip_option_reset, "method 'onResetPlanTripOption'");
    viewPlanTripOptionReset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPlanTripOption();
      }
    });
    viewPlanTripBikeOptionTakeBikeOnTransitCheckbox = Utils.findRequiredView(source, R.id.plan_trip_bike_option_take_bike_on_transit_checkbox, "method 'onTakeBikeOnTransitClicked'");
    viewPlanTripBikeOptionTakeBikeOnTransitCheckbox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeBikeOnTransitClicked();
      }
    });
    // Walking speed repeats the three-view pattern of bike speed, with separate average, fast and
    // slow handlers.
    viewPlanTripOptionWalkingSpeedAverage = Utils.findRequiredView(source, R.id.plan_trip_option_walking_speed_average, "method 'onWalkingSpeedAverageClicked'");
    viewPlanTripOptionWalkingSpeedAverage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalkingSpeedAverageClicked();
      }
    });
    viewPlanTripOptionWalkingSpeedFast = Utils.findRequiredView(source, R.id.plan_trip_option_walking_speed_fast, "method 'onWalkingSpeedFastClicked'");
    viewPlanTripOptionWalkingSpeedFast.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalkingSpeedFastClicked();
      }
    });
    viewPlanTripOptionWalkingSpeedSlow = Utils.findRequiredView(source, R.id.plan_trip_option_walking_speed_slow, "method 'onWalkingSpeedSlowClicked'");
    viewPlanTripOptionWalkingSpeedSlow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalkingSpeedSlowClicked();
      }
    });

    // Resources come from the source view's context, so the values follow that context's
    // configuration, for example its locale for the three strings.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once in the constructor: a later configuration change does not refresh these fields
    // until the fragment is bound again.
    target.prefixContentDescriptionMaximumWalkingDistance = res.getString(R.string.plan_trip_option__maximum_walking_distance);
    target.prefixContentDescriptionMaximumDrivingDistance = res.getString(R.string.plan_trip_option__maximum_driving_distance);
    target.prefixContentDescriptionMaximumBikeDistance = res.getString(R.string.plan_trip_option__maximum_bike_distance);
    // The boolean and the two integers are copied as-is with no range check; interpreting the
    // integer values is left to the fragment.
    target.hasToShowTransitProvider = res.getBoolean(R.bool.generated__has_to_show_transit_provider);
    target.hasToDisplayProviderOption = res.getInteger(R.integer.generated__use_transit_option_activated);
    target.hasToDisplayModeOption = res.getInteger(R.integer.generated__plan_trip_menu_option_transit_visibility);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the rest of this method after the field
    // below is cleared.
    PlanTripOptionFragment target = this.target;
    // A second call finds target already null and throws rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work means a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    // After these assignments any use of the fragment's bound fields throws NullPointerException,
    // so fragment code must not touch them once the view is destroyed.
    target.blankSeparator = null;
    target.optionTitle = null;
    target.travelModeDescription = null;
    target.travelModeContainer = null;
    target.bikeSpeedSlow = null;
    target.bikeSpeedAverage = null;
    target.bikeSpeedSFast = null;
    target.walkingSpeedSlow = null;
    target.walkingSpeedAverage = null;
    target.walkingSpeedSFast = null;
    target.carParkAtPark = null;
    target.carParkAtStop = null;
    target.carGreenP = null;
    target.bicycleParkAtStop = null;
    target.bicycleParkAtPark = null;
    target.bikeMaximumDistanceSeekBar = null;
    target.walkingMaximumDistanceSeekBar = null;
    target.carMaximumDistanceSeekBar = null;
    target.bikeMaxDistanceTextView = null;
    target.walkingMaxDistanceTextView = null;
    target.carMaxDistanceTextView = null;
    target.optionContainer = null;
    target.transportModeGridLayout = null;
    target.transitProviderContainer = null;
    target.transitProviderRecyclerView = null;
    target.transportModeProviderRecyclerView = null;
    target.preferBikeNetworkCheckBox = null;
    target.takeBikeOnTransitCheckBox = null;
    target.allTransportModeCheckBox = null;
    target.allTransitCheckBox = null;
    target.accessibleIcon = null;
    target.selectAccessibility = null;
    target.bicyclingContainer = null;
    target.drivingContainer = null;
    target.transitContainer = null;
    target.walkingContainer = null;
    target.resetButton = null;
    ((CompoundButton) viewPlanTripAccessibility).setOnCheckedChangeListener(null);
    // With its listener already detached, the switch reference can be dropped. The same
    // detach-then-null pair repeats for every click view below, because each listener captured
    // target and would keep calling the fragment, and keep it reachable, for as long as the view
    // lives.
    viewPlanTripAccessibility = null;
    viewOptionTransitProviderCheckboxAll.setOnClickListener(null);
    viewOptionTransitProviderCheckboxAll = null;
    viewPlanTripOptionTransitCheckboxAll.setOnClickListener(null);
    viewPlanTripOptionTransitCheckboxAll = null;
    viewPlanTripOptionBicycleParkAtPark.setOnClickListener(null);
    viewPlanTripOptionBicycleParkAtPark = null;
    viewPlanTripOptionBicycleDropOffStop.setOnClickListener(null);
    viewPlanTripOptionBicycleDropOffStop = null;
    viewPlanTripOptionBikeSpeedAverage.setOnClickListener(null);
    viewPlanTripOptionBikeSpeedAverage = null;
    viewPlanTripOptionBikeSpeedFast.setOnClickListener(null);
    viewPlanTripOptionBikeSpeedFast = null;
    viewPlanTripOptionBikeSpeedSlow.setOnClickListener(null);
    viewPlanTripOptionBikeSpeedSlow = null;
    viewPlanTripOptionDrivingGreenP.setOnClickListener(null);
    viewPlanTripOptionDrivingGreenP = null;
    viewPlanTripOptionDrivingParkAtPark.setOnClickListener(null);
    viewPlanTripOptionDrivingParkAtPark = null;
    viewPlanTripOptionDrivingDropOffStop.setOnClickListener(null);
    viewPlanTripOptionDrivingDropOffStop = null;
    viewPlanTripBikeOptionPreferBikeNetworkCheckbox.setOnClickListener(null);
    viewPlanTripBikeOptionPreferBikeNetworkCheckbox = null;
    viewPlanTripOptionReset.setOnClickListener(null);
    viewPlanTripOptionReset = null;
    viewPlanTripBikeOptionTakeBikeOnTransitCheckbox.setOnClickListener(null);
    viewPlanTripBikeOptionTakeBikeOnTransitCheckbox = null;
    viewPlanTripOptionWalkingSpeedAverage.setOnClickListener(null);
    viewPlanTripOptionWalkingSpeedAverage = null;
    viewPlanTripOptionWalkingSpeedFast.setOnClickListener(null);
    viewPlanTripOptionWalkingSpeedFast = null;
    viewPlanTripOptionWalkingSpeedSlow.setOnClickListener(null);
    // Last of the seventeen listener views; after this the binding holds no references.
    viewPlanTripOptionWalkingSpeedSlow = null;
  }
}
