package fr.ixsator.product.presentation.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

/**
 * Builds the showcases (tutorial steps and tips) that highlight a target of a screen with a title
 * and a message. A built showcase is already attached to the activity.
 */
public class ShowcaseViewFactory {

    /**
     * A null click listener keeps the library's own end button behaviour (hide), and a null button
     * keeps its default end button.
     */
    public ShowcaseView createShowcaseView(Activity activity, Target target, String title, int messageRes, int styleRes,
                                           OnShowcaseEventListener listener, View.OnClickListener clickListener,
                                           Button endButton) {
        ShowcaseView.Builder builder = new ShowcaseView.Builder(activity)
                .setTarget(target)
                .setContentTitle(title)
                .setContentText(messageRes)
                .setStyle(styleRes)
                .setShowcaseEventListener(listener);
        if (endButton != null) {
            builder.replaceEndButton(endButton);
        }
        if (clickListener != null) {
            builder.setOnClickListener(clickListener);
        }
        return builder.build();
    }

    public ShowcaseView createShowcaseView(Activity activity, Target target, int titleRes, int messageRes, int styleRes,
                                           OnShowcaseEventListener listener, View.OnClickListener clickListener) {
        return createShowcaseView(activity, target, activity.getString(titleRes), messageRes, styleRes, listener,
                clickListener, null);
    }
}
