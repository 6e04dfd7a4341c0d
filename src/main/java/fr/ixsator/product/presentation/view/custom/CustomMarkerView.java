/*
 * Builds a map marker by inflating a layout into itself and putting a tinted image, with an
 * optional background, on its image view. Both constructors resolve the drawables and the color
 * first, then call setup, which reads those fields.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import fr.ixsator.android_v2.oisemobilite.R;

public class  CustomMarkerView extends RelativeLayout {
    private final Drawable backgroundDrawable;
    private int tintColor;
    private Drawable imageDrawable;

    public CustomMarkerView(Context context, int backgroundDrawableId, int imageDrawableId, int markerColor) {
        super(context);

        this.backgroundDrawable = ContextCompat.getDrawable(context, backgroundDrawableId);
        this.imageDrawable = ContextCompat.getDrawable(context, imageDrawableId);
        try {
            // markerColor is tried as a color resource id first; when no such resource exists, it
            // is used directly as an ARGB value and the miss is logged.
            this.tintColor = ContextCompat.getColor(context, markerColor);
        }catch (Resources.NotFoundException e){
            this.tintColor = markerColor;
            Log.e("CustomMarkerView", "image color does not exist (NotFoundException)", e);
        }
        setup();
    }

    public CustomMarkerView(Context context, Drawable backgroundDrawable, int imageDrawableId, int markerColor) {
        super(context);

        this.backgroundDrawable = backgroundDrawable;
        this.imageDrawable = ContextCompat.getDrawable(context, imageDrawableId);
        try {
            // Same fallback as the other constructor: a value that is not a color resource is
            // taken as the color itself.
            this.tintColor = ContextCompat.getColor(context, markerColor);
        }catch (Resources.NotFoundException e){
            this.tintColor = markerColor;
            Log.e("CustomMarkerView", "image color does not exist (NotFoundException)", e);
        }
        setup();
    }

    private void setup() {
        inflate(this.getContext(), R.layout.custom_map_marker, this);

        ImageView image = (ImageView) this.findViewById(R.id.custom_map_marker__image);

        if (imageDrawable != null) {
            image.setImageDrawable(imageDrawable);
            // SRC_ATOP paints the tint only where the image has pixels, so its transparent areas
            // stay transparent.
            image.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }

        // The background goes on the image view, not on this layout; a null drawable leaves the
        // inflated background in place.
        if (backgroundDrawable != null) image.setBackground(backgroundDrawable);
    }
}
