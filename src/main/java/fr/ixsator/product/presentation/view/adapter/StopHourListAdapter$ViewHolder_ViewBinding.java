/*
 * Wires a StopHourListAdapter.ViewHolder to its row layout. The constructor looks up each required
 * child view by id and stores it in the holder's fields. It also attaches a debounced click
 * listener that forwards to the holder's onClick, and resolves the stripe colours and
 * accessibility strings from the row's context. unbind reverses this by nulling the view fields
 * and detaching the listener, and it may run only once per instance. The holder triggers this
 * constructor through ButterKnife.bind at the start of its own constructor, before it touches any
 * of these fields.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StopHourListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private StopHourListAdapter.ViewHolder target;

    /**
     * Kept apart from target.layout so unbind can still remove the click listener after the
     * holder's fields have been cleared.
     */
    private View layoutView;

    public StopHourListAdapter$ViewHolder_ViewBinding(final StopHourListAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent from the
        // inflated row. A layout missing any of these ids therefore fails when the holder is
        // created, not when the row is first used.
        view = Utils.findRequiredView(source, R.id.line_detail_activity__stop_hour_layout, "field 'layout' and method 'onClick'");
        target.layout = view;
        layoutView = view;
        // The debouncing listener ignores further clicks until its re-enable step, posted to the
        // main thread, has run. A rapid double tap therefore reports one stop selection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.stopName = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_name, "field 'stopName'", TextView.class);
        target.stopLocality = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_locality, "field 'stopLocality'", TextView.class);
        target.lineTowards = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__line_towards, "field 'lineTowards'", ImageView.class);
        target.lineFrom = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__line_from, "field 'lineFrom'", ImageView.class);
        target.stopIcon = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_icon, "field 'stopIcon'", ImageView.class);
        target.stopIconBackground = Utils.findRequiredView(source, R.id.line_detail_activity__stop_icon_background, "field 'stopIconBackground'");
        target.iconBackground = Utils.findRequiredView(source, R.id.line_detail_activity_icon__background, "field 'iconBackground'");
        target.hourList = Utils.findRequiredViewAsType(source, R.id.line_detail_activity_hour__list, "field 'hourList'", RecyclerView.class);
        target.departureIconContainer = Utils.findRequiredView(source, R.id.line_detail_activity__start_icon_container, "field 'departureIconContainer'");
        target.departureIcon = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__start_icon, "field 'departureIcon'", ImageView.class);
        target.arrivalIconContainer = Utils.findRequiredView(source, R.id.line_detail_activity__end_icon_container, "field 'arrivalIconContainer'");
        target.arrivalIcon = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__end_icon, "field 'arrivalIcon'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.line_detail_stop_hour_item__toolbar, "field 'toolbar'", Toolbar.class);

        // Colours and strings are resolved through the row's own context, so they follow that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.evenColor = ContextCompat.getColor(context, R.color.generated__stop_hour_list_adapter__even__tint_color);
        target.oddColor = ContextCompat.getColor(context, R.color.generated__stop_hour_list_adapter__odd__tint_color);
        target.startPoint = res.getString(R.string.line_detail_activity__start_point);
        target.stopPoint = res.getString(R.string.line_detail_activity__stop_point);
        target.endPoint = res.getString(R.string.line_detail_activity__end_point);
        target.lineStopActionContentDescription = res.getString(R.string.line_detail_activity__line_stop_schedules);
    }

    @Override
    public void unbind() {
        StopHourListAdapter.ViewHolder target = this.target;
        // Rejects a second unbind. The target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. The colour and string fields keep their values because
        // they hold no view.
        target.layout = null;
        target.stopName = null;
        target.stopLocality = null;
        target.lineTowards = null;
        target.lineFrom = null;
        target.stopIcon = null;
        target.stopIconBackground = null;
        target.iconBackground = null;
        target.hourList = null;
        target.departureIconContainer = null;
        target.departureIcon = null;
        target.arrivalIconContainer = null;
        target.arrivalIcon = null;
        target.toolbar = null;

        // Detaches the listener so the row view no longer calls back into this holder.
        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
