/*
 * Connects an HourListAdapter.ViewHolder to its row. It finds the background, the real-time icon,
 * the hour text, the hour suffix and the two restriction icons by id. Debounced taps on both
 * restriction icons are sent to onRestrictionIconsClicked. Three color resources are resolved
 * through the row's context into the holder's int fields. unbind clears the view fields and both
 * listeners, and may run only once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class HourListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private HourListAdapter.ViewHolder target;

    /**
     * Both restriction icon views are kept so unbind can remove exactly the listeners set here.
     */
    private View dropOffOnlyView;

    private View boardingOnlyView;

    public HourListAdapter$ViewHolder_ViewBinding(final HourListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        View view;
        // hourBackground is found as a plain View with no type cast, since the holder only changes
        // its background.
        target.hourBackground = Utils.findRequiredView(source, R.id.line_detail_activity_hour__background, "field 'hourBackground'");
        target.realtimeIcon = Utils.findRequiredViewAsType(source, R.id.line_detail_activity_realtime_icon, "field 'realtimeIcon'", ImageView.class);
        target.stopHour = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_hour, "field 'stopHour'", TextView.class);
        target.stopHourSuffix = Utils.findRequiredViewAsType(source, R.id.line_detail_activity__stop_hour_suffix, "field 'stopHourSuffix'", TextView.class);
        view = Utils.findRequiredView(source, R.id.line_detail_activity__drop_off_only, "field 'dropOffOnlyIcon' and method 'onRestrictionIconsClicked'");
        target.dropOffOnlyIcon = Utils.castView(view, R.id.line_detail_activity__drop_off_only, "field 'dropOffOnlyIcon'", ImageView.class);
        dropOffOnlyView = view;
        // DebouncingOnClickListener ignores further taps that arrive right after the first one, so
        // rapid taps reach the holder once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onRestrictionIconsClicked();
            }
        });
        // Both restriction icons share one handler, so tapping either one shows the same
        // restriction information.
        view = Utils.findRequiredView(source, R.id.line_detail_activity__boarding_only, "field 'boardingOnlyIcon' and method 'onRestrictionIconsClicked'");
        target.boardingOnlyIcon = Utils.castView(view, R.id.line_detail_activity__boarding_only, "field 'boardingOnlyIcon'", ImageView.class);
        boardingOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onRestrictionIconsClicked();
            }
        });
        // Colors are resolved with ContextCompat using the row's context. unbind leaves these int
        // fields in place because they hold no reference to a view.
        Context context = source.getContext();
        target.futureDateTextColor = ContextCompat.getColor(context, R.color.generated__hour_list_adapter__future_date__text_color);
        target.realtimeColor = ContextCompat.getColor(context, R.color.generated__hour_list_adapter__real_time__tint_color);
        target.pastDateTextColor = ContextCompat.getColor(context, R.color.generated__hour_list_adapter__past_date__text_color);
    }

    @Override
    public void unbind()
    {
        HourListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourBackground = null;
        target.realtimeIcon = null;
        target.stopHour = null;
        target.stopHourSuffix = null;
        target.dropOffOnlyIcon = null;
        target.boardingOnlyIcon = null;

        dropOffOnlyView.setOnClickListener(null);
        dropOffOnlyView = null;
        boardingOnlyView.setOnClickListener(null);
        boardingOnlyView = null;
    }
}
