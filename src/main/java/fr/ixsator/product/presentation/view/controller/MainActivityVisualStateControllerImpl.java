/*
 * Drives the main screen's visual state. It holds the map wrapper, bottom sheets, drawers, bottom
 * navigation and icon views handed to initialize, and switches them between search, item-selected,
 * full-map and overlay layouts. The constructor sets only the injected collaborators, so
 * initialize has to run before the methods that touch views. A boolean resource read in initialize
 * chooses one of two paths: with use_fake_bottom_sheet the bottom navigation stands in for the
 * sheet, otherwise the anchor-capable bottom sheet is set up and moved between hidden and anchored
 * states. Map padding goes through CustomMapPadding, and resultsPending and skipHomeReset carry
 * state between calls into the back-press handling.
 */
package fr.ixsator.product.presentation.view.controller;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.animation.MapOverlayAnimator;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.callback.MainActivityBottomSheetCallback;
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout;
import fr.ixsator.product.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;
import fr.ixsator.product.presentation.view.listener.StopInfoBottomSheetListener;

import javax.inject.Inject;

public class MainActivityVisualStateControllerImpl {

    // State value of the anchored (half-open) bottom sheet position
    private static final int STATE_ANCHOR_POINT = 6;

    private final DeviceDimensionManager dimensionManager;
    private final MapOverlayAnimator overlayAnimator;
    private final SnackBarFactory snackBarFactory;
    private final DrawablePainter drawablePainter;
    private final Context context;

    /**
     * Set by initialize. Padding and map type changes both go through it, so applyPadding and
     * setMapType need it set.
     */
    private MapWrapper mapWrapper;

    private BottomSheetBehaviorWithAnchorPoint bottomSheetBehavior;
    private ViewPagerBottomSheetBehavior viewPagerBehavior;
    private StopInfoBottomSheetListener stopInfoListener;

    private View snackBarContainer;
    private LinearLayout searchPanel;
    private RelativeLayout overlayLayout;
    private LinearLayout bottomSheetContainer;
    private DrawerLayout drawerLayout;
    private LinearLayout resultsLayout;
    private FrameLayout frameLayout;
    private NonSwipeableViewPager viewPager;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;

    private ImageView mapButtonOne;
    private ImageView mapButtonTwo;
    private ImageView mapButtonThree;
    private ImageView mapButtonFour;

    private ImageView primaryIcon;
    private ImageView secondaryIcon;
    /**
     * When true, the secondary icon is kept GONE, the search layout can be shown, and resetView
     * and showOverlay first apply full-map padding.
     */
    private boolean isDualIconMode;
    private ImageView animatedIcon;

    /**
     * Raised through setResultsPending and consumed once by handleBackStack, which shows the
     * results layout when the back stack empties and then clears the flag.
     */
    private boolean resultsPending;
    /**
     * Read from R.bool.use_fake_bottom_sheet in initialize. When true, bottomSheetBehavior is
     * never set up, and the bottom navigation is shown and hidden instead of moving the sheet.
     */
    private boolean useFakeBottomSheet;
    private BottomNavigationView bottomNavigation;
    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener;

    private NavigationView rightNavigationView;
    private NavigationView leftNavigationView;
    private View searchLayout;
    private ExpandableSideLayout sideLayout;
    private View contentView;
    private View clickableView;

    /**
     * Set by resetView and cleared by the fake-mode branch of handleBack, so the first back press
     * after a reset is consumed even when home is already selected and the back stack is empty.
     */
    private boolean skipHomeReset = false;

    /**
     * Stores only the injected collaborators; view fields stay null until initialize runs.
     */
    @Inject
    public MainActivityVisualStateControllerImpl(Context context,
                                                 DeviceDimensionManager dimensionManager,
                                                 MapOverlayAnimator overlayAnimator,
                                                 SnackBarFactory snackBarFactory,
                                                 DrawablePainter drawablePainter) {
        this.context = context;
        this.dimensionManager = dimensionManager;
        this.overlayAnimator = overlayAnimator;
        this.snackBarFactory = snackBarFactory;
        this.drawablePainter = drawablePainter;
        this.resultsPending = false;
    }

