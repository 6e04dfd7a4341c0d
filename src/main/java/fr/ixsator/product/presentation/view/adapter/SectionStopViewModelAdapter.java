package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.SectionStopViewHolder;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

/**
 * Custom adapter to display the list of stops of a section.
 *
 * @see StepViewModel
 */
public class SectionStopViewModelAdapter extends RecyclerView.Adapter {

	/**
	 * List of section stops to display.
	 */
	private final List<StepViewModel> steps;

	/**
	 * Line provisioning to display.
	 */
	private final LineViewModel line;

	/**
	 * Provides transportation mode icons.
	 */
	private final TransportModeDrawableBuilder drawableBuilder;

	/**
	 * The application context.
	 */
	private final Context context;

	/**
	 * Public constructor.
	 *
	 * @param context
	 * <br>The application context, it should be a mandatory object.
	 * @param steps
	 * <br>List of section stops to display.
	 * @param drawableBuilder
	 * <br>Provides transportation mode icons.
	 * @param line The line provisioning to display.
	 */
	public SectionStopViewModelAdapter(Context context, List<StepViewModel> steps,
                                       TransportModeDrawableBuilder drawableBuilder, LineViewModel line) {
		this.context = context;
		// The list is kept by reference. Any change to it must be followed by a notify call on
		// this adapter.
		this.steps = steps;
		this.drawableBuilder = drawableBuilder;
		this.line = line;
	}

	@Override
	public int getItemCount() {
		return steps.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored because every stop uses the same layout.
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createItemViewHolder only returns SectionStopViewHolder.
		bindItem((SectionStopViewHolder)holder, position);
	}

	/**
	 * Binds the specified ViewHolder incoming stop. Both arguments should not be null.
	 *
	 * @param holder The ViewHolder to be bound.
	 * @param position  The position of the item within the adapter's data set.
	 */
	public void bindItem(SectionStopViewHolder holder, int position) {
		StepViewModel step = steps.get(position);
		// Every stop gets the same line, context and drawable builder; only the step differs.
		holder.bindStop(step, line, this.context, drawableBuilder);
	}

	/**
	 * Inflate instances from layouts related to the specified view type to manage given
	 * section stops.
	 *
	 * @see SectionStopViewHolder
	 *
	 * @param parent
	 * <br>The ViewGroup into which the new View will be added, it shall be not null.
	 * @param viewType
	 * <br>The item view type.
	 *
	 * @return A ViewHolder instances for each section stops.
	 *
	 * @throws NullPointerException if {@code parent} is {@code null}
	 */
	public SectionStopViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView attaches the row itself.
		View itemView = inflater.inflate(
		    R.layout.trip_details__public_transport_section_item_passing_stops_list_item, parent, false);
		return new SectionStopViewHolder(itemView);
	}
}
