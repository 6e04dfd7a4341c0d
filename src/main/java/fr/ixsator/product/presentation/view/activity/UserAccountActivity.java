/*
 * Runs the user account screen: a tabbed ViewPager, and a toolbar that switches between an account
 * header and a search header used to pick a trip point. onCreate sets the layout, binds views,
 * injects dependencies and attaches itself to UserAccountPresenter, then sets up the pager, the
 * tabs and the search view. A WIDGET extra of 0 or 1 presets the search type to home or work
 * address. The presenter drives the screen through the UserAccountView methods for progress,
 * address errors, search type, showing the search, widget sync and closing. Showing the search
 * puts a SelectTripPointFragment in the search container. Closing the search, or pressing back
 * while the back stack has an entry, pops the stack and restores the account header.
 */
package fr.ixsator.product.presentation.view.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.UserAccountViewPagerListener;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.UserAccountViewModel;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.view.UserAccountView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.UserAccountPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.UserAccountPagerTypeAdapter;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;
import fr.ixsator.product.presentation.view.callback.SelectTripPointFragmentCallback;
import fr.ixsator.product.presentation.view.callback.UserAccountViewPagerCallBack;
import fr.ixsator.product.presentation.view.callback.UserProfileCallback;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.fragment.FragmentType;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment;

import javax.inject.Inject;

/**
 * Acts as its own Google API connection callbacks, as the view of UserAccountPresenter, and as the
 * callback for the search fragment, the pager listener and the profile.
 */
