/*
 * Pairs a transport mode type and its display name, both fixed, with a checked flag that callers
 * flip through setChecked.
 */
package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.domain.type.TransportModeType;

/**
 * A transport mode of the trip options, with its checked state.
 */
public class TransportModeEntity {
    private final TransportModeType transportModeType;
    private final String transportModeName;
    /**
     * The only mutable field; setChecked changes this object in place rather than making a copy.
     */
    private boolean checked;

    public TransportModeEntity(TransportModeType transportModeType, String transportModeName, boolean checked) {
        this.transportModeType = transportModeType;
        this.transportModeName = transportModeName;
        this.checked = checked;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public String getTransportModeName() {
        return transportModeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
