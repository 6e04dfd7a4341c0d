/*
 * Adds a category id string to a checkable row, extending the parent parcel format by appending
 * the id after the label, icon and checked flag.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;

/**
 * A point category that the map may show or hide.
 */
public class CategoryCheckableItemEntity extends ExpandableCheckableItemEntity {

    private final String categoryTypeId;

    public CategoryCheckableItemEntity(final String itemDescription, final int itemIcon, final boolean checked, final String categoryTypeId) {
        super(itemDescription, itemIcon, checked);
        this.categoryTypeId = categoryTypeId;
    }

    /**
     * super(in) reads the parent's three values first, so the id is read from the position
     * writeToParcel puts it in.
     */
    protected CategoryCheckableItemEntity(final Parcel in) {
        super(in);
        this.categoryTypeId = in.readString();
    }

    public String getCategoryTypeId() {
        return categoryTypeId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parent fields go first, in the order the Parcel constructor reads them back.
        super.writeToParcel(dest, flags);
        dest.writeString(categoryTypeId);
    }

    /**
     * Android looks up CREATOR on the concrete class, so this subclass needs its own to restore
     * the category id.
     */
    public static final Creator<CategoryCheckableItemEntity> CREATOR = new Creator<CategoryCheckableItemEntity>() {
        @Override
        public CategoryCheckableItemEntity createFromParcel(final Parcel in) {
            return new CategoryCheckableItemEntity(in);
        }

        @Override
        public CategoryCheckableItemEntity[] newArray(final int size) {
            return new CategoryCheckableItemEntity[size];
        }
    };
}
