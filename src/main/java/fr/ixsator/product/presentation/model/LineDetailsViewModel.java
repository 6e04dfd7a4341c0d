/*
 * Holds a line, its directions and whether it is disrupted now, and lets them travel in a Parcel.
 * writeToParcel writes the line, the directions and the flag in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR rebuilds instances through that
 * constructor.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A line with its directions, and whether it is disrupted now.
 */
public class LineDetailsViewModel implements Parcelable, Bindable, ViewModel {

    private final LineViewModel line;
    private final List<LineDirectionViewModel> lineDirections;
    private final boolean disrupted;

    public LineDetailsViewModel(LineViewModel line, List<LineDirectionViewModel> lineDirections, boolean disrupted) {
        this.line = line;
        this.lineDirections = lineDirections;
        this.disrupted = disrupted;
    }

    protected LineDetailsViewModel(Parcel in) {
        // Uses LineViewModel's class loader so that readParcelable can find the class that
        // writeParcelable recorded.
        this.line = in.readParcelable(LineViewModel.class.getClassLoader());
        // Pairs with writeTypedList and uses LineDirectionViewModel.CREATOR for each direction.
        this.lineDirections = in.createTypedArrayList(LineDirectionViewModel.CREATOR);
        // The flag travels as a byte, with 1 for true and 0 for false.
        this.disrupted = in.readByte() != 0;
    }

    public LineViewModel getLine() {
        return line;
    }

    public int getLineId() {
        // Delegates to the line, so line must be non-null here.
        return line.getLineId();
    }

    public List<LineDirectionViewModel> getLineDirections() {
        return lineDirections;
    }

    public boolean isDisrupted() {
        return disrupted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeParcelable(line, flags);
        dest.writeTypedList(lineDirections);
        dest.writeByte((byte) (disrupted ? 1 : 0));
    }

    public static final Creator<LineDetailsViewModel> CREATOR = new Creator<LineDetailsViewModel>() {
        @Override
        public LineDetailsViewModel createFromParcel(Parcel in) {
            return new LineDetailsViewModel(in);
        }

        @Override
        public LineDetailsViewModel[] newArray(int size) {
            return new LineDetailsViewModel[size];
        }
    };
}
