/*
 * Binds the timetable screen's toolbar, progress bar, tabs and pager into the activity, and clears
 * them on unbind. The base binding runs first when binding and last when unbinding.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of StopSchedulesActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class StopSchedulesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopSchedulesActivity target;

  public StopSchedulesActivity_ViewBinding(final StopSchedulesActivity target, View source) {
    super(target, source);

    this.target = target;

    // The layout must hold all four ids with these exact types, or the binding throws during
    // creation.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.stop_schedules__progress, "field 'progressBar'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stop_schedules__tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.stop_schedules__pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StopSchedulesActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, a late presenter callback that touches the progress bar or pager
    // would hit null.
    target.toolbar = null;
    target.progressBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The base binding is cleared only after this class's own fields.
    super.unbind();
  }
}
