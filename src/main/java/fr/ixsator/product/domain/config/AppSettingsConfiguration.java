package fr.ixsator.product.domain.config;

import java.util.Set;

/**
 * The app settings: the stored settings from the server or, before any, the defaults in the
 * resources. Values are read by key, or by the resource id that holds a value's default.
 */
public interface AppSettingsConfiguration extends CommonUrlConfiguration {

    void load();

    boolean getBoolean(String key);

    int getInt(String key);

    String getString(String key);

    Set<String> getStringSet(String key);

    float getFloat(String key);

    boolean getBoolean(int resId);

    int getInt(int resId);

    String getString(int resId);

    Set<String> getStringSet(int resId);

    float getFloat(int resId);

    String getWebViewUrl(String key);

    String getFeedbackUrl();

    String getHelpUrl();

    String getForgottenPasswordUrl();

    String getPrivacyUrl();
}
