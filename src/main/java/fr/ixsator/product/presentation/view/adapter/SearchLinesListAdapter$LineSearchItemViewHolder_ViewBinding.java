/*
 * Binds LineSearchItemViewHolder's seven view fields to the children of a line row, and loads four
 * boolean flags and one string from the row's resources. The constructor does every lookup
 * eagerly. unbind clears the views once and throws on a second call.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class SearchLinesListAdapter$LineSearchItemViewHolder_ViewBinding implements Unbinder {
  private SearchLinesListAdapter.LineSearchItemViewHolder target;

  public SearchLinesListAdapter$LineSearchItemViewHolder_ViewBinding(SearchLinesListAdapter.LineSearchItemViewHolder target, View source) {
    this.target = target;

    // The container field is a plain View, so it needs only a required lookup with no class check;
    // the other views throw if absent or of the wrong class.
    target.container = Utils.findRequiredView(source, R.id.search_line_fragment__container, "field 'container'");
    target.lineNumberContainer = Utils.findRequiredViewAsType(source, R.id.line__macaroon_container, "field 'lineNumberContainer'", LinearLayout.class);
    target.lineNumberMacaron = Utils.findRequiredViewAsType(source, R.id.line__macaroon_text, "field 'lineNumberMacaron'", TextView.class);
    target.transportModeIconMacaron = Utils.findRequiredViewAsType(source, R.id.line__macaroon_transport_icon, "field 'transportModeIconMacaron'", ImageView.class);
    target.lineName = Utils.findRequiredViewAsType(source, R.id.search_line_fragment__line_name, "field 'lineName'", TextView.class);
    target.lineProvider = Utils.findRequiredViewAsType(source, R.id.search_line_fragment__line_provider, "field 'lineProvider'", TextView.class);
    target.transportModeIcon = Utils.findRequiredViewAsType(source, R.id.search_line_transport_mode_icon, "field 'transportModeIcon'", ImageView.class);
    // The flags and the content-description format come from the resources of the source view's
    // context, so every row bound under the same configuration gets the same values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.canUseLineColorFromWebService = res.getBoolean(R.bool.can_use_line_color_from_web_service);
    target.displayTransportModeIcon = res.getBoolean(R.bool.generated__display_transport_mode_in_macaroon);
    target.setMacaronBackgroundToLineColor = res.getBoolean(R.bool.generated__set_macaroon_background_to_line_color);
    target.displayLineColorInLineNumberBackground = res.getBoolean(R.bool.generated__display_line_color_in_line_number_background);
    // This format string is later filled by the holder's updateContentDescription with six values.
    target.contentDescription = res.getString(R.string.select_line_in_list);
  }

  @Override
  public void unbind() {
    SearchLinesListAdapter.LineSearchItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the resource-backed booleans and the string stay set.
    target.container = null;
    target.lineNumberContainer = null;
    target.lineNumberMacaron = null;
    target.transportModeIconMacaron = null;
    target.lineName = null;
    target.lineProvider = null;
    target.transportModeIcon = null;
  }
}
