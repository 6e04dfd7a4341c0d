/*
 * Fills one disruption row of a stop detail list from a DisruptionItemViewModel. The parent
 * constructor binds the views and two integer settings. This constructor then attaches a
 * horizontal list of affected lines, fed by one LinesNumberAdapter that lives as long as the
 * holder. Each bind call tints the row and separator by severity and sets the title, dates, icon
 * and providers. It also picks between the line list and a line count, and installs a click
 * listener built from the current view model.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TemporalStatusType;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;
import fr.ixsator.product.presentation.model.type.DisruptionIconType;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.LinesNumberAdapter;

import java.util.List;

/**
 * ViewHolder of the RecyclerView item for a disruption of a stop.
 * We can see : the disruption name, the icon disruption type, from, to, the affected lines and the providers.
 */
public class StopDetailDisruptionInfoViewHolder extends StopDetailInfoViewHolder {

    // ////////////////////////////////////////////////////////////////////////////////////
    // Bindings
    // ////////////////////////////////////////////////////////////////////////////////////

    @BindView(R.id.service_update_name_disruption)
    TextView disruptionName;

    /**
     * Shows the image that DisruptionIconType maps from the disruption's type.
     */
    @BindView(R.id.service_update_icon_disruption)
    ImageView disruptionIcon;

    @BindView(R.id.service_update_from_date_container)
    LinearLayout startValidityDateContainer;

    @BindView(R.id.service_update_from_date_text)
    TextView startValidityDate;

    @BindView(R.id.service_update_to_date_container)
    LinearLayout endValidityDateContainer;

    /**
     * Holds the horizontal list of affected lines; hidden in favour of the count text when there
     * are more lines than maxLinesNumberToDisplay.
     */
    @BindView(R.id.service_update_disrupted_line_list_container)
    LinearLayout affectedRoutesContainer;

    @BindView(R.id.service_update_to_date_text)
    TextView endValidityDate;

    /**
     * Shown instead of the line list when the line count exceeds maxLinesNumberToDisplay.
     */
    @BindView(R.id.service_update_affected_routes_number)
    TextView affectedRouteNumber;

    @BindView(R.id.service_update_providers)
    TextView providers;

    /**
     * Uses linesAdapter and a horizontal LinearLayoutManager, both attached once in the
     * constructor.
     */
    @BindView(R.id.service_update_disrupted_line_list)
    RecyclerView affectedRoutes;

    @BindView(R.id.disruption_item_container)
    RelativeLayout disruptionItemContainer;

    /**
     * Its background is tinted with the same severity test as the row container.
     */
    @BindView(R.id.service_update_icon_disruption_view)
    View separator;

    // ////////////////////////////////////////////////////////////////////////////////////
    // Fields
    // ////////////////////////////////////////////////////////////////////////////////////

    private final Context context;
    /**
     * Created once per holder and given a new list on each bind, so a recycled holder reuses the
     * same adapter.
     */
    private final LinesNumberAdapter linesAdapter;
    private final ClickListenerFactory clickListenerFactory;
    private final ColorProvider colorProvider;

    // /////////////////////////////////////////////////////////////////////////////
    // Configurated Fields
    // /////////////////////////////////////////////////////////////////////////////

    @BindInt(R.integer.generated__use_transit_option_activated)
    int useTransitActivated;

    /**
     * Line count threshold: above it only the count text is shown; at or below it the line list is
     * shown.
     */
    @BindInt(R.integer.generated__services_updates__max_line_number_displayed_in_disruption_list)
    int maxLinesNumberToDisplay;

    // ////////////////////////////////////////////////////////////////////////////////////
    // Constructor
    // ////////////////////////////////////////////////////////////////////////////////////

