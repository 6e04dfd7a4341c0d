/*
 * A single call that gives vibration feedback, hiding the Android context from callers.
 */
package fr.ixsator.product.presentation.infrastructure.phone;


public interface PhoneVibrationController {

    void vibrate();
}
