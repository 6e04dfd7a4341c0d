/*
 * Connects the schedule fragment to its inflated layout and clears that link in unbind. The
 * constructor looks up each required view by id and fails if one is missing or of the wrong type,
 * attaches a debounced click listener to the date and time container that calls
 * onCalendarButtonClick, and reads the integer and string values from the view's resources. unbind
 * sets the same view fields back to null and detaches the click listener, and can only be called
 * once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
    private ScheduleFragment target;

    /**
     * Kept so unbind can remove the click listener it set on the date and time container.
     */
    private View dateSelectorView;

    /**
     * Fields are written directly on the fragment, so they must be non-private there. Each
     * lookup's description string names the field and method, so a missing view fails with a
     * message saying which binding broke.
     */
    public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
        this.target = target;

        target.directionName = Utils.findRequiredViewAsType(source, R.id.schedule_fragment__line_direction_name, "field 'directionName'", TextView.class);
        target.variantLineNameList = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_variant_line_name_list, "field 'variantLineNameList'", RecyclerView.class);
        target.timeSelectorTitle = Utils.findRequiredViewAsType(source, R.id.schedule_fragment__title, "field 'timeSelectorTitle'", TextView.class);
        target.timeSelector = Utils.findRequiredViewAsType(source, R.id.schedule_fragment__time_selector, "field 'timeSelector'", TextView.class);
        target.stopHourList = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_stop_hour_list, "field 'stopHourList'", RecyclerView.class);
        target.restrictionHourStopText = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_restriction_text, "field 'restrictionHourStopText'", TextView.class);
        // The container is both a bound field and a click target, so it is fetched as a plain
        // View, cast separately for the field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.schedule_fragment_date_time_container, "field 'dateSelectorContainer' and method 'onCalendarButtonClick'");
        target.dateSelectorContainer = Utils.castView(view, R.id.schedule_fragment_date_time_container, "field 'dateSelectorContainer'", LinearLayout.class);
        dateSelectorView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one
        // is handled, so a double tap opens the time selector only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCalendarButtonClick();
            }
        });
        target.restrictionContainer = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_global_restriction_container, "field 'restrictionContainer'", LinearLayout.class);
        target.calendarExtensionContainer = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_calendar_extension_container, "field 'calendarExtensionContainer'", TextView.class);
        target.restrictionGlobalIcon = Utils.findRequiredViewAsType(source, R.id.schedule_fragment_global_restriction_icon, "field 'restrictionGlobalIcon'", ImageView.class);
        target.noSolutionMessageTitle = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_texte_to_display, "field 'noSolutionMessageTitle'", TextView.class);
        target.noSolutionMessageDetails = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_message_to_display, "field 'noSolutionMessageDetails'", TextView.class);
        target.noSolutionIcon = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_iconn_to_display, "field 'noSolutionIcon'", ImageView.class);

        // Resources come from the source view's context, so values follow that context's
        // configuration such as locale.
        Resources resources = source.getContext().getResources();
        target.lineVariantSpanCount = resources.getInteger(R.integer.stop_schedule_line_variant_span_count);
        target.calendarLabel = resources.getString(R.string.line_detail_activity__action_bar_calendar_button);
        target.calendarTitle = resources.getString(R.string.schedules_activity_text_time);
        target.calendarTitleForNow = resources.getString(R.string.schedules_activity_text_time_for_now);
        target.directionDescription = resources.getString(R.string.schedule_fragment_accessibility_direction_text);
        target.timeDescription = resources.getString(R.string.schedules_activity_accessibility_text_time);
        target.noScheduleErrorMessage = resources.getString(R.string.schedule_fragment_no_schedule_for_this_direction);
        target.noScheduleErrorMessageDetails = resources.getString(R.string.schedule_fragment_no_schedule_for_this_direction_message);
    }

    /**
     * The target is cleared first, so a second call finds it null and throws
     * IllegalStateException. Nulling the view fields stops the fragment from holding a destroyed
     * view hierarchy.
     */
    @Override
    public void unbind() {
        ScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.directionName = null;
        target.variantLineNameList = null;
        target.timeSelectorTitle = null;
        target.timeSelector = null;
        target.stopHourList = null;
        target.restrictionHourStopText = null;
        target.dateSelectorContainer = null;
        target.restrictionContainer = null;
        target.calendarExtensionContainer = null;
        target.restrictionGlobalIcon = null;
        target.noSolutionMessageTitle = null;
        target.noSolutionMessageDetails = null;
        target.noSolutionIcon = null;

        // Detaching the listener removes the view's reference to the fragment through the click
        // handler.
        dateSelectorView.setOnClickListener(null);
        dateSelectorView = null;
    }
}
