/*
 * Pairs a provider's name, server ids and icon name with a checked flag, which is the only field
 * that can change after construction.
 */
package fr.ixsator.product.presentation.model.entity;

import java.util.List;

/**
 * One transit provider of the configuration: its name, the server ids it stands for and its icon name.
 */
public class TransitProviderEntity {
    /**
     * These fields are public and final, so they can be read directly as well as through the
     * getters, but never reassigned.
     */
    public final String transitProviderName;
    public final List<String> transitProviderServerIds;
    public final String transitProviderIcon;
    private boolean checked;

    public TransitProviderEntity(String transitProviderName, List<String> transitProviderServerIds, String transitProviderIcon, boolean checked) {
        this.transitProviderName = transitProviderName;
        // The list is stored as passed, not copied.
        this.transitProviderServerIds = transitProviderServerIds;
        this.transitProviderIcon = transitProviderIcon;
        this.checked = checked;
    }

    public String getTransitProviderName() {
        return transitProviderName;
    }

    public List<String> getTransitProviderServerIds() {
        return transitProviderServerIds;
    }

    public String getTransitProviderIcon() {
        return transitProviderIcon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
