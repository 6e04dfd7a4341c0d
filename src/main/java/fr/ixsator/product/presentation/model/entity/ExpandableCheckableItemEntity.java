/*
 * Base for parcelable checkable rows: the label and icon are fixed and only the checked flag
 * changes. Subclasses extend the parcel by calling super first, both in writeToParcel and in the
 * Parcel constructor, and then handle their own fields. Being abstract, it declares no CREATOR;
 * each concrete subclass supplies one.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A checkable row of an expandable option group: its label, its icon and whether it is checked.
 */
public abstract class ExpandableCheckableItemEntity implements Parcelable {

    private final String itemDescription;
    private final int itemIcon;
    /**
     * The only mutable field, changed through setChecked.
     */
    private boolean checked;

    protected ExpandableCheckableItemEntity(final String itemDescription, final int itemIcon, final boolean checked) {
        this.itemDescription = itemDescription;
        this.itemIcon = itemIcon;
        this.checked = checked;
    }

    /**
     * Reads a string, an int and a byte, the order writeToParcel writes them in; subclasses read
     * their own fields after this.
     */
    protected ExpandableCheckableItemEntity(final Parcel in) {
        this.itemDescription = in.readString();
        this.itemIcon = in.readInt();
        this.checked = in.readByte() != 0;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(itemDescription);
        dest.writeInt(itemIcon);
        // Stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
