package fr.ixsator.product.presentation.infrastructure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every received intent resets the stored time-reference flag to false. The intent's action is
 * never checked, so any broadcast delivered here has this effect.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    private static final String logTag = "MTX"+BootCompletedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.getLogger(logTag).log(Level.INFO,"Boot Completed Received");
        UserPreferencesImpl mUserPreference = new UserPreferencesImpl(context, LocalBroadcastManager.getInstance(context));
        mUserPreference.setHasUpdatedTimeReference(false);
    }

}