    public StopDetailDisruptionInfoViewHolder(final View view,
                                              final AdapterFactory adapterFactory,
                                              final ClickListenerFactory clickListenerFactory,
                                              final ColorProvider colorProvider) {
        // The parent constructor runs the view binding, which must happen before affectedRoutes is
        // used on the lines below, or that field would still be null.
        super(view);

        this.context = view.getContext();
        // The factory receives the row's own context, taken from the view.
        this.linesAdapter = adapterFactory.createLinesNumberAdapter(context);
        this.clickListenerFactory = clickListenerFactory;
        this.colorProvider = colorProvider;

        // HORIZONTAL with reverseLayout false lays the affected lines out left to right in a
        // single row.
        affectedRoutes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        affectedRoutes.setAdapter(linesAdapter);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void bind(final StopDetailInfoItemViewModel stopDetailInfoItemViewModel) {
        // Throws ClassCastException if the adapter hands this holder any other kind of
        // StopDetailInfoItemViewModel, so it must only be used for disruption items.
        final DisruptionItemViewModel disruptionViewModel = (DisruptionItemViewModel) stopDetailInfoItemViewModel;

        // Disruption container
        final boolean isMajorDisruption = disruptionViewModel.isMajorDisruption();
        // Read once up front; decides further down whether the providers text is filled in or the
        // view is made invisible.
        final boolean useTransit = useTransitActivated();
        // SRC_ATOP keeps the background's shape and paints it in the major or minor color, so one
        // drawable serves both severities.
        disruptionItemContainer
                .getBackground()
                .setColorFilter(
                        colorProvider
                                .getColor(isMajorDisruption
                                        ? R.color.generated__service_update_adapter__major_disruption_item_container__background_color
                                        : R.color.generated__service_update_adapter__minor_disruption_item_container__background_color
                        ), PorterDuff.Mode.SRC_ATOP);
        separator
                .getBackground()
                .setColorFilter(
                        colorProvider
                                .getColor(isMajorDisruption
                                        ? R.color.generated__service_update_adapter__major_disruption__separator_color
                                        : R.color.generated__service_update_adapter__minor_disruption__separator_color
                        ), PorterDuff.Mode.SRC_ATOP);

        // Only PAST changes what is shown here: it hides the start date container.
        final TemporalStatusType temporalStatus = disruptionViewModel.getTemporalStatusType();

        // Disruption name
        disruptionName.setText(disruptionViewModel.getTitle());

        // Disruption validity period
        if (temporalStatus != TemporalStatusType.PAST) {
            // Both containers are set back to VISIBLE because a recycled holder may come from a
            // PAST disruption whose start container was hidden.
            startValidityDateContainer.setVisibility(View.VISIBLE);
            endValidityDateContainer.setVisibility(View.VISIBLE);
        } else {
            // For a PAST disruption only the start container is set GONE.
            startValidityDateContainer.setVisibility(View.GONE);
        }

        // The date texts are set in every case, even when their container is hidden.
        startValidityDate.setText(disruptionViewModel.getDisruptionStartDate());
        endValidityDate.setText(disruptionViewModel.getDisruptionEndDate());

        // Disruption icon
        disruptionIcon.setImageResource(DisruptionIconType.fromType(disruptionViewModel.getDisruptionType()).getResourceId());

        // Number of affected lines
        final List<LineViewModel> affectedLines = disruptionViewModel.getAffectedLines();
        // Drives both the visibility choice below and the plural count text.
        final int linesCount = affectedLines.size();

        // Example with maxLinesNumberToDisplay 5: 7 lines gives 7 > 5, so the list is GONE and the
        // count text VISIBLE; 5 lines gives false, so the list shows and the count is GONE. The
        // two lines always pick opposite states.
        affectedRoutesContainer.setVisibility(linesCount > maxLinesNumberToDisplay ? View.GONE : View.VISIBLE);
        affectedRouteNumber.setVisibility(linesCount > maxLinesNumberToDisplay ? View.VISIBLE : View.GONE);
        // linesCount is passed twice, once to choose the plural form and once as the format
        // argument; the text is set even when the count view is hidden.
        affectedRouteNumber.setText(
                context
                        .getResources()
                        .getQuantityString(
                                R.plurals.service_update_affected_lines,
                                linesCount,
                                linesCount)
        );

        // Affected lines
        linesAdapter.setLines(affectedLines);
        // Providers, hidden when the transit option is activated
        if(!useTransit)
            providers.setText(disruptionViewModel.getProvidersNameList());
        else
            providers.setVisibility(View.INVISIBLE);

        // On click action
        final View.OnClickListener onClickListener = clickListenerFactory.createDisruptionClickListener(
                itemView.getContext(),
                disruptionViewModel);
        // Set on every bind so a recycled row opens the disruption it now shows, not the one it
        // showed before.
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * Turns the integer resource into a flag: any nonzero value means on, and with 0 the providers
     * text is filled in.
     */
    private boolean useTransitActivated() {
        return useTransitActivated != 0;
    }
}
