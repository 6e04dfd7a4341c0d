/*
 * Adds a disruption id string to a checkable row, appending it to the parent parcel format after
 * the label, icon and checked flag.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;

/**
 * A kind of traffic disruption that the map may show or hide.
 */
public class DisruptionCheckableItemEntity extends ExpandableCheckableItemEntity {

    private final String id;

    /**
     * The id comes first here, unlike CategoryCheckableItemEntity, whose id is the last
     * constructor argument.
     */
    public DisruptionCheckableItemEntity(final String id, final String itemDescription, final int itemIcon, final boolean checked) {
        super(itemDescription, itemIcon, checked);
        this.id = id;
    }

    protected DisruptionCheckableItemEntity(final Parcel in) {
        // The parent's values are read first, matching the write order.
        super(in);
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Written after the parent fields, the position the Parcel constructor reads it from.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    /**
     * Needed on the concrete class so unparcelling restores the id as well.
     */
    public static final Creator<DisruptionCheckableItemEntity> CREATOR = new Creator<DisruptionCheckableItemEntity>() {
        @Override
        public DisruptionCheckableItemEntity createFromParcel(final Parcel in) {
            return new DisruptionCheckableItemEntity(in);
        }

        @Override
        public DisruptionCheckableItemEntity[] newArray(final int size) {
            return new DisruptionCheckableItemEntity[size];
        }
    };
}
