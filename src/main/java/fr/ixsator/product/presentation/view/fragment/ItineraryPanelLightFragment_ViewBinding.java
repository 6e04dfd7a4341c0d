/*
 * Connects the light itinerary bar's layout to an ItineraryPanelLightFragment. The home and work
 * buttons go into the fragment's fields, and three views get click listeners that call
 * onWhereClicked, onHomeClicked and onWorkClicked. Every lookup is required and throws on a
 * missing id. unbind() undoes the binding once and throws on a second call.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of ItineraryPanelLightFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class ItineraryPanelLightFragment_ViewBinding implements Unbinder {
  private ItineraryPanelLightFragment target;
  private View viewItineraryPanelLightWhere;
  /**
   * The home and work click views share their ids with homeButton and workButton, so they are the
   * same views looked up again as plain View.
   */
  private View viewItineraryPanelLightHome;
  private View viewItineraryPanelLightWork;

  public ItineraryPanelLightFragment_ViewBinding(final ItineraryPanelLightFragment target, View source) {
    this.target = target;

    target.homeButton = Utils.findRequiredViewAsType(source, R.id.itinerary_panel_light__home, "field 'homeButton'", Button.class);
    target.workButton = Utils.findRequiredViewAsType(source, R.id.itinerary_panel_light__work, "field 'workButton'", Button.class);
    viewItineraryPanelLightWhere = Utils.findRequiredView(source, R.id.itinerary_panel_light__where, "method 'onWhereClicked'");
    // Debouncing ignores a click that arrives right after another, so a double tap does not run
    // the handler twice.
    viewItineraryPanelLightWhere.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhereClicked();
      }
    });
    viewItineraryPanelLightHome = Utils.findRequiredView(source, R.id.itinerary_panel_light__home, "method 'onHomeClicked'");
    viewItineraryPanelLightHome.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    viewItineraryPanelLightWork = Utils.findRequiredView(source, R.id.itinerary_panel_light__work, "method 'onWorkClicked'");
    viewItineraryPanelLightWork.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ItineraryPanelLightFragment target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeButton = null;
    target.workButton = null;
    // Removing each listener drops its captured reference to the fragment.
    viewItineraryPanelLightWhere.setOnClickListener(null);
    viewItineraryPanelLightWhere = null;
    viewItineraryPanelLightHome.setOnClickListener(null);
    viewItineraryPanelLightHome = null;
    viewItineraryPanelLightWork.setOnClickListener(null);
    viewItineraryPanelLightWork = null;
  }
}
