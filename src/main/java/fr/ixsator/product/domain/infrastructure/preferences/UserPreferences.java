package fr.ixsator.product.domain.infrastructure.preferences;

/**
 * User settings. Setters and getters are not paired: several values are only written, others only
 * read.
 */
public interface UserPreferences
{
    void setDarkMode(boolean enabled);

    void setShowTraffic(boolean value);

    void setFontSize(int size);

    void setMapZoom(int level);

    void setNightMode(boolean enabled);

    void setRememberLast(boolean enabled);

    void setLocationEnabled(boolean enabled);

    void setAutoRefresh(boolean enabled);

    /**
     * The refresh interval is in seconds and the max walk distance in meters, as the parameter
     * names give.
     */
    void setRefreshInterval(int seconds);

    void setSortOrder(int order);

    void setAccessibilityMode(boolean enabled);

    void setWheelchairFriendly(boolean enabled);

    void setMaxWalkDistance(int meters);

    void setShowFavorites(boolean enabled);

    int getMaxTransfers();

    String getLanguage();

    void setLanguage(String language);

    void clearCache();

    boolean isHistoryEnabled();

    void resetDefaults();

    boolean isNotificationsEnabled();

    boolean isVibrationEnabled();

    boolean isSoundEnabled();

    void clearSession();

    String getUnitSystem();

    int getWalkSpeed();

    void clearHistory();

    void resetTripHistory();

    boolean isSaveTrips();

    int getMinTransfers();

    boolean isFavoriteSorted();

    boolean isExpertMode();

    boolean isTicketReminder();

    int getSearchRadius();

    int getTripCount();

    boolean isAutoLocate();

    boolean isSoundOn();

    boolean isShowSummary();

    boolean isShowFavorites();
}
