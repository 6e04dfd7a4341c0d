/*
 * Declares the stored settings of the app user: flags for screens and tips still to show, counters
 * of launches and postponed updates, the stop-over duration, the traffic colour delay, the login
 * type and the language. Most values come as a setter and getter pair. A few flags change only
 * through one-way methods such as disableLegendTip, or through markLoginTipShown and
 * resetLoginTipShown.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

public interface UserPreferences
{
    void setHasUpdatedTimeReference(boolean enabled);

    void setHasToShowMenu(boolean value);

    void setStopOverDuration(int minutes);

    void setLaunchedAppCounter(int counter);

    void setHasToRefreshPushSubscription(boolean enabled);

    void setHasToShowRgpd(boolean enabled);

    void setDisplayHelpAroundMe(boolean enabled);

    void setMyPositionDismissedByUser(boolean enabled);

    /**
     * The counter is the number of checks that found a newer minor version since the optional update was
     * last proposed.
     */
    void setUpdateLaterCounter(int counter);

    void setLoginTypeUsed(int loginType);

    void setHasLaunchedTutorial(boolean enabled);

    void setHasToShowGeolocation(boolean enabled);

    void setTrafficColorDelay(int delay);

    void setDataCollectAuthorized(boolean enabled);

    int getStopOverDuration();

    String getLanguage();

    void setLanguage(String language);

    void disableLegendTip();

    boolean isLoginTipShown();

    void resetLoginTipShown();

    boolean hasToShowRgpd();

    boolean hasToShowGeolocation();

    boolean hasToRefreshPushSubscription();

    void enableTutorial();

    /**
     * Read-only here, with no setter, and separate from the language set through setLanguage.
     */
    String getServerLanguage();

    int getUpdateLaterCounter();

    void markLoginTipShown();

    void disableRatingPopUp();

    boolean isMyPositionDismissedByUser();

    int getLoginTypeUsed();

    boolean isRatingPopUpDisabled();

    boolean isDataCollectAuthorized();

    boolean isLegendTipEnabled();

    int getLaunchedAppCounter();

    int getTrafficColorDelay();

    boolean shouldShowRatingDialog();

    boolean hasLaunchedTutorial();

    boolean hasToShowMenu();

    boolean hasUpdatedTimeReference();
}
