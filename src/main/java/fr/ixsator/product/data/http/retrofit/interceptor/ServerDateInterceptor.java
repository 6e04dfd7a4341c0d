package fr.ixsator.product.data.http.retrofit.interceptor;

import android.os.SystemClock;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Takes the server time from the HTTP Date header of each answer and keeps it as the app's time
 * reference, with the elapsed realtime at which it came. DateTimeManagerImpl.getNow() uses it once
 * PREFS__HAS_UPDATED_TIME_REFERENCE (written by setHasUpdatedTimeReference) is on.
 */
public class ServerDateInterceptor implements Interceptor {

    private final TimeReferenceRepository timeReferenceRepository;
    private final UserPreferences userPreferences;

    public ServerDateInterceptor(final TimeReferenceRepository timeReferenceRepository, final UserPreferences userPreferences) {
        this.timeReferenceRepository = timeReferenceRepository;
        this.userPreferences = userPreferences;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date serverTime = response.headers().getDate("Date");
        if (serverTime != null) {
            timeReferenceRepository.saveTimeReference(serverTime, SystemClock.elapsedRealtimeNanos());
            userPreferences.setHasUpdatedTimeReference(true);
        }
        return response;
    }
}
