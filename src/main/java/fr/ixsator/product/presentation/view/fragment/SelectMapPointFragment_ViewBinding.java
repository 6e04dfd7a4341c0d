/*
 * Finds the title, tab strip and pager of SelectMapPointFragment in the inflated layout and stores
 * them in its fields; unbind() nulls them again.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SelectMapPointFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SelectMapPointFragment_ViewBinding implements Unbinder {
  private SelectMapPointFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has another class,
   * so the layout must contain all three ids.
   */
  public SelectMapPointFragment_ViewBinding(final SelectMapPointFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.select_map_point__title, "field 'titleText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.select_map_point__tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.select_map_point__pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectMapPointFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
