/*
 * Parcelable list entry for a line variant: its name, a color resource id, a mutable selection
 * flag and a flag marking the all-variants entry. Equality and hashing use only the name, through
 * the Guava Objects helpers, so toggling selection does not change equality or hash.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

public class LineVariantViewModel implements Parcelable, ViewModel {
    private final String lineVariantName;
    private final int colorRes;
    private final boolean isAllVariantItem;
    /**
     * The only mutable field; it is changed by setSelected and carried across a Parcel.
     */
    private boolean isSelected;

    /**
     * Reads name, color, isSelected, then isAllVariantItem, the same order writeToParcel uses. The
     * public constructor also takes isSelected before isAllVariantItem, and since both are
     * booleans a swap still compiles.
     */
    protected LineVariantViewModel(Parcel in) {
        this.lineVariantName = in.readString();
        this.colorRes = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.isAllVariantItem = in.readByte() != 0;
    }

    public LineVariantViewModel(String lineVariantName,
                                int colorRes,
                                boolean isSelected,
                                boolean isAllVariantItem) {
        this.lineVariantName = lineVariantName;
        this.colorRes = colorRes;
        this.isSelected = isSelected;
        this.isAllVariantItem = isAllVariantItem;
    }

    public String getLineVariantName() {
        return lineVariantName;
    }
    public int getColorRes() {
        return colorRes;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public boolean isAllVariantItem() {
        return isAllVariantItem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lineVariantName);
        dest.writeInt(this.colorRes);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.isAllVariantItem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }

        // instanceof also accepts subclasses, and a null argument returns false.
        if (!(obj instanceof LineVariantViewModel)) {
            return false;
        }

        LineVariantViewModel lineVariantViewModel = (LineVariantViewModel) obj;

        // Guava's equal is null-safe, so two entries with null names are equal.
        return Objects.equal(this.lineVariantName, lineVariantViewModel.lineVariantName);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, matching equals.
        return Objects.hashCode(this.lineVariantName);
    }

    public static final Parcelable.Creator<LineVariantViewModel> CREATOR = new Parcelable.Creator<LineVariantViewModel>() {
        @Override
        public LineVariantViewModel createFromParcel(Parcel source) {
            return new LineVariantViewModel(source);
        }

        @Override
        public LineVariantViewModel[] newArray(int size) {
            return new LineVariantViewModel[size];
        }
    };

}
