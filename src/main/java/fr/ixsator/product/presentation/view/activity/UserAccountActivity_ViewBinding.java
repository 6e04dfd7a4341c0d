/*
 * Looks up UserAccountActivity's views in the given root view after the parent binding has bound
 * its own, and routes clicks on the log-out button to the activity. Teardown runs in the opposite
 * order: this class's fields first, then the parent's. The binding can be torn down once only.
 */
package fr.ixsator.product.presentation.view.activity;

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

/**
 * Binds the annotated views, click handlers and resources of UserAccountActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class UserAccountActivity_ViewBinding extends SearchActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); a null value marks a binding that was already
   * cleared.
   */
  private UserAccountActivity target;
  /**
   * Kept so that unbind() can detach the click listener from the same view object it was attached
   * to.
   */
  private View viewUserAccountLogOut;

  public UserAccountActivity_ViewBinding(final UserAccountActivity target, View source) {
    // The parent binds its own fields first, so those are already set when the lookups below run.
    super(target, source);

    this.target = target;

    // Each lookup throws if source holds no view with that id or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.titleMyAccount = Utils.findRequiredViewAsType(source, R.id.header_text_toolbar_search_view, "field 'titleMyAccount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.user_account_activity__coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.user_account_activity__main_content, "field 'mainContainer'", LinearLayout.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.user_account_activity__sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.reverseTripIcon = Utils.findRequiredViewAsType(source, R.id.activity__search_departure_arrival_arrows_img, "field 'reverseTripIcon'", ImageView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.user_account_search_container, "field 'searchContainer'", FrameLayout.class);
    target.headerLogoToolbarContainer = Utils.findRequiredViewAsType(source, R.id.header_logo_toolbar_logo_container, "field 'headerLogoToolbarContainer'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_account_activity__view_pager, "field 'viewPager'", ViewPager.class);
    target.logOutButton = Utils.findRequiredViewAsType(source, R.id.user_account_log_out, "field 'logOutButton'", Button.class);
    // Looks up the same id as logOutButton a second time, so both references point to one Button;
    // this reference is the one that carries the click handler.
    viewUserAccountLogOut = Utils.findRequiredView(source, R.id.user_account_log_out, "method 'onLogOutClicked'");
    // The debouncing listener drops a click that comes before the previous click has been handled,
    // so a quick double tap calls onLogOutClicked once.
    viewUserAccountLogOut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAccountActivity target = this.target;
    // A second unbind() throws here, before anything is touched, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMyAccount = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.mainContainer = null;
    target.slidingTabs = null;
    target.reverseTripIcon = null;
    target.searchContainer = null;
    target.headerLogoToolbarContainer = null;
    target.viewPager = null;
    target.logOutButton = null;
    // Removing the listener also drops the anonymous class's hold on the activity, which it
    // captured through the final constructor parameter.
    viewUserAccountLogOut.setOnClickListener(null);
    viewUserAccountLogOut = null;

    // The parent's fields are cleared last, the reverse of the constructor, where the parent bound
    // first.
    super.unbind();
  }
}
