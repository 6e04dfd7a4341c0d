/*
 * Feeds a grid of travel mode choices, taking the mode count and type ids from a provider and the
 * column count from an integer resource. Blank padding cells fill the start of the first row so
 * that the last row is complete. The real modes follow in reverse of the provider's id order.
 * getView marks the cell that matches selectedOption as activated and tinted; setSelectedOption
 * changes it and redraws the grid.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;
import fr.ixsator.product.presentation.view.callback.TravelModeSelectedCallback;
import fr.ixsator.product.presentation.view.custom.TravelModeProvider;

/**
 * Adapter class for Transport Modes
 */
public class TravelModeAdapter extends BaseAdapter {


    private final ClickListenerFactory clickListenerFactory;
    private final TravelModeSelectedCallback selectedCallback;
    private final LayoutInflater layoutInflater;
    private final DrawablePainter drawablePainter;
    private TravelModeOptionTypeAdapter selectedOption;
    /**
     * columnCount must be positive, since computeRowPadding divides by it.
     */
    private int modeCount, columnCount;
    /**
     * Provider type ids, which the grid reads from the last to the first.
     */
    private int[] modeIndices;

    /**
     * Class constructor.
     *
     * @param context <code>android.content.Context</code> Context of the activity
     */
    public TravelModeAdapter(final Context context,
                             final ClickListenerFactory clickListenerFactory,
                             final TravelModeSelectedCallback selectedCallback,
                             final DrawablePainter drawablePainter,
                             final TravelModeProvider provider) {
        this.clickListenerFactory = clickListenerFactory;
        this.selectedCallback = selectedCallback;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.drawablePainter = drawablePainter;
        this.modeCount = provider.getTravelModeCount(context);
        this.modeIndices = provider.getTravelModeIds(context);
        this.columnCount = context.getResources().getInteger(R.integer.generated__travel_mode_column_number);
        // This option stays selected until setSelectedOption is called.
        this.selectedOption = TravelModeOptionTypeAdapter.BIKE_PUBLIC_TRANSPORT;
    }

    private int computeRowPadding(final int modeCount) {
        // The number of cells needed to complete the last row. With 5 modes and 3 columns, 5 % 3
        // is 2, so 1 padding cell is added; with 6 modes, none is added.
        return (modeCount % columnCount == 0) ? 0 : columnCount - modeCount % columnCount;
    }

    public void setSelectedOption(final TravelModeOptionTypeAdapter mode) {
        this.selectedOption = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 5 modes and 3 columns this gives 6 cells.
        return modeCount + computeRowPadding(modeCount);
    }

    @Override
    public Object getItem(final int position) {
        int offset = computeRowPadding(modeCount);
        if (position < offset) {
            // Padding positions come first, and all of them return the type with ordinal 0.
            final TravelModeOptionTypeAdapter dummyPlaceholder = TravelModeOptionTypeAdapter.fromOrdinal(0);
            return dummyPlaceholder;
        } else {
            // Real modes run backward through modeIndices. With 1 padding cell and 5 modes,
            // position 1 reads index 4 and position 5 reads index 0.
            return TravelModeOptionTypeAdapter.fromTypeId(modeIndices[modeCount - (position - offset) - 1]);
        }
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final LinearLayout transportModeLayout = (LinearLayout) layoutInflater.inflate(R.layout.plan_trip_transport_mode_icon, null);
        final ImageView transportModeImageView = (ImageView) transportModeLayout.findViewById(R.id.plan_trip_transport_mode_item);

        final TravelModeOptionTypeAdapter transportModeTypes;
        // Uses the same offset and reverse mapping as getItem, so a cell and its item always
        // agree.
        int offset = computeRowPadding(modeCount);
        if (position < offset) {
            transportModeTypes = TravelModeOptionTypeAdapter.fromOrdinal(0);
            // Dummy placehold invisible cell
        } else {
            transportModeTypes = TravelModeOptionTypeAdapter.fromTypeId(modeIndices[modeCount - (position - offset) - 1]);
        }

        // The label is resolved for padding cells too, and both branches below use it for the
        // content description.
        final String labelString = parent.getContext().getString(transportModeTypes.getLabelRes());


        if (position < offset) {
            // INVISIBLE keeps the cell's space in the grid, unlike GONE.
            transportModeLayout.setVisibility(View.INVISIBLE);
        } else {
            transportModeImageView.setImageResource(transportModeTypes.getIconRes());
            transportModeImageView.setContentDescription(labelString);
        }

        // Compared by identity against the current selection. Both branches set the same
        // background, so only the activated flag, the icon tint and the description differ between
        // them.
        if (transportModeTypes == selectedOption) {
            transportModeLayout.setActivated(true);
            transportModeLayout.setBackgroundResource(R.drawable.plan_trip_background_for_travel_mode_state);
            transportModeLayout.setContentDescription(labelString + parent.getContext().getString(R.string.accessibility__tick_box_selected));
            drawablePainter.tintDrawableWithColor(transportModeImageView.getDrawable(), R.color.generated__travel_mode_adapter__transport_mode_item__tint_color, PorterDuff.Mode.SRC_ATOP);
        } else {
            transportModeLayout.setActivated(false);
            transportModeLayout.setBackgroundResource(R.drawable.plan_trip_background_for_travel_mode_state);
            transportModeLayout.setContentDescription(labelString + parent.getContext().getString(R.string.accessibility__tick_box_not_selected));
        }

        // Each cell gets a listener that carries its type and this adapter.
        transportModeLayout.setOnClickListener(clickListenerFactory.createTravelModeClickListener(selectedCallback, this, transportModeTypes));

        return transportModeLayout;
    }

}
