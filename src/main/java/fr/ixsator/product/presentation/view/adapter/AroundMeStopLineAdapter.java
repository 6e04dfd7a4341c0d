/*
 * Feeds a ViewPager with one page per entry in lineDirections, each page listing up to three next
 * passing times with their destinations. instantiateItem inflates a page, fills the destination
 * labels, a round position indicator and the hour columns, then adds it to the container with the
 * shared click listener; destroyItem removes it again. Times are colored by resolveTimeColor from
 * three colors read once in the constructor. Pages are the inflated views themselves, which
 * isViewFromObject compares by identity.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.custom.RoundIndicatorLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AroundMeStopLineAdapter extends PagerAdapter {

    private final Context context;
    private final DrawablePainter drawablePainter;
    private final DrawableProvider drawableProvider;
    private final View.OnClickListener clickListener;
    /**
     * Read by getCount, instantiateItem and bindDirectionPosition for the indicator size; replaced
     * as a whole by setLineDirections.
     */
    private List<LineDirectionHourEntity> lineDirections;
    private final int realTimeColor;
    private final int theoreticTimeColor;
    private final int pastTimeColor;

    public AroundMeStopLineAdapter(Context context, DrawablePainter drawablePainter, DrawableProvider drawableProvider, ColorProvider colorProvider,
                                   View.OnClickListener clickListener) {
        this.context = context;
        this.drawablePainter = drawablePainter;
        this.drawableProvider = drawableProvider;
        this.clickListener = clickListener;
        lineDirections = new ArrayList<>();
        // The three colors are resolved once here and reused for every page instead of being
        // looked up per time cell.
        this.realTimeColor = colorProvider.getColor(R.color.generated__around_me_stop_line_adapter__real_time__tint_color);
        this.theoreticTimeColor = colorProvider.getColor(R.color.generated__around_me_stop_line_adapter__theoric_time__tint_color);
        this.pastTimeColor = colorProvider.getColor(R.color.generated__around_me_stop_line_adapter__past_date__text_color);
    }

    /**
     * Past takes priority over real time: a real-time entry already past gets pastTimeColor, a
     * future real-time one realTimeColor, and a future non-real-time one theoreticTimeColor.
     */
    private int resolveTimeColor(NextPassingTimeEntity passingTime) {
        boolean isPastTheDate = passingTime.isPastTime();
        int timeColor = passingTime.isRealTime() ? realTimeColor : theoreticTimeColor;
        return isPastTheDate ? pastTimeColor : timeColor;
    }

    /**
     * Fills up to three destination labels from the first three passing times; any further entries
     * are ignored.
     */
    private void bindDirections(ViewGroup container, LineDirectionHourEntity lineDirectionHourEntity) {

        TextView firstDirectionView = container.findViewById(R.id.around_me_stop_direction_line_first_direction);
        TextView secondDirectionView = container.findViewById(R.id.around_me_stop_direction_line_second_direction);
        TextView thirdDirectionView = container.findViewById(R.id.around_me_stop_direction_line_third_direction);

        List<NextPassingTimeEntity> nextPassingTimeHoursList = lineDirectionHourEntity.getNextPassingTimeHoursList();

        // With no passing times nothing is changed, so the inflated layout's defaults show.
        if (!nextPassingTimeHoursList.isEmpty()) {
            NextPassingTimeEntity firstTime = nextPassingTimeHoursList.get(0);
            firstDirectionView.setText(firstTime.getDestination());
            firstDirectionView.setContentDescription(context.getString(R.string.around_me__next_departure) + ", " + firstTime.getDestination());

            // The second prefix and label are made visible only when a second time exists.
            if (nextPassingTimeHoursList.size() > 1) {
                TextView secondDirectionPrefix = container.findViewById(R.id.around_me_stop_direction_line_second_direction_prefix);
                secondDirectionPrefix.setVisibility(View.VISIBLE);
                secondDirectionView.setVisibility(View.VISIBLE);
                NextPassingTimeEntity secondTime = nextPassingTimeHoursList.get(1);
                secondDirectionView.setText(secondTime.getDestination());
                secondDirectionView.setContentDescription(context.getString(R.string.around_me__next_departure) + ", " + secondTime.getDestination());

                if (nextPassingTimeHoursList.size() > 2) {
                    TextView thirdDirectionPrefix = container.findViewById(R.id.around_me_stop_direction_line_third_direction_prefix);
                    thirdDirectionPrefix.setVisibility(View.VISIBLE);

                    NextPassingTimeEntity thirdTime = nextPassingTimeHoursList.get(2);
                    thirdDirectionView.setText(thirdTime.getDestination());
                    thirdDirectionView.setContentDescription(context.getString(R.string.around_me__next_departure) + ", " + thirdTime.getDestination());
                    thirdDirectionView.setVisibility(View.VISIBLE);
                    // The third label was just made visible; returning skips the hiding step
                    // below, which serves lists of one or two entries.
                    return;
                }
            } else {
                secondDirectionView.setVisibility(View.GONE);
            }

            // Reached with one or two entries: the third label is hidden, so a two-entry list
            // shows first and second, a one-entry list only the first.
            thirdDirectionView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one page: destinations, the position indicator and the hour columns.
     */
    private void bindDirectionPosition(ViewGroup view, LineDirectionHourEntity directionViewModel, int position) {

        bindDirections(view, directionViewModel);

        RoundIndicatorLinearLayout roundIndicatorLinearLayout = view.findViewById(R.id.around_me_stop_direction_position);
        int directionSize = lineDirections.size();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A pager with a single direction uses its own selected color, distinct from the one used
        // when there are several pages.
        int selectedIconColor = directionSize != 1 ? R.color.generated__around_me_stop_line_adapter__position_indicator_selected_icon__tint_color :
                R.color.generated__around_me_stop_line_adapter__position_indicator_one_sized_selected_icon__tint_color;
        // Passes the page count, this page's position and the selected and unselected tints to the
        // indicator.
        roundIndicatorLinearLayout.populate(layoutInflater, drawableProvider, drawablePainter, directionSize,
                position, selectedIconColor, R.color.generated__around_me_stop_line_adapter__position_indicator_unselected_icon__tint_color);
        bindHours(view, directionViewModel);
    }

    /**
     * Sets one column's time text, unit text with its spoken description, a shared color from
     * resolveTimeColor, and shows the real-time icon only for real-time entries.
     */
    private void bindPassingTime(TextView hourView, TextView hourUnitView, ImageView realtimeImageView, NextPassingTimeEntity passingTime) {
        hourView.setText(passingTime.getArrivalTime());
        hourUnitView.setText(passingTime.getArrivalTimeUnit());
        hourUnitView.setContentDescription(passingTime.getArrivalTimeUnitDescription());

        int timeDirectionColor = resolveTimeColor(passingTime);

        hourView.setTextColor(timeDirectionColor);
        hourUnitView.setTextColor(timeDirectionColor);

        realtimeImageView.setVisibility(passingTime.isRealTime() ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirrors bindDirections for the hour columns: each existing passing time gets its value,
     * unit, color and real-time icon, and unused second and third columns are hidden.
     */
    private void bindHours(ViewGroup view, LineDirectionHourEntity dirView) {
        List<NextPassingTimeEntity> nextPassingTimeHoursList = dirView.getNextPassingTimeHoursList();

        if (!nextPassingTimeHoursList.isEmpty()) {
            TextView firstHourView = view.findViewById(R.id.around_me_first_stop_hour_line_direction);
            TextView firstHourUnitView = view.findViewById(R.id.around_me_first_stop_hour_line_direction_suffix);
            ImageView firstRealTimeImageView = view.findViewById(R.id.around_me_first_real_time);
            ImageView secondRealTimeImageView = view.findViewById(R.id.around_me_second_real_time);
            ImageView thirdRealTimeImageView = view.findViewById(R.id.around_me_third_real_time);
            // The first column is always filled when the list is non-empty; only the second and
            // third can be hidden.
            bindPassingTime(firstHourView, firstHourUnitView, firstRealTimeImageView, nextPassingTimeHoursList.get(0));

            TextView secondHourView = view.findViewById(R.id.around_me_second_stop_hour_line_direction);
            TextView secondHourUnitView = view.findViewById(R.id.around_me_second_stop_hour_line_direction_suffix);
            TextView thirdHourView = view.findViewById(R.id.around_me_third_stop_hour_line_direction);
            TextView thirdHourUnitView = view.findViewById(R.id.around_me_third_stop_hour_line_direction_suffix);

            if (nextPassingTimeHoursList.size() > 1) {
                bindPassingTime(secondHourView, secondHourUnitView, secondRealTimeImageView, nextPassingTimeHoursList.get(1));

                if (nextPassingTimeHoursList.size() > 2) {
                    bindPassingTime(thirdHourView, thirdHourUnitView, thirdRealTimeImageView, nextPassingTimeHoursList.get(2));
                    // With three or more entries the hiding steps below are skipped.
                    return;
                }
            } else {
                secondHourView.setVisibility(View.GONE);
                secondHourUnitView.setVisibility(View.GONE);
                secondRealTimeImageView.setVisibility(View.GONE);
            }
            thirdHourView.setVisibility(View.GONE);
            thirdHourUnitView.setVisibility(View.GONE);
            thirdRealTimeImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return lineDirections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages carry no titles.
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that instantiateItem adds it to the container itself after
        // binding.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.stop_line_direction_around_me_item, container, false);
        LineDirectionHourEntity lineDirectionHourEntity = lineDirections.get(position);
        bindDirectionPosition(viewGroup, lineDirectionHourEntity, position);
        container.addView(viewGroup);
        // Every page shares the one listener given to the constructor.
        viewGroup.setOnClickListener(clickListener);
        return viewGroup;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setLineDirections(List<LineDirectionHourEntity> lineDirections) {
        this.lineDirections = lineDirections;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page objects are the views themselves, so an identity comparison is enough.
        return view == object;
    }
}
