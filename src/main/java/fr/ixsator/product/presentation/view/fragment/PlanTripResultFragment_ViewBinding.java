/*
 * Connects the fragment's layout to its annotated fields and routes clicks on the no-result retry
 * button to onClearOptionClicked. The constructor fills the fields from the inflated layout, and
 * unbind reverses every assignment so the fragment stops holding the views.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class PlanTripResultFragment_ViewBinding implements Unbinder {
    private PlanTripResultFragment target;

    private View noResultRetryView;

    /**
     * Each lookup is required, so inflating a layout that lacks any of these ids fails here with
     * an exception naming the field or method.
     */
    public PlanTripResultFragment_ViewBinding(final PlanTripResultFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_fragment__recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_fragment__swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_fragment__base_linear_layout, "field 'mainContent'", LinearLayout.class);
        target.baseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_fragment__base_layout, "field 'baseRelativeLayout'", RelativeLayout.class);
        target.disclaimer = Utils.findRequiredView(source, R.id.plan_trip_result_fragment__disclaimer, "field 'disclaimer'");
        view = Utils.findRequiredView(source, R.id.plan_trip_result_fragment_no_result_retry, "method 'onClearOptionClicked'");
        noResultRetryView = view;
        // Butter Knife's debouncing listener ignores further clicks that arrive within the same
        // frame, so one tap clears the options only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearOptionClicked();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw. The listener is removed so the retry view
     * no longer refers to this binding.
     */
    @Override
    public void unbind() {
        PlanTripResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.mainContent = null;
        target.baseRelativeLayout = null;
        target.disclaimer = null;

        noResultRetryView.setOnClickListener(null);
        noResultRetryView = null;
    }
}