    /**
     * Both icons get the same colour in SRC_ATOP mode, which keeps each drawable's shape and
     * replaces its colour. setMapType calls this, so initialize tints them with MapType.DEFAULT's
     * colour.
     */
    private void tintIcons(int colorResId) {
        drawablePainter.tintDrawableWithColor(primaryIcon.getDrawable(), colorResId, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(secondaryIcon.getDrawable(), colorResId, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Each padding constant holds integer resource ids, which are resolved here on every call and
     * passed as left, top, right, bottom. For FULL_MAP that gives base, full_map_top, base,
     * full_map_bottom.
     */
    private void applyPadding(final CustomMapPadding customMapPadding) {
        mapWrapper.setPadding(
                getIntegerRes(customMapPadding.left),
                getIntegerRes(customMapPadding.top),
                getIntegerRes(customMapPadding.right),
                getIntegerRes(customMapPadding.bottom)
        );
    }

    /**
     * Used only when the real sheet is in use. It registers the callback with the top band height,
     * starts the sheet hidden, blocks focus inside the view pager, and makes the container taller
     * than the screen by that band.
     */
    private void setupBottomSheet(BottomSheetBehaviorWithAnchorPoint behavior, LinearLayout sheetContainer, AppBarLayout appBarLayout) {
        int topBandHeight = context.getResources().getDimensionPixelSize(R.dimen.trip_follow__top_band_size);

        behavior.addBottomSheetCallback(new MainActivityBottomSheetCallback(topBandHeight, behavior, viewPager, frameLayout, toolbar, appBarLayout));
        frameLayout.requestFocus();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Blocking descendant focus keeps the pager's pages from taking focus.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        viewPager.setFocusable(false);

        int screenHeight = dimensionManager.getScreenHeight();
        // Example: a 1920 px screen and a 120 px band give 2040 px. The params are changed in
        // place rather than through setLayoutParams, so requestLayout is needed for the new height
        // to apply.
        sheetContainer.getLayoutParams().height = screenHeight + topBandHeight;
        sheetContainer.requestLayout();
    }

    /**
     * Runs in both modes. The results layout is sized to the screen minus the top band, e.g. 1920
     * - 120 = 1800 px; setLayoutParams triggers the relayout itself.
     */
    private void setupViewPagerSheet(ViewPagerBottomSheetBehavior behavior, LinearLayout currentRouteLayout) {
        int currentRouteTopBandHeight = context.getResources().getDimensionPixelSize(R.dimen.trip_follow__top_band_size);
        int currentRouteHeight = dimensionManager.getScreenHeight() - currentRouteTopBandHeight;

        ViewGroup.LayoutParams currentRouteParams = currentRouteLayout.getLayoutParams();
        currentRouteParams.height = currentRouteHeight;
        currentRouteLayout.setLayoutParams(currentRouteParams);

        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only resting states get a relayout. Hidden, dragging and settling are skipped.
                if (newState != BottomSheetBehavior.STATE_HIDDEN &&
                        newState != BottomSheetBehavior.STATE_DRAGGING &&
                        newState != BottomSheetBehavior.STATE_SETTLING) {
                    // Posting defers the relayout and redraw until after this callback has
                    // returned on the UI thread.
                    bottomSheet.post(new Runnable() {
                        @Override
                        public void run() {
                            bottomSheet.requestLayout();
                            bottomSheet.invalidate();
                        }
                    });
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Slide offsets go straight to stopInfoListener, which must have been passed to
                // initialize as non-null.
                stopInfoListener.onSlide(slideOffset);
            }
        });
    }

    /**
     * In dual mode the secondary icon is hidden whatever visibility is asked for, so only the
     * primary icon follows the argument.
     */
    private void setIconVisibility(int visibility) {
        primaryIcon.setVisibility(visibility);
        if (isDualIconMode) hideSecondaryIcon();
        else secondaryIcon.setVisibility(visibility);
    }

    /**
     * Acts only when the back stack is empty. It notifies the presenter; then, if results were pending, it
     * shows them once. In fake mode it also re-enters the item-selected state, which hides the
     * bottom navigation.
     */
    private void handleBackStack(FragmentManager fragmentManager, MainActivityPresenter mainPresenter) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            mainPresenter.updateSearchState();
            if (resultsPending) {
                resultsLayout.setVisibility(View.VISIBLE);
                resultsPending = false;
                if (useFakeBottomSheet) setItemSelectedState();
            }
        }
    }

    /**
     * Trace: the item-selected state is entered with ITEM_SELECTED padding. In dual mode
     * showFullMap enters it again and ends on FULL_MAP padding. The icons are then shown, the app
     * bar collapsed and the side layout closed, and skipHomeReset lets the next fake-mode back
     * press be consumed.
     */
    public void resetView() {
        skipHomeReset = true;
        setItemSelectedState();
        if (isDualIconMode) showFullMap();
        setIconVisibility(View.VISIBLE);
        appBarLayout.setExpanded(false);
        sideLayout.close();
    }

    private int getIntegerRes(int resId) {
        return context.getResources().getInteger(resId);
    }

    /**
     * Order matters: setItemSelectedState applies ITEM_SELECTED padding, and FULL_MAP padding then
     * replaces it.
     */
    private void showFullMap() {
        setItemSelectedState();
        applyPadding(CustomMapPadding.FULL_MAP);
    }

    private void hideSecondaryIcon() {
        secondaryIcon.setVisibility(View.GONE);
    }

    /**
     * The cast throws ClassCastException if the icon's drawable is not an AnimationDrawable.
     */
    private void startIconAnimation() {
        ((AnimationDrawable) animatedIcon.getDrawable()).start();
    }

    /**
     * Called only in fake mode, from initialize.
     */
    private void setNavigationListener() {
        bottomNavigation.setOnNavigationItemSelectedListener(navigationItemListener);
    }

    private void showDualSearchLayout() {
        if (isDualIconMode) searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every field must be stored before the setup helpers run, because they read viewPager,
     * frameLayout, toolbar and stopInfoListener from fields. It ends by applying MapType.DEFAULT,
     * which tints the icons and sets the map type.
     */
    public void initialize(AppBarLayout appBarLayout, MapWrapper mapWrapper, RelativeLayout overlayLayout,
                           LinearLayout searchPanel, BottomSheetBehaviorWithAnchorPoint bottomSheetBehavior,
                           ImageView mapButtonOne, ImageView mapButtonTwo, ImageView mapButtonThree, ImageView mapButtonFour,
                           ImageView animatedIcon, View snackBarContainer, LinearLayout bottomSheetContainer,
                           DrawerLayout drawerLayout, NavigationView rightNavigationView, NavigationView leftNavigationView, LinearLayout resultsLayout,
                           ViewPagerBottomSheetBehavior viewPagerBehavior, FrameLayout frameLayout, StopInfoBottomSheetListener stopInfoListener,
                           NonSwipeableViewPager viewPager, Toolbar toolbar, ImageView primaryIcon, ImageView secondaryIcon,
                           LinearLayout searchLayout, boolean isDualIconMode, ExpandableSideLayout sideLayout,
                           BottomNavigationView bottomNavigation, BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener, LinearLayout contentView,
                           LinearLayout clickableView) {
        this.appBarLayout = appBarLayout;
        this.mapWrapper = mapWrapper;
        this.overlayLayout = overlayLayout;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.mapButtonOne = mapButtonOne;
        this.mapButtonTwo = mapButtonTwo;
        this.mapButtonThree = mapButtonThree;
        this.mapButtonFour = mapButtonFour;
        this.animatedIcon = animatedIcon;
        this.snackBarContainer = snackBarContainer;
        this.bottomSheetContainer = bottomSheetContainer;
        this.drawerLayout = drawerLayout;
        this.rightNavigationView = rightNavigationView;
        this.leftNavigationView = leftNavigationView;
        this.resultsLayout = resultsLayout;
        this.viewPagerBehavior = viewPagerBehavior;
        this.stopInfoListener = stopInfoListener;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.searchLayout = searchLayout;
        this.isDualIconMode = isDualIconMode;
        this.sideLayout = sideLayout;
        this.bottomNavigation = bottomNavigation;
        // Read here rather than in the constructor; every later mode check uses this value.
        this.useFakeBottomSheet = context.getResources().getBoolean(R.bool.use_fake_bottom_sheet);
        this.navigationItemListener = navigationItemListener;
        this.clickableView = clickableView;
        this.contentView = contentView;
        this.searchPanel = searchPanel;

        // Only one of the two modes is prepared: either the navigation listener or the anchored
        // sheet.
        if (useFakeBottomSheet) {
            setNavigationListener();
        } else {
            setupBottomSheet(bottomSheetBehavior, bottomSheetContainer, appBarLayout);
        }

        // The results sheet is set up in both modes.
        setupViewPagerSheet(viewPagerBehavior, resultsLayout);
        showDualSearchLayout();
        setMapType(MapType.DEFAULT);
    }

    /**
     * A null snackbar still shows the container and starts the animated icon.
     */
    public void showSnackbar(Snackbar currentSnackbar) {
        if (currentSnackbar != null) currentSnackbar.show();
        snackBarContainer.setVisibility(View.VISIBLE);
        startIconAnimation();
    }

    /**
     * Real mode only hides the sheet. Fake mode clears the fragment back stack through the
     * controller, hides the content view and selects the home item.
     */
    public void setFragmentState(FragmentVisualStateController fragmentVisualStateController) {
        if (!useFakeBottomSheet) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        else {
            fragmentVisualStateController.clearBackStack();
            hideContentFocus();
            bottomNavigation.setSelectedItemId(R.id.action_home);
        }
    }

    public void setMapType(MapType mapType) {
        tintIcons(mapType.getColorResId());
        mapWrapper.setMapType(mapType.getFlag());
    }

    public void setSearchState(SearchViewUiState searchViewUiState) {
        if (useFakeBottomSheet) {
            searchViewUiState = SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL;
            // In fake mode the bottom navigation stays visible; in real mode the sheet is hidden
            // and the navigation removed.
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomNavigation.setVisibility(View.GONE);
        }

        // Hides the content and results, shows the search layout in dual mode, hides the icons,
        // expands the app bar and applies DEFAULT padding, whose bottom value is
        // default_bottom_padding.
        hideContentFocus();
        resultsLayout.setVisibility(View.GONE);
        showSearchLayout();
        setIconVisibility(View.INVISIBLE);

        // On API 19 and below the app bar expands without animation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            appBarLayout.setExpanded(true, false);
        } else {
            appBarLayout.setExpanded(true);
        }

        applyPadding(CustomMapPadding.DEFAULT);
    }

    public void setResultsPending(boolean pending) {
        this.resultsPending = pending;
    }

    /**
     * Refreshing the map is optional. Returning to the search state happens only in dual mode, and
     * only when asked.
     */
    public void hideOverlay(boolean shouldRefreshMap, boolean shouldShowSearch) {
        if (shouldRefreshMap) mapWrapper.refreshAll();
        overlayLayout.setVisibility(View.GONE);
        // Collapses the same four buttons that showOverlay expands.
        overlayAnimator.collapse(mapButtonOne, mapButtonTwo, mapButtonThree, mapButtonFour);
        if (isDualIconMode && shouldShowSearch) setSearchState(SearchViewUiState.DEFAULT);
    }

    /**
     * Returns true when the press was consumed. Order: right navigation view, left navigation
     * view, fragment back stack, then sheet or home state.
     */
    public boolean handleBack(FragmentManager fragmentManager, MainActivityPresenter mainPresenter) {
        if (drawerLayout.isDrawerOpen(rightNavigationView)) {
            drawerLayout.closeDrawer(rightNavigationView);
            return true;
        }

        if (drawerLayout.isDrawerOpen(leftNavigationView)) {
            drawerLayout.closeDrawer(leftNavigationView);
            return true;
        }

        boolean backStackActionNeeded = false;

        // Popping is skipped once state is saved, because a fragment transaction would then throw
        // IllegalStateException. popBackStackImmediate runs synchronously, so handleBackStack sees
        // the new count.
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate();
            handleBackStack(fragmentManager, mainPresenter);
            backStackActionNeeded = true;
            // In real mode a single pop consumes the press.
            if (!useFakeBottomSheet) return true;
        }

        if (!useFakeBottomSheet) {
            // A hidden sheet leaves the press unconsumed so the caller can handle it.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) return false;
            // An anchored sheet returns to the search state; any other visible state just hides
            // the sheet.
            if (bottomSheetBehavior.getState() == STATE_ANCHOR_POINT)
                setSearchState(SearchViewUiState.DEFAULT);
            else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            // Returns false only when nothing was done above, the back stack is empty, home is selected and
            // resetView has not set skipHomeReset.
            if (!backStackActionNeeded && fragmentManager.getBackStackEntryCount() == 0 && bottomNavigation.getSelectedItemId() == R.id.action_home && !skipHomeReset) return false;
            // From here the press is always consumed, and clearing the flag makes the skip apply
            // only once.
            skipHomeReset = false;
            while (fragmentManager.getBackStackEntryCount() > 0) fragmentManager.popBackStackImmediate();
        }

        while (fragmentManager.getBackStackEntryCount() > 0) fragmentManager.popBackStackImmediate();

        // Both modes end here: content hidden, search panel shown and home selected.
        hideContentFocus();
        showSearchPanel();
        bottomNavigation.setSelectedItemId(R.id.action_home);
        return true;
    }

    public void hideSearchPanel() {
        searchPanel.setVisibility(View.GONE);
    }

    public void hideSnackbar(Snackbar currentSnackbar) {
        if (currentSnackbar != null) currentSnackbar.dismiss();
        snackBarContainer.setVisibility(View.GONE);
    }

    public void showSearchPanel() {
        searchPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Trace in dual mode: showFullMap applies FULL_MAP, then setItemSelectedState applies
     * ITEM_SELECTED, so the overlay ends on ITEM_SELECTED padding in either mode. The results
     * sheet is collapsed before the overlay and its buttons appear.
     */
    public void showOverlay() {
        if (isDualIconMode) showFullMap();
        setItemSelectedState();
        viewPagerBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        overlayLayout.setVisibility(View.VISIBLE);
        overlayAnimator.expand(mapButtonOne, mapButtonTwo, mapButtonThree, mapButtonFour);
    }

    /**
     * Fake mode hides the bottom navigation; real mode moves the sheet to the anchor state. Either
     * way, ITEM_SELECTED padding uses the base value on all four sides.
     */
    public void setItemSelectedState() {
        if (useFakeBottomSheet) bottomNavigation.setVisibility(View.GONE);
        else {
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(STATE_ANCHOR_POINT);
        }

        applyPadding(CustomMapPadding.ITEM_SELECTED);
    }

    public void collapseBottomSheet() {
        if (!useFakeBottomSheet) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Expanded becomes collapsed; any other state, including collapsed or hidden, becomes
     * expanded.
     */
    public void toggleBottomSheet() {
        viewPagerBehavior.setState(viewPagerBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showContentFocus() {
        clickableView.setFocusable(true);
        clickableView.setClickable(true);

        contentView.setFocusable(true);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Focus is cleared before the view is made unfocusable. INVISIBLE keeps its layout space,
     * unlike GONE.
     */
    public void hideContentFocus() {
        clickableView.setFocusable(false);
        clickableView.setClickable(false);

        contentView.clearFocus();
        contentView.setFocusable(false);
        contentView.setVisibility(View.INVISIBLE);
    }

    public void hideSearchLayout() {
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing outside dual mode, whereas hideSearchLayout always hides.
     */
    public void showSearchLayout() {
        if (isDualIconMode) searchLayout.setVisibility(View.VISIBLE);
    }

    public void hideSideLayout() {
        sideLayout.setVisibility(View.GONE);
    }

    public void showSideLayout() {
        sideLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each constant holds integer resource ids for top, right, bottom and left. DEFAULT and
     * ITEM_SELECTED differ only in the bottom value.
     */
    enum CustomMapPadding {
        DEFAULT(R.integer.generated__base_padding,
                R.integer.generated__base_padding,
                R.integer.generated__default_bottom_padding,
                R.integer.generated__base_padding),

        ITEM_SELECTED(R.integer.generated__base_padding,
                R.integer.generated__base_padding,
                R.integer.generated__base_padding,
                R.integer.generated__base_padding),

        FULL_MAP(R.integer.generated__full_map_top_padding,
                R.integer.generated__base_padding,
                R.integer.generated__full_map_bottom_padding,
                R.integer.generated__base_padding);

        private final int top;
        private final int right;
        private final int bottom;
        private final int left;

        /**
         * Parameters come in top, right, bottom, left order, and applyPadding reorders them for
         * the map.
         */
        CustomMapPadding(int top, int right, int bottom, int left) {
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.left = left;
        }
    }
}
