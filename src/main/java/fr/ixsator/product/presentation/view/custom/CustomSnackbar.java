/*
 * Provides a Material bottom bar with a custom layout, a message, a close button and a fade for
 * its content. create inflates the layout against the parent, wraps it in a ContentViewCallback
 * that fades the content, and applies the message and duration. The other setters look up views
 * inside that content and return this for chaining, while showing and dismissal timing are left to
 * BaseTransientBottomBar.
 */
package fr.ixsator.product.presentation.view.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import fr.ixsator.android_v2.oisemobilite.R;

public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

	private CustomSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
		super(parent, content, contentViewCallback);
	}

	public static CustomSnackbar create(ViewGroup parent, int messageResourceId, int duration) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against parent but not attached, so it gets the parent's layout params while
        // the base class adds it itself.
        View content = inflater.inflate(R.layout.custom_snackbar_base_layout, parent, false);
        ContentViewCallback callback = new ContentViewCallback(content);
        CustomSnackbar customSnackbar = new CustomSnackbar(parent, content, callback);
        customSnackbar.setMessageResource(messageResourceId);
        // duration is handed to BaseTransientBottomBar unchanged, as one of its LENGTH constants
        // or as milliseconds.
        customSnackbar.setDuration(duration);
        customSnackbar.setupCloseButton();
        return customSnackbar;
    }
	
	private void setupCloseButton() {
        ImageView closeButton = (ImageView) getView().findViewById(R.id.custom_snackbar_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base class dismiss runs its exit animation and notifies its callbacks.
                dismiss();
            }
        });
    }

	public CustomSnackbar setMessage(String message){
	    TextView messageTextView = (TextView) getView().findViewById(R.id.custom_snackbar_textview);
        messageTextView.setText(message);
        return this;
    }

    public CustomSnackbar setMessageResource(int messageResourceId){
        TextView messageTextView = (TextView) getView().findViewById(R.id.custom_snackbar_textview);
        // messageResourceId is resolved to a string here; setMessage takes the text directly.
        messageTextView.setText(getContext().getResources().getString(messageResourceId));
        return this;
    }

	public CustomSnackbar setMessageColor(int color){
        TextView messageTextView = (TextView) getView().findViewById(R.id.custom_snackbar_textview);
        // color is a color resource id, resolved here.
        messageTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public CustomSnackbar setBackgroundColor(int backgroundColor){
        LinearLayout backgroundView = (LinearLayout) getView().findViewById(R.id.custom_snackbar_sub_layout);
        // Both the root and the inner layout receive the resolved color.
        getView().setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        return this;
    }

	static class ContentViewCallback implements BaseTransientBottomBar.ContentViewCallback {
        private final View contentView;

        ContentViewCallback(View contentView) {
            this.contentView = contentView;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Alpha is reset to 0 first, so the fade always starts from invisible; the animation
            // starts by itself on the next frame without an explicit start call.
            contentView.setAlpha(0f);
            ViewCompat.animate(contentView)
                    .alpha(1f)
                    .setDuration(duration)
                    .setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            // Alpha is reset to 1 first, so the fade out always runs over the full range.
            contentView.setAlpha(1f);
            ViewCompat.animate(contentView)
                    .alpha(0f)
                    .setDuration(duration)
                    .setStartDelay(delay);
        }
    }

}
