/*
 * Holds a line direction's id and its display name as immutable values, and lets them cross
 * Android component boundaries as a Parcel. writeToParcel writes the int and then the string, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One direction of a line: its id and its destination name.
 */
public class LineDirectionViewModel implements Parcelable, Bindable, ViewModel {
    private final int direction;
    private final String name;

    public LineDirectionViewModel(int direction, String name) {
        this.direction = direction;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping the two reads would misread
     * the bytes.
     */
    protected LineDirectionViewModel(Parcel in) {
        this.direction = in.readInt();
        this.name = in.readString();
    }

    public int getDirection() {
        return direction;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(direction);
        dest.writeString(name);
    }

    public static final Creator<LineDirectionViewModel> CREATOR = new Creator<LineDirectionViewModel>() {
        @Override
        public LineDirectionViewModel createFromParcel(Parcel in) {
            return new LineDirectionViewModel(in);
        }

        @Override
        public LineDirectionViewModel[] newArray(int size) {
            return new LineDirectionViewModel[size];
        }
    };
}
