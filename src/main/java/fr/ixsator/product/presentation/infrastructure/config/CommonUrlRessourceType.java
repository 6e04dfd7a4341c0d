/*
 * Pairs each CommonUrlType with two string resource ids, one for the French address and one for
 * the English one. A caller picks an id by language and resolves it through the resources. Each of
 * the six constants wraps the CommonUrlType of the same name.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CommonUrlType;

/**
 * The resources holding the default French and English address of each common page.
 */
public enum CommonUrlRessourceType {
    FEEDBACK(CommonUrlType.FEEDBACK, R.string.generated__common_url_feedback_fr, R.string.generated__common_url_feedback_en),
    HELP(CommonUrlType.HELP, R.string.generated__common_url_help_fr, R.string.generated__common_url_help_en),
    FORGOTTEN_PASSWORD(CommonUrlType.FORGOTTEN_PASSWORD, R.string.generated__common_url_forgotten_password_fr, R.string.generated__common_url_forgotten_password_en),
    PRIVACY_AND_TERMS(CommonUrlType.PRIVACY_AND_TERMS, R.string.generated__common_url_privacy_and_terms_fr, R.string.generated__common_url_privacy_and_terms_en),
    LINE_DISRUPTION(CommonUrlType.LINE_DISRUPTION, R.string.generated__common_url_line_disruption_fr, R.string.generated__common_url_line_disruption_en),
    DISRUPTION(CommonUrlType.DISRUPTION, R.string.generated__common_url_disruption_fr, R.string.generated__common_url_disruption_en);

    private final CommonUrlType urlType;
    /**
     * Only French and English ids exist for each page, and both getters hand them back unresolved,
     * so any other language has to be mapped by the caller onto one of the two.
     */
    private final int frenchResId;
    private final int englishResId;

    CommonUrlRessourceType(CommonUrlType urlType, int frenchResId, int englishResId) {
        this.urlType = urlType;
        this.frenchResId = frenchResId;
        this.englishResId = englishResId;
    }

    public CommonUrlType getUrlType() {
        return urlType;
    }

    public int getFrenchResId() {
        return frenchResId;
    }

    public int getEnglishResId() {
        return englishResId;
    }
}
