/*
 * Looks up the system vibrator through the held context on each call and vibrates once for a fixed
 * 50 milliseconds.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import android.content.Context;
import android.os.Vibrator;

/**
 * A short vibration, as feedback of a long press on the map.
 */
public class PhoneVibrationControllerImpl implements PhoneVibrationController {

    private static final long VIBRATION_MILLISECONDS = 50;

    private final Context context;

    public PhoneVibrationControllerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void vibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Returns without vibrating when the service is missing or the device has no vibrator, so
        // callers need not check this themselves.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATION_MILLISECONDS);
        }
    }
}
