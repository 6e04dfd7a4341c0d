/*
 * Base class for activities whose toolbar holds a platform SearchView. It gives subclasses the
 * bound search view, progress bar and header logo, keeps a search-active flag, and can restyle the
 * search view. The views come from the binding class, so applySearchViewStyle and the getters only
 * work after binding. applySearchViewStyle reaches into the SearchView's internal children,
 * recolors them, and resizes the text field and its surrounding layout inside the toolbar.
 */
package fr.ixsator.product.presentation.view.activity;

import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base activity with common search view properties, layouts and style
 */
public abstract class SearchActivity extends BaseActivity {

    @BindView(R.id.activity__search_searchview) SearchView searchView;
    @BindView(R.id.activity__search_searchview_layout) ViewGroup searchViewLayout;
    @BindView(R.id.search_activity__toolbar_progressbar) ProgressBar progressBar;
    @BindView(R.id.header_logo_toolbar_search_view) ImageView headerLogo;
    @BindView(R.id.header_text_toolbar_search_view) TextView toolbarTitle;
    /**
     * Held in an AtomicBoolean so a value set on one thread is seen by reads on another; only
     * plain get and set are used, never compare-and-set.
     */
    private final AtomicBoolean searchActive = new AtomicBoolean(false);

    /**
     * Applies the custom search view style; does nothing when useCustomStyle is false. editColor
     * and iconColor are color resource ids resolved through colorProvider, and marginEndResId
     * names an integer resource read as dp, the toolbar's end margin.
     */
    public void applySearchViewStyle(boolean useCustomStyle, int editColor, int iconColor, int marginEndResId, int heightResId) {
        if (useCustomStyle) {
            // The SearchView's inner text field, close, voice and magnifier views have no public
            // ids, so their framework ids are looked up by name at runtime.
            int searchAutoCompleteId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            int closeButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
            int voiceButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_voice_btn", null, null);
            int searchIconId = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);

            // views
            final AutoCompleteTextView searchAutoComplete = (AutoCompleteTextView) searchView.findViewById(searchAutoCompleteId);
            ImageView closeButton = (ImageView) searchView.findViewById(closeButtonId);
            ImageView voiceButton = (ImageView) searchView.findViewById(voiceButtonId);
            ImageView searchIcon = (ImageView) searchView.findViewById(searchIconId);

            // change search view's colors
            closeButton.setColorFilter(colorProvider.getColor(iconColor), PorterDuff.Mode.SRC_ATOP);
            voiceButton.setColorFilter(colorProvider.getColor(iconColor), PorterDuff.Mode.SRC_ATOP);
            searchIcon.setColorFilter(colorProvider.getColor(iconColor), PorterDuff.Mode.SRC_ATOP);
            searchAutoComplete.setTextColor(colorProvider.getColor(editColor));
            searchAutoComplete.setHintTextColor(colorProvider.getColor(editColor));

            // Moves the voice button 35 pixels to the right; translation is in raw pixels, not dp.
            voiceButton.setTranslationX(35);

            // This cast holds only while searchViewLayout sits directly in a Toolbar; any other
            // parent makes it throw ClassCastException.
            Toolbar.LayoutParams toolbarLayoutParams = (Toolbar.LayoutParams) searchViewLayout.getLayoutParams();
            // Only the right margin is set here; the integer resource is treated as dp and
            // converted to pixels before use.
            toolbarLayoutParams.setMargins(0, 0, deviceIndependentConverter.dpToPx(getResources().getInteger(marginEndResId)), 0);

            // This cast requires the text field's parent to be a LinearLayout; wrap width, full
            // height and vertical gravity keep the text vertically centered in the bar.
            LinearLayout.LayoutParams searchBarLayoutParams = (LinearLayout.LayoutParams) searchAutoComplete.getLayoutParams();
            searchBarLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            searchBarLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            searchAutoComplete.setLayoutParams(searchBarLayoutParams);
            searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);

            // Fixed at 14 scaled pixels, so the size follows the user's font scale.
            searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            searchViewLayout.setLayoutParams(toolbarLayoutParams);
            searchViewLayout.setBackground(drawableProvider.getDrawable(R.drawable.generated__search_view_background));

            // These edits change the params object already passed to setLayoutParams above, so
            // they still apply; the requestLayout call below makes the full height and the
            // 18-pixel top and bottom margins (raw pixels, not dp) take effect.
            toolbarLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            toolbarLayoutParams.bottomMargin = 18;
            toolbarLayoutParams.topMargin = 18;

            searchViewLayout.requestLayout();
        }
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageView getHeaderLogo() {
        return headerLogo;
    }

    public boolean isSearchActive() {
        return searchActive.get();
    }

    public void setSearchActive(boolean searchActive) {
        this.searchActive.set(searchActive);
    }
}
