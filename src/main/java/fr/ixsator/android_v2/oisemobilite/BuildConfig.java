package fr.ixsator.android_v2.oisemobilite;

/** Build constants of the app (aapt v1 writes no BuildConfig, so it is kept by hand). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "fr.ixsator.android_v2.oisemobilite";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
