/*
 * Common base for the app's activities. In onCreate it builds the Dagger activity component from
 * the application's component, injects itself, cancels pending requests, runs the onActivityInit
 * hook and reports the screen by its concrete class name. Between onResume and onPause it is the
 * base presenter's view, and it implements that view's callbacks with toasts, snackbars,
 * accessibility announcements, widget refreshes and update dialogs. Subclasses plug in through
 * onActivityInit, onPermissionResult and the keyboard hooks, which fire only after watchKeyboard
 * has registered the layout listener. The permission result is routed back by request code.
 */
package fr.ixsator.product.presentation.view.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.DismissClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.KillAppInClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.RedirectToStoreClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.RequestPermissionClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.view.BaseView;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.TouchableMapWrapper;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.type.ToolbarColorType;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasComponent<ActivityComponent>, BaseView {

  /**
   * Built from BaseActivity.class rather than getClass(), so every subclass logs under the same
   * tag.
   */
  public static final String TAG = "MTX" + BaseActivity.class.getSimpleName();

  @Inject SnackBarFactory snackBarFactory;
  @Inject ClickListenerFactory clickListenerFactory;
  @Inject BasePresenter basePresenter;
  @Inject AccessibilityController accessibilityController;
  @Inject ColorProvider colorProvider;
  @Inject ActivityVisualStateController activityVisualStateController;
  @Inject EventBus eventBus;
  @Inject AnalyticsTracker analyticsTracker;
  @Inject Navigator navigator;
  @Inject TransportModeDrawableBuilder transportModeDrawableBuilder;
  @Inject CircularIconProvider circularIconProvider;
  @Inject PermissionsController permissionsController;
  @Inject DeviceIndependentConverter deviceIndependentConverter;
  @Inject DialogBoxFactory dialogBoxFactory;
  @Inject UnitProvider unitProvider;
  @Inject DrawablePainter drawablePainter;
  @Inject WidgetSynchronizer widgetSynchronizer;
  @Inject CancellableRequestController cancellableRequestController;
  @Inject DrawableProvider drawableProvider;
  @Inject FragmentVisualStateController fragmentVisualStateController;
  @Inject AnswerFactory answerFactory;

  /**
   * Optional view: it stays null when the layout has no map wrapper.
   */
  @BindView(R.id.touchable_map_wrapper)
  TouchableMapWrapper touchableMapWrapper;

  /**
   * Built and tinted by setupToolbar; kept in this field for subclasses.
   */
  protected Drawable burgerIcon;

  /**
   * Null until createComponent runs in onCreate; getActivityComponent and getComponent return it
   * as is.
   */
  protected ActivityComponent activityComponent;

  private Dialog majorUpdateDialog;
  /**
   * Created on the first minor-update call and reused afterwards, so a later call only shows it
   * again.
   */
  protected Dialog minorUpdateDialog;

  /**
   * Set only through setAnchorView; while null, onFavoriteAdded shows no snackbar.
   */
  private View anchorView;
  private View layoutRoot;

  public void setupToolbar(Toolbar toolbar) {
    // Custom method to handle and customise the toolbar separately for each Activity
    setSupportActionBar(toolbar);
    if(getSupportActionBar() != null) {
      // The size resource is converted to pixels before the drawable is scaled, so it gets the
      // same physical size on any screen density.
      int size = getResources().getInteger(R.integer.generated__app_menu_icon_size);
      size = deviceIndependentConverter.convertToPixels(size);
      burgerIcon = drawableProvider.getDrawable(R.drawable.generated__ic_menu_48dp, size, size);
      drawablePainter.tintDrawableWithColor(
              burgerIcon,
              R.color.generated__base_activity__burger_icon__tint_color,
              PorterDuff.Mode.SRC_ATOP
      );
      // The home button is shown as an up arrow; the arrow itself is set by applyBackButtonStyle.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }

  /**
   * Hook that runs in onCreate after injection and request cancellation, before the screen is
   * tracked.
   */
  protected void onActivityInit() {

  }

  private void updateMapTouchability(){
    if(touchableMapWrapper != null) {
      // Map touches are turned off while accessibility touch exploration is on and turned back on
      // otherwise; checked on each resume.
      touchableMapWrapper.setIsTouchable(!accessibilityController.isTouchExplorationActive());
    }
  }

  public boolean isLandscape(){
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public ActivityComponent getActivityComponent() {
    return activityComponent;
  }

  protected ActivityModule createActivityModule() {
    return new ActivityModule(this);
  }

  protected void createComponent() {
    // The application must be a ProductApplication, because getApplicationComponent casts it.
    // Subclasses can swap the module through createActivityModule.
    activityComponent = DaggerActivityComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(createActivityModule())
            .build();
  }

  protected ApplicationComponent getApplicationComponent() {
    return ((ProductApplication) getApplication()).getApplicationComponent();
  }


  @Override public void showUserUpdateError() {
    showToast(getString(R.string.user_profile_fragment_update_error), false);
  }

  protected void applyBackButtonStyle() {
    Drawable icon = drawableProvider.getDrawable(R.drawable.action_back_24dp);
    // The tint color depends on the concrete activity class, so one drawable is styled per screen.
    int colorResId = ToolbarColorType.fromActivity(getClass()).getColorResId();
    drawablePainter.tintDrawableWithColor(icon, colorResId, PorterDuff.Mode.SRC_ATOP);

    ActionBar actionBar = getSupportActionBar();
    // The icon is tinted even when there is no action bar, but it is only installed when one
    // exists.
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(icon);
      actionBar.setHomeActionContentDescription(R.string.accessibility_back_button);
    }
  }

  @Override public void showUpdateAvailable() {
    String title = getString(R.string.app_update_version_title);
    String message = getString(R.string.app_update_version_message_minor);
    String url = getString(R.string.app_play_store_url);
    String positiveText = getString(R.string.app_update_download_now_button_message);
    String negativeText = getString(R.string.app_update_download_later_message);

    // The listeners are built on every call but only passed to the dialog when it is first
    // created, so later calls keep the first listeners.
    RedirectToStoreClickListener redirectToStoreClickListener = clickListenerFactory.createRedirectToStoreListener(
            this, navigator, url, "fr.ixsator.android_v2.oisemobilite");
    DismissClickListener dismissClickListener = clickListenerFactory.createDismissClickListener();
    if (minorUpdateDialog == null) {
      minorUpdateDialog = dialogBoxFactory.createDialogWithButtons(this, title, message, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE,
              redirectToStoreClickListener, dismissClickListener, positiveText, negativeText);
    } else if (minorUpdateDialog.isShowing()) {
      // Returns while the dialog is already up, so repeated calls never stack a second show.
      return;
    }

    minorUpdateDialog.show();
  }

  /**
   * Hooks called by globalLayoutListener after every layout pass, so they may fire many times in
   * the same keyboard state.
   */
  protected void onKeyboardHidden() {
  }

  protected void onKeyboardShown() {
  }

  @Override public void onFavoriteAddError() {
    showToast(getString(R.string.add_favorite_error), false);
  }

  @Override public ActivityComponent getComponent() {
    return getActivityComponent();
  }


  /**
   * Only activities that set an anchor get the snackbar in onFavoriteAdded.
   */
  protected void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  public void showPermissionDialog(PermissionType permissionType) {
    // Positive button: listener created for this permission type. Other button: listener from
    // createKillAppListener.
    RequestPermissionClickListener permissionListener = clickListenerFactory.createPermissionListener(this, permissionType);

    KillAppInClickListener killAppListener = clickListenerFactory.createKillAppListener(this);
    Dialog permissionDialog = activityVisualStateController.createPermissionDialog(this, permissionType.getTitleResId(),
            permissionType.getMessageResId(), permissionListener, killAppListener);
    permissionDialog.show();
  }

  /**
   * Hook that receives a result only for request codes mapped to a known PermissionType.
   */
  protected void onPermissionResult(PermissionType permissionType, boolean granted) {

  }

  /**
   * Major update dialog: one button only, not dismissible, with no negative listener. Creation and
   * reuse follow the same rules as in showUpdateAvailable.
   */
  @Override public void showObsoleteVersion() {
    String title = getString(R.string.app_update_version_title);
    String message = getString(R.string.app_update_version_message_major);
    String url = getString(R.string.app_play_store_url);
    String positiveText = getString(R.string.app_update_download_button_message);

    RedirectToStoreClickListener redirectToStoreClickListener = clickListenerFactory.createRedirectToStoreListener(
            this, navigator, url, "fr.ixsator.android_v2.oisemobilite");
    // A null negative listener and a null negative text leave the dialog with one button.
    if (majorUpdateDialog == null) {
      majorUpdateDialog = dialogBoxFactory.createDialogWithButtons(this, title, message, DialogBoxType.OK_NOT_DISMISSIBLE,
              redirectToStoreClickListener, null, positiveText, null);
    } else if (majorUpdateDialog.isShowing()) {
      return;
    }
    majorUpdateDialog.show();
  }

  @Override public void onFavoriteDeleted() {
    // Screen readers get the success message, since this path shows no toast.
    accessibilityController.announceResource(AccessibilityEvent.TYPE_ANNOUNCEMENT, R.string.favorite_deleted_success_message);
    // Both home-screen widgets are refreshed after a change to the favorites.
    widgetSynchronizer.synchronizeWidget(this, FavoriteWidget.class, true);
    widgetSynchronizer.synchronizeWidget(this, WhereDoYouGoWidget.class, false);
  }

  @Override public void onFavoriteDeleteError() {
    showToast(getString(R.string.delete_favorite_error), false);
  }

  @Override public void onFavoriteAdded() {
    if(anchorView != null) {
      snackBarFactory.makeSnackbarWithAction(anchorView, R.string.favorite_added_success_message, 0,
              SnackBarType.INFO_DISMISSABLE, clickListenerFactory.createFavoriteListener(this), R.string.trip_details_activity__favourite_trip_success_button).show();
    }
    // The widgets are refreshed whether or not a snackbar was shown.
    widgetSynchronizer.synchronizeWidget(this, FavoriteWidget.class, true);
    widgetSynchronizer.synchronizeWidget(this, WhereDoYouGoWidget.class, false);
  }

  protected void watchKeyboard(View root) {
    layoutRoot = root;
    // globalLayoutListener reads layoutRoot, so the root must be stored before the listener is
    // registered.
    layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
  }

  /**
   * Decides keyboard visibility from the screen space left over. Worked example: root height 1920,
   * status bar 63, navigation bar 126 and visible frame 1731 give 1920 − 1920 = 0, so the keyboard
   * counts as hidden. If the visible frame shrinks to 1000, the result is 731 and the keyboard
   * counts as shown.
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {

      int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      int navigationBarHeight = 0;
      // getIdentifier returns 0 when the system dimension is absent; the height then stays 0 for
      // the calculation.
      if (resourceId > 0) {
        navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
      }

      resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
      int statusBarHeight = 0;
      if (resourceId > 0) {
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
      }

      // r will be populated with the coordinates of your view that area still visible.
      Rect r = new Rect();
      getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

      int heightDiff = layoutRoot.getRootView().getHeight() - (statusBarHeight + navigationBarHeight + r.height());

      // Zero or less means no part of the root is covered, so the keyboard counts as hidden.
      if (heightDiff <= 0) {
        onKeyboardHidden();
      } else {
        onKeyboardShown();
      }
    }
  };

  public void showToast(String message, boolean iconTint) {
    // Inflates the custom toast layout with the container view found in this activity, if there is
    // one, as parent.
    View layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));

    TextView text = layout.findViewById(R.id.text);
    text.setText(message);

    // Without tint, the text's compound drawables are removed; with tint, they are recolored.
    if(!iconTint) {
      text.setCompoundDrawablesRelative(null, null, null, null);
    } else {
      drawablePainter.tintTextViewDrawables(text, R.color.generated__base_activity__tinted_message__text_color);
    }

    // The toast is created on the application context with a short duration.
    Toast toast = new Toast(getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(layout);
    toast.show();
  }

  @Override
  public void showUpdateSuccess() {
    showToast(getString(R.string.user_profile_fragment_update_success), false);
  }

  @Override public void onBackPressed() {
    // Pops one fragment transaction when the back stack has any; only an empty stack falls through
    // to the default behavior.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component has to exist before inject, and the injected request controller before
    // cancelAll.
    createComponent();

    // Bind object using Dagger.
    activityComponent.inject(this);

    // Cancel all pending requests.
    cancellableRequestController.cancelAll();

    // Perform additional initialization in child classes.
    onActivityInit();
    // Uses the runtime class name, so each subclass is reported as its own screen.
    analyticsTracker.trackScreen(this.getClass().getSimpleName());
  }

  @Override public void onPause() {
    // Unregisters before super.onPause, matching the register call after super.onResume.
    basePresenter.unregister();
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    PermissionType permissionType = PermissionType.fromRequestCode(requestCode);
    // Request codes with no matching PermissionType go to the default handling. Known codes go to
    // onPermissionResult, with granted decided by permissionsController.allGranted on the results.
    if (permissionType == PermissionType.NONE) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      boolean granted = permissionsController.allGranted(grantResults);
      onPermissionResult(permissionType, granted);
    }
  }

  @Override public void onResume() {
    super.onResume();
    drawablePainter.tintStatusBar(this);
    // The view is set before register so that events delivered after registration reach this
    // activity.
    basePresenter.setView(this);
    basePresenter.register();


    updateMapTouchability();
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, after the subclass has had the chance to set its action bar in
    // onCreate.
    applyBackButtonStyle();
  }

}
