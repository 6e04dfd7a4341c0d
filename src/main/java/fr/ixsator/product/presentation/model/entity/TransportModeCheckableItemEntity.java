/*
 * Extends the checkable item with a transport mode id string, which is written to the parcel after
 * the parent's fields and read back in that same order.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;

/**
 * A transport mode that the map may show or hide.
 */
public class TransportModeCheckableItemEntity extends ExpandableCheckableItemEntity {

    private final String transportModeId;

    public TransportModeCheckableItemEntity(final String itemDescription, final int itemIcon, final String transportModeId, final boolean checked) {
        super(itemDescription, itemIcon, checked);
        this.transportModeId = transportModeId;
    }

    /**
     * Calls super(in) before reading the id because the parent's fields come first in the parcel.
     */
    protected TransportModeCheckableItemEntity(final Parcel in) {
        super(in);
        this.transportModeId = in.readString();
    }

    public String getTransportModeId() {
        return transportModeId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(transportModeId);
    }

    /**
     * Android uses this field to rebuild the object as this class, mode id included.
     */
    public static final Creator<TransportModeCheckableItemEntity> CREATOR = new Creator<TransportModeCheckableItemEntity>() {
        @Override
        public TransportModeCheckableItemEntity createFromParcel(final Parcel in) {
            return new TransportModeCheckableItemEntity(in);
        }

        @Override
        public TransportModeCheckableItemEntity[] newArray(final int size) {
            return new TransportModeCheckableItemEntity[size];
        }
    };
}
