/*
 * Connects LineDetailsActivity to its layout in three passes over the source view, after the base
 * constructor has run: twenty-one views go into the activity's fields, four buttons get click
 * listeners calling the activity's handlers, and seventeen booleans, pixel sizes, integers and
 * strings are read from resources into further fields. unbind() nulls the view fields, detaches
 * the four listeners through references kept here, and calls the base unbind last. The resource
 * values stay in the activity after unbinding; they hold no views.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.CardViewPager;
import fr.ixsator.product.presentation.view.custom.RoundIndicatorLinearLayout;

/**
 * Binds the annotated views, click handlers and resources of LineDetailsActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class LineDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after the first unbind(); that null is what makes a second unbind() fail.
   */
  private LineDetailsActivity target;
  /**
   * These four hold the same buttons as the activity's button fields, kept separately because
   * unbind() nulls those fields before it removes the listeners.
   */
  private View viewLineDetailActivityCalendarButton;
  private View viewLineDetailActivityDirectSchedulesButton;
  private View viewLineDetailActivityNextTripButton;
  private View viewLineDetailActivityPreviousTripButton;

  public LineDetailsActivity_ViewBinding(final LineDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // class; the quoted text names the field in that error, and binding stops at the first
    // failure.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.line_details__container, "field 'contentLayout'", CoordinatorLayout.class);
    target.previousTripButton = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__previous_trip_button, "field 'previousTripButton'", Button.class);
    target.directSchedulesButton = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__direct_schedules_button, "field 'directSchedulesButton'", Button.class);
    target.calendarButton = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__calendar_button, "field 'calendarButton'", Button.class);
    target.nextTripButton = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__next_trip_button, "field 'nextTripButton'", Button.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__page_indicator, "field 'pageIndicator'", RoundIndicatorLinearLayout.class);
    target.transportIcon = Utils.findRequiredViewAsType(source, R.id.line__macaroon_transport_icon, "field 'transportIcon'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__card_layout, "field 'cardLayout'", FrameLayout.class);
    target.directionViewPager = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__direction_pager, "field 'directionViewPager'", ViewPager.class);
    // Both card pagers must be CardViewPager instances, or subclasses, in the layout for the typed
    // lookup to succeed.
    target.stopViewPager = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_view_pager, "field 'stopViewPager'", CardViewPager.class);
    target.vehicleViewPager = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__vehicle_view_pager, "field 'vehicleViewPager'", CardViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.line_details_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.line_detail_activity_bottom_sheet__sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.transportIconContainer = Utils.findRequiredViewAsType(source, R.id.line__macaroon_container, "field 'transportIconContainer'", LinearLayout.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.line__macaroon_text, "field 'lineNumber'", TextView.class);
    target.providerIcon = Utils.findRequiredViewAsType(source, R.id.line_details_activity__provider_icon, "field 'providerIcon'", ImageView.class);
    target.providerAdditionalIcon = Utils.findRequiredViewAsType(source, R.id.line_details_activity__provider_additional_icon, "field 'providerAdditionalIcon'", ImageView.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__action_bar, "field 'actionBarLayout'", LinearLayout.class);
    target.directionBottomSheet = Utils.findRequiredViewAsType(source, R.id.line_details_bottom_sheet, "field 'directionBottomSheet'", FrameLayout.class);
    target.progressAnimation = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_loading_progress_bar, "field 'progressAnimation'", ImageView.class);
    target.progressAnimationContent = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_loading_progress_bar_content, "field 'progressAnimationContent'", RelativeLayout.class);
    // The calendar button is found a second time, as a plain View, for its listener; it is the
    // same view as the calendarButton field.
    viewLineDetailActivityCalendarButton = Utils.findRequiredView(source, R.id.line_detail_activity__calendar_button, "method 'onCalendarButtonClick'");
    // A debouncing listener ignores clicks until its pending reset runs, so a fast double tap
    // reaches the handler once.
    viewLineDetailActivityCalendarButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter, not this.target, so clearing the
        // field in unbind() does not stop it; removing the listener does.
        target.onCalendarButtonClick();
      }
    });
    viewLineDetailActivityDirectSchedulesButton = Utils.findRequiredView(source, R.id.line_detail_activity__direct_schedules_button, "method 'onDirectSchedulesButtonClick'");
    viewLineDetailActivityDirectSchedulesButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectSchedulesButtonClick();
      }
    });
    viewLineDetailActivityNextTripButton = Utils.findRequiredView(source, R.id.line_detail_activity__next_trip_button, "method 'onNextTripButtonClick'");
    viewLineDetailActivityNextTripButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextTripButtonClick();
      }
    });
    viewLineDetailActivityPreviousTripButton = Utils.findRequiredView(source, R.id.line_detail_activity__previous_trip_button, "method 'onPreviousTripButtonClick'");
    viewLineDetailActivityPreviousTripButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousTripButtonClick();
      }
    });

    // Resources come from the source view's context, so values follow that context's
    // configuration, such as screen density and language.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.canUseLineColorFromWebService = res.getBoolean(R.bool.can_use_line_color_from_web_service);
    // getDimensionPixelSize converts to pixels and rounds to the nearest whole pixel: for example
    // 100dp at density 2.625 gives 262.5, stored as 263.
    target.stopCardHeight = res.getDimensionPixelSize(R.dimen.line_detail__stop_card_height);
    target.vehicleCardHeight = res.getDimensionPixelSize(R.dimen.line_detail__vehicle_card_height);
    // The above-bottom-sheet and anchor-point heights are pixel values too, read the same way as
    // the card heights.
    target.aboveBottomSheetHeight = res.getDimensionPixelSize(R.dimen.line_detail__above_bottom_sheet_height);
    target.anchorPointHeight = res.getDimensionPixelSize(R.dimen.line_detail__anchor_point_height);
    target.displayLineColorInLineNumberBackground = res.getBoolean(R.bool.generated__display_line_color_in_line_number_background);
    target.displayTransportModeInMacaroon = res.getBoolean(R.bool.generated__display_transport_mode_in_macaroon);
    target.setMacaronBackgroundToLineColor = res.getBoolean(R.bool.generated__set_macaroon_background_to_line_color);
    // getInteger returns the number as written, with no density scaling, so these four margins and
    // paddings arrive unscaled, unlike the pixel heights above.
    target.stopCardViewPagerMargin = res.getInteger(R.integer.stop_card_view_pager_margin_dp);
    target.stopCardViewPagerPaddingLeftRight = res.getInteger(R.integer.stop_card_view_pager_padding_left_right);
    target.vehicleCardViewPagerMargin = res.getInteger(R.integer.vehicle_card_view_pager_margin_dp);
    target.vehicleCardViewPagerPaddingLeftRight = res.getInteger(R.integer.vehicle_card_view_pager_padding_left_right);
    // Strings are resolved once, at bind time, in the context's current language; later language
    // changes do not update these fields.
    target.accessibleDescription = res.getString(R.string.line_detail_activity__accessible_description);
    target.lineDescription = res.getString(R.string.line_detail_activity__line_description);
    target.bikeOnBoardDescription = res.getString(R.string.line_detail_activity__bike_on_board_description);
    target.calendarLabel = res.getString(R.string.line_detail_activity__action_bar_calendar_button);
    target.calendarButtonDescription = res.getString(R.string.line_detail_activity__action_bar_calendar_button_description);
  }

  @Override
  public void unbind() {
    // Copying the field to a local before nulling it lets the rest of the method use the activity
    // while the binding already counts as cleared.
    LineDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity release its references to the layout's views.
    target.contentLayout = null;
    target.previousTripButton = null;
    target.directSchedulesButton = null;
    target.calendarButton = null;
    target.nextTripButton = null;
    target.pageIndicator = null;
    target.transportIcon = null;
    target.cardLayout = null;
    target.directionViewPager = null;
    target.stopViewPager = null;
    target.vehicleViewPager = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.transportIconContainer = null;
    target.lineNumber = null;
    target.providerIcon = null;
    target.providerAdditionalIcon = null;
    target.actionBarLayout = null;
    target.directionBottomSheet = null;
    target.progressAnimation = null;
    target.progressAnimationContent = null;
    // The listeners are removed through this class's own references, since the activity's button
    // fields were already cleared above; removing them frees the captured activity.
    viewLineDetailActivityCalendarButton.setOnClickListener(null);
    viewLineDetailActivityCalendarButton = null;
    viewLineDetailActivityDirectSchedulesButton.setOnClickListener(null);
    viewLineDetailActivityDirectSchedulesButton = null;
    viewLineDetailActivityNextTripButton.setOnClickListener(null);
    viewLineDetailActivityNextTripButton = null;
    viewLineDetailActivityPreviousTripButton.setOnClickListener(null);
    viewLineDetailActivityPreviousTripButton = null;

    // The base class unbinds last, after everything this class set has been released.
    super.unbind();
  }
}
