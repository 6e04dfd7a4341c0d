package fr.ixsator.product.presentation.view.controller;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Each constant is a fixed set of positional flags for the search screen. DEFAULT and
 * DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL hold identical flags; STOPOVER_DURATION and
 * MAP_OPTION_FILTER are all false.
 */
public enum SearchViewUiState {
	EXIT(0, false, false, false, true, true, true, false, true, false, false, false, false, false, false),
	DEFAULT(1, true, true, false, true, true, true, false, true, false, true, true, true, true, true),
	SEARCH(2, false, true, true, false, false, true, false, true, false, true, false, false, false, false),
	STOPOVER_DURATION(3, false, false, false, false, false, false, false, false, false, false, false, false, false, false),
	MAP_OPTION_FILTER(4, false, false, false, false, false, false, false, false, false, false, false, false, false, false),
	DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL(5, true, true, false, true, true, true, false, true, false, true, true, true, true, true);
	private final int code;
	private final boolean frameVisible;
	private final boolean blocksFocus;
	private final boolean primaryVisible;
	private final boolean secondaryVisible;
	private final boolean layoutVisible;
	private final boolean tertiaryVisible;
	private final boolean quinaryVisible;
	private final boolean quaternaryVisible;
	private final boolean secondFrameVisible;
	private final boolean secondaryShown;
	private final boolean filtered;
	private final boolean menuItemVisible;
	private final boolean septenaryVisible;
	private final boolean octaryVisible;

	/**
	 * Fourteen positional booleans after the code, so a swapped pair still compiles.
	 * quinaryVisible comes before quaternaryVisible.
	 */
	SearchViewUiState(
			int code,
			boolean frameVisible,
			boolean blocksFocus,
			boolean primaryVisible,
			boolean secondaryVisible,
			boolean layoutVisible,
			boolean tertiaryVisible,
			boolean quinaryVisible,
			boolean quaternaryVisible,
			boolean secondFrameVisible,
			boolean secondaryShown,
			boolean filtered,
			boolean menuItemVisible,
			boolean septenaryVisible,
			boolean octaryVisible) {

		this.code = code;
		this.frameVisible = frameVisible;
		this.blocksFocus = blocksFocus;
		this.primaryVisible = primaryVisible;
		this.secondaryVisible = secondaryVisible;
		this.layoutVisible = layoutVisible;
		this.tertiaryVisible = tertiaryVisible;
		this.quinaryVisible = quinaryVisible;
		this.quaternaryVisible = quaternaryVisible;
		this.secondFrameVisible = secondFrameVisible;
		this.secondaryShown = secondaryShown;
		this.filtered = filtered;
		this.menuItemVisible = menuItemVisible;
		this.septenaryVisible = septenaryVisible;
		this.octaryVisible = octaryVisible;
	}

	/**
	 * A null menu item is ignored.
	 */
	public void setMenuItemVisible(MenuItem menuItemVisible) {
		if (menuItemVisible != null) {
			menuItemVisible.setVisible(this.menuItemVisible);
		}
	}

	public void setPrimaryVisibility(View item) {
		item.setVisibility(primaryVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * A hidden frame also blocks descendant focus, so focus cannot land inside a GONE frame. A
	 * visible frame lets its children take focus first.
	 */
	public void applyFrameState(FrameLayout frame) {
		if (frameVisible) {
			frame.setVisibility(View.VISIBLE);
			frame.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		} else {
			frame.setVisibility(View.GONE);
			frame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}

	public boolean blocksFocus() {
		return blocksFocus;
	}

	public void setSecondaryVisibility(View item) {
		item.setVisibility(secondaryVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * secondFrameVisible is false for every constant, so this always hides the frame and blocks
	 * its focus.
	 */
	public void applySecondFrameState(FrameLayout secondFrame) {
		if (secondFrameVisible) {
			secondFrame.setVisibility(View.VISIBLE);
			secondFrame.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		} else {
			secondFrame.setVisibility(View.GONE);
			secondFrame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}

	public boolean isLayoutVisible() {
		return layoutVisible;
	}

	public void setTertiaryVisibility(View item) {
		item.setVisibility(tertiaryVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isPrimaryVisible() {
		return primaryVisible;
	}

	public void setQuaternaryVisibility(View item) {
		item.setVisibility(quaternaryVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isSecondFrameShown() {
		return secondFrameVisible;
	}

	public void setQuinaryVisibility(View item) {
		item.setVisibility(quinaryVisible ? View.VISIBLE : View.GONE);
	}

	public boolean isSecondaryShown() {
		return secondaryShown;
	}

	/**
	 * Driven by the secondaryShown flag, the same one isSecondaryShown returns.
	 */
	public void setSenaryVisibility(View item) {
		item.setVisibility(secondaryShown ? View.VISIBLE : View.GONE);
	}

	public boolean isFiltered() {
		return filtered;
	}

	public void setSeptenaryVisibility(View item) {
		item.setVisibility(septenaryVisible ? View.VISIBLE : View.GONE);
	}

	public void setOctaryVisibility(View item) {
		item.setVisibility(octaryVisible ? View.VISIBLE : View.GONE);
	}
}
