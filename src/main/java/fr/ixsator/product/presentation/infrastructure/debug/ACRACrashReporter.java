/*
 * Sets up ACRA crash reporting for the application. It starts from a default configuration, sets
 * the toast text and the recipient mail address from resources, selects toast interaction, limits
 * the report content to a fixed field list, and then initialises ACRA with it.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

import fr.ixsator.android_v2.oisemobilite.R;

import java.util.logging.Logger;

import org.acra.ACRA;
import org.acra.ACRAConfiguration;
import org.acra.ACRAConfigurationException;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;

public class ACRACrashReporter implements CrashReporter {

    private static final String logTag = "MTX" + ACRACrashReporter.class.getSimpleName();

    /**
     * Only these fields go into a report: app version code and name, Android version, phone model,
     * custom data, stack trace and logcat.
     */
    private static final ReportField[] customReportFields =
            {
                    ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME,
                    ReportField.ANDROID_VERSION, ReportField.PHONE_MODEL, ReportField
                    .CUSTOM_DATA,
                    ReportField.STACK_TRACE, ReportField.LOGCAT
            };

    public ACRACrashReporter() {
    }

    @Override
    public void initialize(Application application) {
        ACRAConfiguration config = ACRA.getNewDefaultConfig(application);

        config.setResToastText(R.string.crash_report__text);

        config.setMailTo(application.getResources().getString(R.string.crash_report__mail_to));
        try {
            // setMode declares ACRAConfigurationException, so the call is wrapped and
            // configuration continues if it throws.
            config.setMode(ReportingInteractionMode.TOAST);
        } catch (ACRAConfigurationException e) {
            Logger.getLogger(logTag, "Error while ACRA catching the exception" + e);
        }

        config.setCustomReportContent(customReportFields);

        // Comes last so that ACRA starts with every setting above already applied.
        ACRA.init(application, config);
    }
}
