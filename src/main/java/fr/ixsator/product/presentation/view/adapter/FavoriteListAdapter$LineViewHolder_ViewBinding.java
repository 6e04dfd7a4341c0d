/*
 * Binds a line favorite row. It fills the base panel fields, then stores the line-number, stop,
 * direction, hour, pager, real-time icon and macaron views in the holder, and wires five panel
 * buttons to holder methods. Finally it copies four boolean flags and three colors from resources
 * into the holder, and LineViewHolder.bind reads them on every bind. The info button is stored
 * twice, as the base infoButton and here as stopInfoIcon, both pointing at the same Button. unbind
 * clears this level and then delegates to the base.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.WrappableViewPager;

import me.grantland.widget.AutofitTextView;

public final class FavoriteListAdapter$LineViewHolder_ViewBinding extends FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding {
    /**
     * Holder being bound; nulled first in unbind to reject a second call.
     */
    private FavoriteListAdapter.LineViewHolder target;

    private View infoView;

    private View favoriteIconView;

    private View fromIconView;

    private View toIconView;

    private View schedulesView;

    public FavoriteListAdapter$LineViewHolder_ViewBinding(final FavoriteListAdapter.LineViewHolder target,
            View source) {
        // The base binding already stored the panel views; this level adds listeners and the extra
        // stopInfoIcon reference.
        super(target, source);

        this.target = target;

        View view;
        // lineNumber must be an AutofitTextView in the layout, or the typed lookup throws
        // IllegalStateException.
        target.lineNumber = Utils.findRequiredViewAsType(source, R.id.line_macaron_big__line_number, "field 'lineNumber'", AutofitTextView.class);
        target.stopName = Utils.findRequiredViewAsType(source, R.id.around_me_stop_name, "field 'stopName'", TextView.class);
        target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.around_me_distance_background, "field 'distanceContainer'", LinearLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'distance'", TextView.class);
        target.directionName = Utils.findRequiredViewAsType(source, R.id.around_me_stop_direction, "field 'directionName'", TextView.class);
        target.hourStop = Utils.findRequiredViewAsType(source, R.id.around_me_stop_hour, "field 'hourStop'", TextView.class);
        target.hourStopSuffix = Utils.findRequiredViewAsType(source, R.id.around_me_stop_hour_suffix, "field 'hourStopSuffix'", TextView.class);
        // The pager must be the project's WrappableViewPager type; LineViewHolder sets its adapter
        // right after binding.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.around_me_stop_view_pager, "field 'viewPager'", WrappableViewPager.class);
        target.realTimeIcon = Utils.findRequiredViewAsType(source, R.id.around_me_stop_hour_real_time, "field 'realTimeIcon'", ImageView.class);
        target.macaronContainer = Utils.findRequiredViewAsType(source, R.id.line_macaron_big__container, "field 'macaronContainer'", LinearLayout.class);
        // A single findRequiredView serves both the stopInfoIcon field and the click listener;
        // castView then throws IllegalStateException if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_info, "field 'stopInfoIcon' and method 'onStopInfoClicked'");
        target.stopInfoIcon = Utils.castView(view, R.id.bottom_panel_item_info, "field 'stopInfoIcon'", Button.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStopInfoClicked();
            }
        });
        // Required even though LineViewHolder hides it whenever the row is expanded or has no
        // real-time data.
        target.hourContainer = Utils.findRequiredViewAsType(source, R.id.around_me_stop_bottom_hour_container, "field 'hourContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_favorite_icon, "method 'onFavoriteClicked'");
        favoriteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavoriteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_from_icon, "method 'onFromClicked'");
        fromIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFromClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_to_icon, "method 'onToClicked'");
        toIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToClicked();
            }
        });
        // Of the favorite row bindings, only this one puts a listener on the schedules view.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_schedules, "method 'onSchedulesClicked'");
        schedulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSchedulesClicked();
            }
        });

        // Resource values come from the row view's context, so they follow that context's
        // configuration. They are read once per holder here, not on every bind.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These flags steer LineViewHolder.bind; for example, when
        // displayLineColorInLineNumberBackground is true, bind paints the line-number background
        // with the chosen line color.
        target.displayTransportModeInMacaroon = res.getBoolean(R.bool.generated__display_transport_mode_in_macaroon);
        target.setMacaronBackgroundToLineColor = res.getBoolean(R.bool.generated__set_macaroon_background_to_line_color);
        target.displayLineColorInLineNumberBackground = res.getBoolean(R.bool.generated__display_line_color_in_line_number_background);
        // When true, bind uses the color that comes with the line model instead of one resolved
        // from the transport mode.
        target.canUseLineColorFromWebService = res.getBoolean(R.bool.can_use_line_color_from_web_service);
        // realtimeColor and theoricColor tint the next-hour text for real-time and scheduled
        // times; pastDateTextColor replaces either one when the time is past.
        target.realtimeColor = ContextCompat.getColor(context, R.color.generated__favorite_list_adapter__real_time__tint_color);
        target.theoricColor = ContextCompat.getColor(context, R.color.generated__favorite_list_adapter__theoric_time__tint_color);
        target.pastDateTextColor = ContextCompat.getColor(context, R.color.generated__favorite_list_adapter__past_date__text_color);
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.LineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineNumber = null;
        target.stopName = null;
        target.distanceContainer = null;
        target.distance = null;
        target.directionName = null;
        target.hourStop = null;
        target.hourStopSuffix = null;
        target.viewPager = null;
        target.realTimeIcon = null;
        target.macaronContainer = null;
        // stopInfoIcon is cleared here, while the base unbind clears infoButton, which refers to
        // the same view.
        target.stopInfoIcon = null;
        target.hourContainer = null;

        // Detaches every listener this level attached before dropping its view references.
        infoView.setOnClickListener(null);
        infoView = null;
        favoriteIconView.setOnClickListener(null);
        favoriteIconView = null;
        fromIconView.setOnClickListener(null);
        fromIconView = null;
        toIconView.setOnClickListener(null);
        toIconView = null;
        schedulesView.setOnClickListener(null);
        schedulesView = null;

        // Called last so that the base panel fields are cleared after this level's.
        super.unbind();
    }
}
