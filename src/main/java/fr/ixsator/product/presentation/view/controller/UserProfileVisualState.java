/*
 * Turns the profile screen's editing state into View visibility values for each email and password
 * widget, plus a string resource to announce. Each constant sets at most one of its two flags.
 * Every getter maps a single condition on those flags to VISIBLE or GONE.
 */
package fr.ixsator.product.presentation.view.controller;

import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * What the profile screen is editing: one field at a time, shown as an edit box with a check icon
 * in place of its text and edit icon; the other field's edit icon hides meanwhile.
 */
public enum UserProfileVisualState {
    DEFAULT(false, false, R.string.user_profile__editing_none),
    CHANGING_EMAIL(true, false, R.string.user_profile__editing_email),
    CHANGING_PASSWORD(false, true, R.string.user_profile__editing_password);

    private final boolean changingEmail;
    private final boolean changingPassword;
    private final int announcementResId;

    UserProfileVisualState(boolean changingEmail, boolean changingPassword, int announcementResId) {
        this.changingEmail = changingEmail;
        this.changingPassword = changingPassword;
        this.announcementResId = announcementResId;
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden widgets take no layout space.
     */
    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * The new and old password boxes are both shown only in CHANGING_PASSWORD.
     */
    public int getNewPasswordVisibility() {
        return visibleIf(changingPassword);
    }

    public int getOldPasswordVisibility() {
        return visibleIf(changingPassword);
    }

    public int getPasswordFieldVisibility() {
        return visibleIf(!changingPassword);
    }

    /**
     * The edit icon shows only in DEFAULT, where both flags are false. In CHANGING_EMAIL, for
     * example, the password edit icon is GONE.
     */
    public int getPasswordEditIconVisibility() {
        return visibleIf(!changingPassword && !changingEmail);
    }

    public int getPasswordCheckIconVisibility() {
        return visibleIf(changingPassword);
    }

    public int getEmailFieldVisibility() {
        return visibleIf(!changingEmail);
    }

    /**
     * The email edit box is the inverse of the email text field: in CHANGING_EMAIL the box is
     * VISIBLE and the field is GONE.
     */
    public int getEmailEditVisibility() {
        return visibleIf(changingEmail);
    }

    public int getEmailEditIconVisibility() {
        return visibleIf(!changingEmail && !changingPassword);
    }

    public int getEmailCheckIconVisibility() {
        return visibleIf(changingEmail);
    }

    public int getAnnouncementResId() {
        return announcementResId;
    }
}
