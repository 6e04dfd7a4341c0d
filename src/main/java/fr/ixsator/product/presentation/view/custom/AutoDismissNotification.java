/*
 * Builds an in-app notification view that slides in at the top of the nearest CoordinatorLayout or
 * content FrameLayout, and leaves AutoDismissNotificationManager to decide when it is shown, when
 * it is dismissed and how far its progress bar has run. A caller builds one with create, tunes it
 * through the fluent setters and calls enqueue. The manager talks back only through
 * managerCallback, whose methods post MSG_SHOW, MSG_DISMISS and MSG_PROGRESS to the shared
 * main-looper handler, which then runs show, hideAnimated and updateProgress on the main thread.
 * In return, onShown starts the manager's timeout clock and hideNow frees its slot for the next
 * notification.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;

import fr.ixsator.android_v2.oisemobilite.R;

public class AutoDismissNotification {

    private static final int MSG_SHOW = 0;
    private static final int MSG_DISMISS = 1;
    private static final int MSG_PROGRESS = 2;
    /**
     * Length in milliseconds of both the slide-in and the slide-out, on either animation path.
     */
    private static final long ANIMATION_DURATION = 250L;

    /**
     * Static, so one main-looper handler serves every instance; each message carries its target
     * notification in obj, and arg1 holds the dismiss reason or the progress percentage.
     */
    private static final Handler handler;
    private final ViewGroup container;
    private final Context context;
    private final LayoutInflater inflater;
    private final InAppNotificationView notificationView;
    private final AccessibilityManager accessibilityManager;
    /**
     * Passed unchanged to the manager on enqueue, which reads a positive value as milliseconds, -1
     * as ten seconds, -2 as no timeout and anything else as twenty seconds.
     */
    private int duration;
    private Callback callback;

    private AutoDismissNotification(ViewGroup parent) {
        container = parent;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        // Inflating against the container without attaching gives the view layout params of the
        // container's type, which is what lets show install the swipe behavior when the container
        // is a CoordinatorLayout.
        notificationView = (InAppNotificationView) inflater.inflate(R.layout.auto_dismiss_notification_layout, container, false);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Walks up from v and returns the first CoordinatorLayout, else the FrameLayout with the
     * android.R.id.content id, else the highest other FrameLayout passed on the way, and null if
     * the path holds none of these. Example: a button inside a LinearLayout inside the content
     * frame returns the content frame, because no CoordinatorLayout comes first.
     */
    private static ViewGroup findParent(View v) {
        ViewGroup fallback = null;
        do {
            if (v instanceof CoordinatorLayout) {
                return (ViewGroup) v;
            }
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) v;
                }
                fallback = (ViewGroup) v;
            }

            if (v != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = v.getParent();
                v = parent instanceof View ? (View) parent : null;
            }
        } while (v != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * A contentViewRes of 0 means no extra content; any other value is inflated into the view's
     * additional container. The container is view itself or one of its ancestors, as chosen by
     * findParent.
     */
    public static AutoDismissNotification create(View view, CharSequence message, int duration, int contentViewRes) {
        final AutoDismissNotification notification = new AutoDismissNotification(findParent(view));
        notification.setMessage(message);
        notification.setDuration(duration);
        notification.setupCloseButton();
        if (contentViewRes != 0) {
            notification.addContentView(contentViewRes);
        }
        return notification;
    }

    private void setupCloseButton() {
        // The close button goes through the manager with reason 3 rather than removing the view
        // directly, so the manager cancels this record's pending timers and can move on to the
        // next notification.
        notificationView.getCloseButtonImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed by the close button
                dismiss(3);
            }
        });
    }

    private void dismiss(int dismissReason) {
        // Works whether this notification is current or only waiting; if the manager holds
        // neither, nothing happens. The actual hiding arrives later as a MSG_DISMISS message.
        AutoDismissNotificationManager.getInstance().dismissWithReason(managerCallback, dismissReason);
    }


    /**
     * Runs on the main thread from MSG_SHOW. The view is attached only once; a repeated show for a
     * view that already has a parent goes straight to the layout and animation step.
     */
    private void show() {
        if (notificationView.getParent() == null) {
            final ViewGroup.LayoutParams lp = notificationView.getLayoutParams();
            // True only when the container is a CoordinatorLayout; inside a FrameLayout the view
            // gets no swipe dismissal and no TOP gravity is forced here.
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                final CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
                final InAppNotificationView.Behavior behavior = new InAppNotificationView.Behavior();
                // Alpha starts fading once the swipe passes 10% of the view width and reaches zero
                // at 60%; only start-to-end swipes dismiss.
                behavior.setStartAlphaSwipeDistance(0.1f);
                behavior.setEndAlphaSwipeDistance(0.6f);
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
                behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                    @Override
                    public void onDismiss(View view) {
                        // Hidden at once because the swipe already moved it away; reason 0 then
                        // goes through the manager, whose dismiss message reaches hideAnimated,
                        // which sees a GONE view and calls hideNow without a second animation.
                        view.setVisibility(View.GONE);
                        // Dismissed by a swipe
                        dismiss(0);
                    }

                    @Override
                    public void onDragStateChanged(int state) {
                    }
                });
                clp.setBehavior(behavior);
                // Show the notification at the top.
                clp.gravity = Gravity.TOP;
            }
            container.addView(notificationView);
        }

        // With accessibility services on, the slide is skipped and the notification counts as
        // shown at once; either way onShown must run, since it starts the manager's timeout.
        if (ViewCompat.isLaidOut(notificationView)) {
            if (isAccessibilityDisabled()) {
                animateIn();
            } else {
                onShown();
            }
        } else {
            // Not laid out yet, so the height is still unknown and animateIn could not offset by
            // it; the listener waits for the first layout and clears itself so it fires once.
            notificationView.setOnLayoutChangeListener(new InAppNotificationView.OnLayoutChangeListener() {
                @Override
                public void onLayoutChanged(View view, int left, int top, int right, int bottom) {
                    notificationView.setOnLayoutChangeListener(null);
                    if (isAccessibilityDisabled()) {
                        animateIn();
                    } else {
                        onShown();
                    }
                }
            });
        }
    }

    /**
     * event is the dismiss reason that hideNow receives once the view has slid up by its full
     * height; on older APIs an XML animation is used instead of the property animation.
     */
    private void animateOut(final int event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(notificationView).translationY((float) -notificationView.getHeight())
                    .setInterpolator(new FastOutSlowInInterpolator()).setDuration(ANIMATION_DURATION)
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            // The content fade starts together with the slide.
                            notificationView.fadeOut(0, 180);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            hideNow(event);
                        }
                    }).start();
        } else {
            final Animation animation = AnimationUtils.loadAnimation(notificationView.getContext(), R.anim.auto_dismiss_notification_out);
            animation.setInterpolator(new FastOutSlowInInterpolator());
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideNow(event);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            notificationView.startAnimation(animation);
        }
    }

    private void animateIn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Placed one full height above its resting place before animating to zero, so it
            // enters from the top edge; e.g. a 120 px view starts at translationY -120.
            ViewCompat.setTranslationY((View) notificationView, (float) -notificationView.getHeight());
            ViewCompat.animate(notificationView).translationY(0f).setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(ANIMATION_DURATION).setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                    notificationView.fadeIn(70, 180);
                }

                @Override
                public void onAnimationEnd(View view) {
                    // The timeout only begins here, after the slide has finished, so the visible
                    // time matches the requested duration.
                    onShown();
                }
            }).start();
        } else {
            final Animation animation = AnimationUtils.loadAnimation(notificationView.getContext(), R.anim.auto_dismiss_notification_in);
            animation.setInterpolator(new FastOutSlowInInterpolator());
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    onShown();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            notificationView.startAnimation(animation);
        }
    }

    private void hideAnimated(int event) {
        // Animates out only when accessibility services are off and the view is still visible; a
        // swiped-away GONE view, or accessibility use, is removed at once.
        if (isAccessibilityDisabled() && notificationView.getVisibility() == View.VISIBLE) {
            animateOut(event);
        } else {
            hideNow(event);
        }
    }

    private void onShown() {
        // Asks the manager to post this notification's timeout and ticks; the manager ignores it
        // if this is no longer the current record.
        AutoDismissNotificationManager.getInstance().reschedule(managerCallback);
        if (callback != null) {
            callback.onShown(AutoDismissNotification.this);
        }
    }

    private void updateProgress(int progress) {
        // Progress messages for a hidden view are dropped; the value is a 0 to 100 percentage
        // computed by the manager.
        if (notificationView.getVisibility() == View.VISIBLE) {
            notificationView.getProgressBar().setProgress(progress);
        }
    }

    private void hideNow(int event) {
        // Freeing the manager slot first lets it post MSG_SHOW for the next notification; that
        // message runs later on the same looper, so this view is removed before the next one is
        // shown.
        AutoDismissNotificationManager.getInstance().dismiss(managerCallback);
        if (callback != null) {
            callback.onDismissed(AutoDismissNotification.this, event);
        }
        // Before Honeycomb the view is also set GONE, in addition to being removed from its
        // parent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            notificationView.setVisibility(View.GONE);
        }
        final ViewParent parent = notificationView.getParent();
        // The parent is read again instead of using container, and removal is skipped if the view
        // was never attached.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(notificationView);
        }
    }

    private boolean isAccessibilityDisabled() {
        // True when no accessibility services are enabled; the animated paths are used only then.
        return !accessibilityManager.isEnabled();
    }

    public AutoDismissNotification setTextColor(int color) {
        // color is a color resource id, resolved here, not an ARGB value.
        notificationView.getMessageTextView().setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public AutoDismissNotification setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * What a touch on the notification does (the close button keeps closing it).
     */
    public AutoDismissNotification setActionClickListener(View.OnClickListener listener) {
        notificationView.setOnClickListener(listener);
        return this;
    }

    public AutoDismissNotification setMessage(CharSequence message) {
        notificationView.getMessageTextView().setText(message);
        return this;
    }

    /**
     * Returns the same instance that show attaches and hideNow removes, so callers can style it
     * further.
     */
    public InAppNotificationView getView() {
        return notificationView;
    }

    public AutoDismissNotification setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void enqueue() {
        // The duration is read now, so a later setDuration has no effect until enqueue is called
        // again. Calling enqueue on the notification that is already showing restarts its timer
        // with the new duration without resetting its elapsed progress.
        AutoDismissNotificationManager.getInstance().show(duration, managerCallback);
    }

    public void addContentView(int contentViewRes) {
        // Inflated with no root, so the resource's root layout_ attributes are ignored and the
        // container's default params apply; each call adds one more view.
        notificationView.getAdditionalViewContainer().addView(inflater.inflate(contentViewRes, null));
    }

    /**
     * Both hooks are empty, so subclasses override only what they need; onDismissed receives the
     * reason: 0 swipe, 2 timeout, 3 close button, 4 replaced by a newer notification.
     */
    public abstract static class Callback {

        public void onShown(AutoDismissNotification notification) {
        }

        public void onDismissed(AutoDismissNotification notification, int event) {
        }
    }

    static {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // arg1 carries the dismiss reason for MSG_DISMISS and the percentage for
                // MSG_PROGRESS; unknown codes return false, so the handler reports them as not
                // handled.
                switch (message.what) {
                    case MSG_SHOW:
                        ((AutoDismissNotification) message.obj).show();
                        return true;
                    case MSG_DISMISS:
                        ((AutoDismissNotification) message.obj)
                                .hideAnimated(message.arg1);
                        return true;
                    case MSG_PROGRESS:
                        ((AutoDismissNotification) message.obj)
                                .updateProgress(message.arg1);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Created once per instance in the initializer below and handed to the manager as this
     * notification's identity; the manager keeps only a weak reference to it, so this field is
     * what keeps it reachable while the notification is.
     */
    private final AutoDismissNotificationManager.Callback managerCallback;

    {        //初始化代码块
        // Each method only posts a message, so the manager can call it while holding its lock
        // without running any view code there.
        managerCallback =
                new AutoDismissNotificationManager.Callback() {
                    @Override
                    public void onShow() {
                        handler.sendMessage(handler.obtainMessage(MSG_SHOW, AutoDismissNotification.this));
                    }

                    @Override
                    public void onDismiss(int event) {
                        handler.sendMessage(handler.obtainMessage(MSG_DISMISS, event, 0, AutoDismissNotification.this));
                    }

                    @Override
                    public void onProgress(int progress) {
                        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, progress, 0, AutoDismissNotification.this));
                    }
                };
    }
}
