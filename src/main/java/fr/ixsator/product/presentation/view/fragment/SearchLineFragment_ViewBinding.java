/*
 * Looks up the result list, progress bar and message text of a SearchLineFragment by id in the
 * source view and stores them in the fragment's fields. unbind() nulls those fields and detaches
 * the binding from the fragment.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SearchLineFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SearchLineFragment_ViewBinding implements Unbinder {
  private SearchLineFragment target;

  public SearchLineFragment_ViewBinding(final SearchLineFragment target, View source) {
    this.target = target;

    target.resultList = Utils.findRequiredViewAsType(source, R.id.search_line__results, "field 'resultList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.search_line__progress, "field 'progressBar'", ProgressBar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.search_line__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLineFragment target = this.target;
    // A second unbind finds target already null and throws, so teardown can happen only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultList = null;
    target.progressBar = null;
    target.messageText = null;
  }
}
