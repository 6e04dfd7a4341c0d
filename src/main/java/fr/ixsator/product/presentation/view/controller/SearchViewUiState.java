/*
 * Describes which parts of the main screen are shown in each search screen mode, as one code and
 * fourteen booleans per constant. Callers pass views to the apply methods, which set VISIBLE or
 * GONE from the matching flag, while the is-getters expose flags that the caller applies itself.
 * The itinerary and light panels also switch descendant focus along with their visibility.
 */
package fr.ixsator.product.presentation.view.controller;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public enum SearchViewUiState {
	/**
	 * EXIT keeps the logo, search layout, app bar and bottom navigation, and every other flag is
	 * false.
	 */
	EXIT(0, false, false, false, true, true, true, false, true, false, false, false, false, false, false),
	/**
	 * DEFAULT and DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL carry identical flags; only their codes
	 * differ.
	 */
	DEFAULT(1, true, true, false, true, true, true, false, true, false, true, true, true, true, true),
	/**
	 * SEARCH shows the search view, settings, app bar, bottom navigation and stop info, and hides
	 * the logo and search layout.
	 */
	SEARCH(2, false, true, true, false, false, true, false, true, false, true, false, false, false, false),
	/**
	 * STOPOVER_DURATION and MAP_OPTION_FILTER have every flag false, so each apply method hides
	 * its view.
	 */
	STOPOVER_DURATION(3, false, false, false, false, false, false, false, false, false, false, false, false, false, false),
	MAP_OPTION_FILTER(4, false, false, false, false, false, false, false, false, false, false, false, false, false, false),
	DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL(5, true, true, false, true, true, true, false, true, false, true, true, true, true, true);
	private final int code;
	private final boolean itineraryPanelVisible;
	private final boolean isSettingsVisible;
	private final boolean searchVisible;
	private final boolean logoVisible;
	private final boolean searchLayoutVisible;
	private final boolean appBarVisible;
	private final boolean quinaryVisible;
	private final boolean bottomNavigationVisible;
	private final boolean lightPanelMode;
	private final boolean stopInfoVisible;
	private final boolean trafficColorAllowed;
	private final boolean searchMenuItemVisible;
	private final boolean aroundMeButtonVisible;
	private final boolean trafficColorLayoutVisible;

	/**
	 * Fourteen positional booleans after the code, so a swapped pair still compiles.
	 * quinaryVisible comes before bottomNavigationVisible.
	 */
	SearchViewUiState(
			int code,
			boolean itineraryPanelVisible,
			boolean isSettingsVisible,
			boolean searchVisible,
			boolean logoVisible,
			boolean searchLayoutVisible,
			boolean appBarVisible,
			boolean quinaryVisible,
			boolean bottomNavigationVisible,
			boolean lightPanelMode,
			boolean stopInfoVisible,
			boolean trafficColorAllowed,
			boolean searchMenuItemVisible,
			boolean aroundMeButtonVisible,
			boolean trafficColorLayoutVisible) {

		this.code = code;
		this.itineraryPanelVisible = itineraryPanelVisible;
		this.isSettingsVisible = isSettingsVisible;
		this.searchVisible = searchVisible;
		this.logoVisible = logoVisible;
		this.searchLayoutVisible = searchLayoutVisible;
		this.appBarVisible = appBarVisible;
		this.quinaryVisible = quinaryVisible;
		this.bottomNavigationVisible = bottomNavigationVisible;
		this.lightPanelMode = lightPanelMode;
		this.stopInfoVisible = stopInfoVisible;
		this.trafficColorAllowed = trafficColorAllowed;
		this.searchMenuItemVisible = searchMenuItemVisible;
		this.aroundMeButtonVisible = aroundMeButtonVisible;
		this.trafficColorLayoutVisible = trafficColorLayoutVisible;
	}

	/**
	 * A null menu item is ignored.
	 */
	public void applyToSearchMenuItem(MenuItem searchMenuItem) {
		if (searchMenuItem != null) {
			searchMenuItem.setVisible(this.searchMenuItemVisible);
		}
	}

	public void applyToSearchView(View item) {
		item.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Focus follows visibility: when the frame is hidden it blocks descendant focus, so its
	 * children cannot take focus.
	 */
	public void applyToItineraryPanel(FrameLayout frame) {
		if (itineraryPanelVisible) {
			frame.setVisibility(View.VISIBLE);
			frame.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		} else {
			frame.setVisibility(View.GONE);
			frame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}

	public boolean isSettingsVisible() {
		return isSettingsVisible;
	}

	public void applyToLogo(View item) {
		item.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * lightPanelMode is false for every constant, so this always hides the frame and blocks
	 * its focus.
	 */
	public void applyToLightPanel(FrameLayout lightPanel) {
		if (lightPanelMode) {
			lightPanel.setVisibility(View.VISIBLE);
			lightPanel.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		} else {
			lightPanel.setVisibility(View.GONE);
			lightPanel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}

	public boolean isSearchLayoutVisible() {
		return searchLayoutVisible;
	}

	public void applyToAppBar(View item) {
		item.setVisibility(appBarVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isSearchVisible() {
		return searchVisible;
	}

	public void applyToBottomNavigation(View item) {
		item.setVisibility(bottomNavigationVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isLightPanelMode() {
		return lightPanelMode;
	}

	/**
	 * quinaryVisible is false for every constant, so this always sets GONE.
	 */
	public void setQuinaryVisibility(View item) {
		item.setVisibility(quinaryVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isStopInfoVisible() {
		return stopInfoVisible;
	}

	/**
	 * Driven by the stopInfoVisible flag, the same one isStopInfoVisible returns.
	 */
	public void applyToStopInfo(View item) {
		item.setVisibility(stopInfoVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isTrafficColorAllowed() {
		return trafficColorAllowed;
	}

	public void applyToAroundMeButton(View item) {
		item.setVisibility(aroundMeButtonVisible ? View.VISIBLE : View.GONE);
	}

	public void applyToTrafficColorLayout(View item) {
		item.setVisibility(trafficColorLayoutVisible ? View.VISIBLE : View.GONE);
	}
}
