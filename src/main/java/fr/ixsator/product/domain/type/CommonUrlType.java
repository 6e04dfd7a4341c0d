package fr.ixsator.product.domain.type;

/**
 * The pages every brand links to (feedback, help, forgotten password, privacy, disruptions): the
 * key of each in the common URL maps of the settings.
 */
public enum CommonUrlType {
    FEEDBACK("feedback"),
    HELP("help"),
    FORGOTTEN_PASSWORD("forgottenpassword"),
    PRIVACY_AND_TERMS("privacyandterms"),
    LINE_DISRUPTION("linedisruption"),
    DISRUPTION("disruption");

    private final String key;

    CommonUrlType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
