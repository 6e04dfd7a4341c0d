/*
 * Extends the checkable item with the list of server ids that one provider stands for. Those ids
 * go into the parcel after the parent's own fields.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;

import java.util.List;

/**
 * A transit provider that the map or the trip options may keep or leave out; one provider may
 * stand for several server ids.
 */
public class TransitProviderCheckableItemEntity extends ExpandableCheckableItemEntity {

    private final List<String> transitProviderServerIds;

    public TransitProviderCheckableItemEntity(final String itemDescription, final int itemIcon, final List<String> transitProviderServerIds, final boolean checked) {
        super(itemDescription, itemIcon, checked);
        this.transitProviderServerIds = transitProviderServerIds;
    }

    /**
     * super(in) must run first. It reads the parent's fields, which writeToParcel writes before
     * the id list, so the list is then read from the right place.
     */
    protected TransitProviderCheckableItemEntity(final Parcel in) {
        super(in);
        this.transitProviderServerIds = in.createStringArrayList();
    }

    public List<String> getTransitProviderServerIds() {
        return transitProviderServerIds;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent writes first and the list last, matching the parcel constructor's order;
        // swapping the two calls would misread every value.
        super.writeToParcel(dest, flags);
        dest.writeStringList(transitProviderServerIds);
    }

    /**
     * Rebuilds the object as this subclass, so the server ids come back with the parent's fields.
     */
    public static final Creator<TransitProviderCheckableItemEntity> CREATOR = new Creator<TransitProviderCheckableItemEntity>() {
        @Override
        public TransitProviderCheckableItemEntity createFromParcel(final Parcel in) {
            return new TransitProviderCheckableItemEntity(in);
        }

        @Override
        public TransitProviderCheckableItemEntity[] newArray(final int size) {
            return new TransitProviderCheckableItemEntity[size];
        }
    };
}
