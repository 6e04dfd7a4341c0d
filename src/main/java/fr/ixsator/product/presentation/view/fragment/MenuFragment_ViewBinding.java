/*
 * Binds MenuFragment's annotated view fields, click handlers and boolean resources to a view
 * hierarchy. The constructor finds each required view by id in source and casts the typed ones. It
 * stores them in the fragment's package-visible fields and gives each clickable view a debouncing
 * listener that calls the matching MenuFragment handler; it then reads three boolean resources.
 * unbind reverses this once: it clears the target, sets the sixteen bound view fields to null, and
 * removes and drops the nine listeners.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means unbind has already run.
   */
  private MenuFragment target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners; the four footer
   * buttons also fill typed fields on the target.
   */
  private View feedbackButtonView;

  private View helpButtonView;

  private View shareButtonView;

  private View rateButtonView;

  private View appLogoView;

  private View tutorialButtonView;

  private View mticketButtonView;

  private View fleetMePassengerButtonView;

  private View fleetMeDriverButtonView;

  /**
   * A missing id makes the lookup throw with the given description, which names the field or
   * handler that needed the view. Binding stops at the first failure, and fields set before it
   * stay set.
   */
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    target.leftMenuView = Utils.findRequiredView(source, R.id.left_menu__view, "field 'leftMenuView'");
    target.leftMenuBottomPart = Utils.findRequiredView(source, R.id.left_menu__bottom_part, "field 'leftMenuBottomPart'");
    target.leftMenuItems = Utils.findRequiredViewAsType(source, R.id.left_menu__itemm_list, "field 'leftMenuItems'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // TextView.
    feedbackButtonView = Utils.findRequiredView(source, R.id.navigation_view__feedback_button, "field 'feedbackButtonText' and method 'onClickOnFeedbackButton'");
    target.feedbackButtonText = Utils.castView(feedbackButtonView, R.id.navigation_view__feedback_button, "field 'feedbackButtonText'", TextView.class);
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
    // thread has handled the current one, so a fast double tap runs the handler once.
    feedbackButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnFeedbackButton();
      }
    });
    helpButtonView = Utils.findRequiredView(source, R.id.navigation_view__help_button, "field 'helpButtonText' and method 'onClickOnHelpButton'");
    target.helpButtonText = Utils.castView(helpButtonView, R.id.navigation_view__help_button, "field 'helpButtonText'", TextView.class);
    helpButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnHelpButton();
      }
    });
    shareButtonView = Utils.findRequiredView(source, R.id.navigation_view__share_button, "field 'shareButton' and method 'onClickOnShareButton'");
    target.shareButton = Utils.castView(shareButtonView, R.id.navigation_view__share_button, "field 'shareButton'", TextView.class);
    shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnShareButton();
      }
    });
    rateButtonView = Utils.findRequiredView(source, R.id.navigation_view__rate_button, "field 'rateButton' and method 'onClickOnRateButton'");
    target.rateButton = Utils.castView(rateButtonView, R.id.navigation_view__rate_button, "field 'rateButton'", TextView.class);
    rateButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnRateButton();
      }
    });
    target.actionButtonContainer = Utils.findRequiredView(source, R.id.navigation_view_action_button_container, "field 'actionButtonContainer'");
    target.footer = Utils.findRequiredView(source, R.id.navigation_view__footer, "field 'footer'");
    target.navigationHeader = Utils.findRequiredView(source, R.id.drawer_layout_header, "field 'navigationHeader'");
    target.userConnectedContainer = Utils.findRequiredView(source, R.id.drawer_layout_user_connected_connected, "field 'userConnectedContainer'");
    target.userNotConnectedContainer = Utils.findRequiredView(source, R.id.drawer_layout_user_not_connected_connected, "field 'userNotConnectedContainer'");
    target.userGuestContainer = Utils.findRequiredView(source, R.id.drawer_layout_user_guest_connected, "field 'userGuestContainer'");
    target.mail = Utils.findRequiredViewAsType(source, R.id.drawer_layout_mail, "field 'mail'", TextView.class);
    target.appVersionFooterItem = Utils.findRequiredViewAsType(source, R.id.footer_item__app_version, "field 'appVersionFooterItem'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    // These five views have handlers but no target field, so only a listener is attached.
    appLogoView = Utils.findRequiredView(source, R.id.navigation_view__app_logo, "method 'onClickOnTheApplicationLogoInMenu'");
    appLogoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnTheApplicationLogoInMenu();
      }
    });
    tutorialButtonView = Utils.findRequiredView(source, R.id.navigation_view__tutorial_button, "method 'onClickTutorialButton'");
    tutorialButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorialButton();
      }
    });
    mticketButtonView = Utils.findRequiredView(source, R.id.navigation_view__mticket_button, "method 'onClickTicketButton'");
    mticketButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTicketButton();
      }
    });
    fleetMePassengerButtonView = Utils.findRequiredView(source, R.id.navigation_view__fleetMe_passenger_button, "method 'onClickFleetMePassengerButton'");
    fleetMePassengerButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFleetMePassengerButton();
      }
    });
    fleetMeDriverButtonView = Utils.findRequiredView(source, R.id.navigation_view__fleetMe_driver_button, "method 'onClickFleetMeDriverButton'");
    fleetMeDriverButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFleetMeDriverButton();
      }
    });

    // The three boolean values come from the source view's context resources, so they match that
    // context's configuration at bind time.
    Resources res = source.getContext().getResources();
    target.useFakeBottomSheet = res.getBoolean(R.bool.use_fake_bottom_sheet);
    target.userAccountEnable = res.getBoolean(R.bool.generated__user_account_enable);
    target.displayActionContainer = res.getBoolean(R.bool.generated__display_menu_action_container);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to the old hierarchy; the boolean
    // fields keep their values.
    target.leftMenuView = null;
    target.leftMenuBottomPart = null;
    target.leftMenuItems = null;
    target.feedbackButtonText = null;
    target.helpButtonText = null;
    target.shareButton = null;
    target.rateButton = null;
    target.actionButtonContainer = null;
    target.footer = null;
    target.navigationHeader = null;
    target.userConnectedContainer = null;
    target.userNotConnectedContainer = null;
    target.userGuestContainer = null;
    target.mail = null;
    target.appVersionFooterItem = null;
    target.headerImage = null;

    // Listeners are removed before the views are dropped, so a later click on a view that is still
    // alive cannot reach the fragment.
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    appLogoView.setOnClickListener(null);
    appLogoView = null;
    tutorialButtonView.setOnClickListener(null);
    tutorialButtonView = null;
    mticketButtonView.setOnClickListener(null);
    mticketButtonView = null;
    fleetMePassengerButtonView.setOnClickListener(null);
    fleetMePassengerButtonView = null;
    fleetMeDriverButtonView.setOnClickListener(null);
    fleetMeDriverButtonView = null;
  }
}
