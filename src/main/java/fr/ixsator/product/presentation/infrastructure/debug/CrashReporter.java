package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

/**
 * Contract of {@link ACRACrashReporter}, the class the app creates for it.
 */
public interface CrashReporter {

    void initialize(Application application);
}