public class UserAccountActivity extends SearchActivity implements
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    UserAccountView, SelectTripPointFragmentCallback, UserAccountViewPagerCallBack, UserProfileCallback {


  @Inject UserAccountPresenter presenter;
  @Inject LocationServicesController locationServicesController;
  @Inject WidgetSynchronizer widgetSynchronizer;
  @Inject AdapterFactory adapterFactory;
  @Inject LoggerWrapper loggerWrapper;

  @BindView(R.id.header_text_toolbar_search_view)
  TextView titleMyAccount;
  @BindView(R.id.activity__search_toolbar)
  Toolbar toolbar;
  @BindView(R.id.user_account_activity__coordinate_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.user_account_activity__main_content)
  LinearLayout mainContainer;
  @BindView(R.id.user_account_activity__sliding_tabs)
  TabLayout slidingTabs;
  @BindView(R.id.activity__search_departure_arrival_arrows_img)
  ImageView reverseTripIcon;
  @BindView(R.id.user_account_search_container)
  FrameLayout searchContainer;
  @BindView(R.id.header_logo_toolbar_logo_container)
  RelativeLayout headerLogoToolbarContainer;
  @BindView(R.id.user_account_activity__view_pager)
  ViewPager viewPager;
  @BindView(R.id.user_account_log_out)
  Button logOutButton;

  /**
   * Created in setupViewPager; its page count also sets how many offscreen pages the pager keeps.
   */
  private UserAccountPagerAdapter pagerAdapter;

  private UserLocation getUserLocation() {
    // Returns the controller's last known location, which is passed unchanged to the presenter's
    // address request.
    return locationServicesController.getLastLocation();
  }

  private SelectTripPointFragment getSelectTripPointFragment() {
    // A fragment already registered under this type is reused; a new one is built with the
    // presenter's current search context id only when none is found.
    Fragment fragment = fragmentVisualStateController.findFragment(FragmentType.SELECT_TRIP_POINT_FRAGMENT_ITINERARY);
    if (fragment == null) {
      int searchContextId = presenter.getSearchContextId();
      fragment = SelectTripPointFragment.newInstance(ItineraryPanelType.ACTION_FOR_USER_ACCOUNT_ACTIVITY.getValue(), searchContextId);
    }
    return (SelectTripPointFragment) fragment;
  }

  /**
   * Account mode shows the logo, title and log-out button and hides the search container and
   * search view; showSearchHeader sets each of these six views the opposite way.
   */
  private void showAccountHeader() {
    headerLogoToolbarContainer.setVisibility(View.VISIBLE);
    searchContainer.setVisibility(View.GONE);
    searchViewLayout.setVisibility(View.GONE);
    searchView.setVisibility(View.GONE);
    logOutButton.setVisibility(View.VISIBLE);
    titleMyAccount.setVisibility(View.VISIBLE);
  }

  private void showSearchHeader() {
    headerLogoToolbarContainer.setVisibility(View.GONE);
    searchContainer.setVisibility(View.VISIBLE);
    searchView.setVisibility(View.VISIBLE);
    searchViewLayout.setVisibility(View.VISIBLE);
    logOutButton.setVisibility(View.GONE);
    titleMyAccount.setVisibility(View.GONE);
  }


  private void setupSlidingTabs() {
    // The cast makes the factory receive this activity as a UserAccountViewPagerCallBack.
    UserAccountViewPagerListener tripSectionsViewPagerListener = clickListenerFactory.createUserAccountViewPagerListener((UserAccountViewPagerCallBack) this);
    slidingTabs.addOnTabSelectedListener(tripSectionsViewPagerListener);
  }

  private void bindViews() {
    // ButterKnife.bind needs the content view, so onCreate calls this after setContentView and
    // before any step that uses the bound or injected fields.
    ButterKnife.bind(this);
    activityComponent.inject(this);
  }



  private void setupViewPager(final int selectedItemId) {
    pagerAdapter = adapterFactory.createUserAccountPagerAdapter(getSupportFragmentManager(), this);
    // An offscreen limit equal to the page count keeps every tab's page loaded, so switching tabs
    // does not rebuild them.
    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    viewPager.setAdapter(pagerAdapter);
    // setupWithViewPager builds the tabs from the adapter, so it must follow setAdapter.
    slidingTabs.setupWithViewPager(viewPager);
    slidingTabs.setSmoothScrollingEnabled(true);
    // The page is chosen after the tabs are linked, so the matching tab is shown as selected.
    viewPager.setCurrentItem(selectedItemId);
  }

  private void setupSearchView() {
    // Expanded but then unfocused, so the field is visible without taking focus when the screen
    // opens.
    searchView.setIconified(false);
    searchView.clearFocus();
    boolean annulerButtonHasToUse = getResources().getBoolean(R.bool.generated__has_to_use_customize_search_view);
    applySearchViewStyle(annulerButtonHasToUse,R.color.generated__user_account_activity__search_view__text_color,R.color.generated__user_account_activity__search_view_icon__tint_color,R.integer.generated__margin_end_search_view,R.integer.generated__height_size_search_view);
    SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
    // Uses this activity's searchable configuration from the system SearchManager; ACTION_SEARCH
    // intents are handled in onNewIntent.
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    getHeaderLogo().setVisibility(View.GONE);
    titleMyAccount.setVisibility(View.VISIBLE);
    titleMyAccount.setText(R.string.user_account_activity__title_header);

  }

  /**
   * Defaults to the profile tab; EXTRA__DISPLAY_SETTINGS set to true opens the settings tab, while
   * false or a missing extra keeps PROFILE.getPosition().
   */
  private int getInitialPagerType() {
    Intent intent = getIntent();
    int tabNumber = UserAccountPagerTypeAdapter.PROFILE.getPosition();
    if (intent.getBooleanExtra("EXTRA__DISPLAY_SETTINGS", false)) {
      tabNumber = UserAccountPagerTypeAdapter.SETTINGS.getPosition();
    }
    return tabNumber;
  }

  @Override
  public void onLocationRefreshRequested() {
    // Called from the pager callback and from onUserLocationSelectedFromSearch.
    presenter.requestAddress(getUserLocation());
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity__user_account);
    bindViews();
    setupToolbar(toolbar);
    // Attached before the setup steps and the WIDGET handling, so the presenter already has its
    // view when setSearchType runs below.
    presenter.attachView(this);
    setAnchorView(mainContainer);
    setupViewPager(getInitialPagerType());
    setupSlidingTabs();
    setupSearchView();
    if (getIntent().hasExtra("WIDGET")) {
      // The fallback -1 matches no case, so a missing value or any value other than 0 or 1 leaves
      // the search type unchanged.
      switch (getIntent().getIntExtra("WIDGET", -1)) {
        case 0:
          presenter.setSearchType(SearchTypeAdapter.HOME_ADDRESS);
          break;
        case 1:
          presenter.setSearchType(SearchTypeAdapter.WORK_ADDRESS);
          break;
      }
    }
  }

  @Override
  public void onDestroy() {
    presenter.onResume();
    super.onDestroy();
  }

  @OnClick(R.id.user_account_log_out)
  public void onLogOutClicked() {
    presenter.logOut();
  }

  @Override
  public void showProgress() {
    getProgressBar().setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    getProgressBar().setVisibility(View.GONE);
  }


  @Override
  public void closeScreen() {
    finish();
    // finish comes first, so this screen is not returned to from the main screen.
    navigator.navigateToMainActivity((Context) this);
  }


  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Content descriptions are rewritten only while touch exploration is active: the chosen tab
    // gets the selected suffix and every other tab the not-selected suffix.
    if (accessibilityController.isTouchExplorationActive()) {
      tab.setContentDescription(tab.getText() + getString(R.string.accessibility__tick_box_selected));
      for (int i = 0; i < slidingTabs.getTabCount(); i++) {
        // getTabAt can return null, so each tab is checked before it is compared or changed.
        if (slidingTabs.getTabAt(i) != null && !slidingTabs.getTabAt(i).equals(tab)) {
          slidingTabs.getTabAt(i).setContentDescription(slidingTabs.getTabAt(i).getText() + getString(R.string.accessibility__tick_box_not_selected));
        }
      }
    }
  }


  @Override
  public void renderAccount(UserAccountViewModel viewModel) {
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Only search intents are handled: the query is put into the search view and submitted at
    // once, which notifies its current query listener.
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra(SearchManager.QUERY);
      searchView.setQuery(query, true);
    }
  }

  @Override
  public void showAddressError(StatusCodeType status) {
    // NO_SOLUTION gets its own message, CANCELLED shows nothing, and any other status shows the
    // generic address error; both messages use INFO_UNDISMISSABLE.
    if (status.equals(StatusCodeType.NO_SOLUTION)) {
      snackBarFactory.makeSnackbarWithText(mainContainer, getString(R.string.main_activity__get_address_no_solution), Snackbar.LENGTH_LONG, SnackBarType.INFO_UNDISMISSABLE).show();
    } else if (status.equals(StatusCodeType.CANCELLED)) {
      // Cancelled requests are not reported.
    } else {
      snackBarFactory.makeSnackbarWithText(mainContainer, getString(R.string.main_activity__get_address_error), Snackbar.LENGTH_LONG,
          SnackBarType.INFO_UNDISMISSABLE).show();
    }
  }

  @Override
  public void setSearchType(SearchTypeAdapter searchType) {
    // The hint comes from the search type's string resource.
    getSearchView().setQueryHint(getString(searchType.getTextRes()));
  }

  @Override
  public void showTripPointSearch() {
    // The old listener is removed before the text is cleared, so clearing the field sends it no
    // query change.
    getSearchView().setOnQueryTextListener(null);
    getSearchView().setQuery(null, false);
    SelectTripPointFragment fragment = getSelectTripPointFragment();
    // From here on the fragment receives what the user types.
    searchView.setOnQueryTextListener(fragment);
    fragmentVisualStateController.showFragment(R.id.user_account_search_container, fragment, FragmentType.SELECT_TRIP_POINT_FRAGMENT_ITINERARY);
    showSearchHeader();
    // The departure and arrival arrows icon stays hidden while the search is shown.
    reverseTripIcon.setVisibility(View.GONE);
  }

  @Override
  public void editFavoriteAddress(SearchTypeAdapter searchType){
    presenter.setSearchType(searchType);
  }


  @Override
  public void synchronizeWidgets() {
    // Both widget classes are refreshed, with a different flag passed for each.
    widgetSynchronizer.synchronizeWidget(this, FavoriteWidget.class, true);
    widgetSynchronizer.synchronizeWidget(this, WhereDoYouGoWidget.class, false);
  }

  @Override
  public void renderTripPoint(TripPointViewModel viewModel) {}

  /** The search fragment has saved the trip point chosen as the favorite: the search closes. */
  @Override
  public void onTripPointSelectedFromSearch(TripPointViewModel viewModel) {
    renderTripPoint(viewModel);
    closeTripPointSearch();
  }

  /** The user's own location was chosen: its address becomes the favorite, and the search closes. */
  @Override
  public void onUserLocationSelectedFromSearch() {
    onLocationRefreshRequested();
    closeTripPointSearch();
  }

  @Override
  public void onProfileClosed() {
    closeScreen();
  }

  @Override
  public void closeTripPointSearch() {
    // popBackStack does nothing on an empty stack, so the account header is restored either way.
    getSupportFragmentManager().popBackStack();
    showAccountHeader();
  }

  @Override
  public void onBackPressed() {
    // With a back-stack entry, back closes the search like closeTripPointSearch; otherwise the
    // default back behaviour applies.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      showAccountHeader();
    } else {
      super.onBackPressed();
    }
  }

  /*
   * Menu
   */

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's home button behaves like back, so it closes an open search before leaving the
    // screen.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  @Override
  public void onPause() {
    // The presenter stops before the activity pauses and starts after it resumes, so it runs only
    // while the screen is in the foreground.
    presenter.onStop();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onStart();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Location services stay connected from onStart to onStop; getUserLocation reads from this
    // controller.
    locationServicesController.connect();
  }

  @Override
  public void onStop() {
    super.onStop();
    locationServicesController.disconnect();
  }

  /*
   *  Google attached callbacks
   */

  @Override
  public void onConnected(Bundle connectionHint) {
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // A suspended connection is reconnected at once.
    locationServicesController.connect();
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    // A failure is only logged with its error code; nothing retries it here.
    loggerWrapper.error(TAG, "Connection failed: Connection Result.getErrorCode() = " + result.getErrorCode());
  }
}
