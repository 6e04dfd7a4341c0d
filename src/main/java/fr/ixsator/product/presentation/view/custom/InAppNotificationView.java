/*
 * A notification banner view that inflates its own layout and pads its top by the system window
 * inset. It gives package code access to its message, close button, progress bar and extra
 * container. Package code registers attach and layout listeners, which the view calls on attach,
 * detach and each layout pass, and package code also starts the fade animations. The nested
 * Behavior lets a coordinator dismiss the banner by swiping.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

import fr.ixsator.android_v2.oisemobilite.R;

public class InAppNotificationView extends RelativeLayout {
    private TextView messageView;
    private ImageView closeButton;
    private RelativeLayout closeLayout;
    private ProgressBar progressBar;
    private LinearLayout messageContainer;
    private OnLayoutChangeListener layoutChangeListener;
    private OnAttachStateChangeListener attachStateChangeListener;


    public InAppNotificationView(Context context) {
        this(context, null);
    }

    public InAppNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setClickable(true);

        // The layout is inflated with this view as its attached root, so its children become
        // descendants that onFinishInflate can look up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.in_app_notification_view, this);

        // A polite live region makes accessibility services announce changes to the banner after
        // current speech, without interrupting it.
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ViewCompat.setFitsSystemWindows(this, true);
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
                // Only the top padding follows the status-bar inset; the left, right and bottom
                // padding keep their values. The insets are returned unconsumed.
                view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            }
        });
    }

    /**
     * Alpha is reset to 0 before animating to 1, so the fade starts from invisible even on a
     * banner that is already showing. The close area fades only while it is visible. Both views
     * must have been found in onFinishInflate.
     */
    void fadeIn(int delay, int duration) {
        ViewCompat.setAlpha(messageView, 0.0F);
        ViewCompat.animate(messageView).alpha(1.0F).setDuration(duration).setStartDelay(delay).start();

        if(closeLayout.getVisibility() == VISIBLE) {
            ViewCompat.setAlpha(closeLayout, 0.0F);
            ViewCompat.animate(closeLayout).alpha(1.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }

    /**
     * The mirror of fadeIn: it starts from full alpha and reaches 0 after delay plus duration
     * milliseconds.
     */
    void fadeOut(int delay, int duration) {
        ViewCompat.setAlpha(messageView, 1.0F);
        ViewCompat.animate(messageView).alpha(0.0F).setDuration(duration).setStartDelay(delay).start();

        if(closeLayout.getVisibility() == VISIBLE) {
            ViewCompat.setAlpha(closeLayout, 1.0F);
            ViewCompat.animate(closeLayout).alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }

    public LinearLayout getAdditionalViewContainer() {
        return messageContainer;
    }

    public ImageView getCloseButtonImageView() {
        return closeButton;
    }

    public TextView getMessageTextView() {
        return messageView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (attachStateChangeListener != null) {
            attachStateChangeListener.onViewAttached(this);
        }

        // Insets are only dispatched to attached views, so requesting them here lets the top
        // padding apply once the banner is in a window.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (attachStateChangeListener != null) {
            attachStateChangeListener.onViewDetached(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups run when inflation finishes; before that, the getters and the fade methods
        // see null fields.
        messageView = (TextView) findViewById(R.id.in_app_notification_view__message);
        closeButton = (ImageView) findViewById(R.id.in_app_notification_view__close_button);
        closeLayout = (RelativeLayout) findViewById(R.id.in_app_notification_view__close_layout);
        progressBar = (ProgressBar) findViewById(R.id.in_app_notification_view__progress_bar);
        messageContainer = (LinearLayout) findViewById(R.id.in_app_notification_view__message_container);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The listener runs after super has placed the children, and it receives this view's
        // bounds relative to its parent.
        super.onLayout(changed, l, t, r, b);

        if (layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(this, l, t, r, b);
        }
    }

    void setOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        this.attachStateChangeListener = listener;
    }

    void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        layoutChangeListener = listener;
    }

    /**
     * Swipe-to-dismiss is limited to instances of this view, so a coordinator using this behavior
     * ignores other views.
     */
    public static final class Behavior extends SwipeDismissBehavior<InAppNotificationView> {
        @Override
        public boolean canSwipeDismissView(View view) {
            return view instanceof InAppNotificationView;
        }
    }

    interface OnAttachStateChangeListener {
        void onViewAttached(View view);

        void onViewDetached(View view);
    }

    interface OnLayoutChangeListener {
        void onLayoutChanged(View view, int left, int top, int right, int bottom);
    }

}
