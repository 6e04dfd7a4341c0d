/*
 * An immutable holder filled by TodProviderDisplayInformationMapper: every field is final, set
 * once in the constructor, and only read through the getters.
 */
package fr.ixsator.product.presentation.model.type;

/**
 * Icons and colour of one on-demand transport provider, read from R.array.generated__tod_providers.
 */
public class TodProviderDisplayInformation {
    private final String todId;
    /**
     * A drawable resource id. When built by the mapper, 0 means no drawable had the configured
     * name.
     */
    private final int providerIcon;
    private final int transportModeIcon;
    /**
     * Kept as the configured text; nothing here parses it as a colour.
     */
    private final String transportModeBackgroundColor;

    public TodProviderDisplayInformation(String todId, int providerIcon, int transportModeIcon, String transportModeBackgroundColor) {
        this.todId = todId;
        this.providerIcon = providerIcon;
        this.transportModeIcon = transportModeIcon;
        this.transportModeBackgroundColor = transportModeBackgroundColor;
    }

    public String getTodId() {
        return todId;
    }

    public int getProviderIcon() {
        return providerIcon;
    }

    public int getTransportModeIcon() {
        return transportModeIcon;
    }

    public String getTransportModeBackgroundColor() {
        return transportModeBackgroundColor;
    }
}
