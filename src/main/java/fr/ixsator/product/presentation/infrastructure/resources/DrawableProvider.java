/*
 * Loads drawables by resource id through the held context. A drawable can be returned as it is,
 * with its bounds set to a given pixel size, or drawn into a bitmap. It also gives a view the
 * background that the theme marks as selectable.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class DrawableProvider {

    private final Context context;

    @Inject
    public DrawableProvider(Context context) {
        this.context = context;
    }

    public Drawable getDrawable(int resourceId) {
        return ContextCompat.getDrawable(context, resourceId);
    }

    /** The drawable drawn at its own size, for views such as RemoteViews that take bitmaps. */
    public Bitmap getBitmap(int resourceId) {
        Drawable drawable = getDrawable(resourceId);
        // Math.max(1, …) covers drawables with no intrinsic size, such as a colour drawable that
        // reports -1. Bitmap.createBitmap rejects a size of zero or less, so such a drawable
        // becomes a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable has no area and draws nothing on the
        // canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public Drawable getDrawable(int resourceId, int width, int height) {
        Drawable drawable = getDrawable(resourceId);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /** Gives a list row the platform's pressed and focused feedback. */
    public void applyStyle(View view) {
        // The attribute is read from the view's own context, so the view's theme picks the
        // background. recycle must come after getDrawable, because it frees the array that
        // getDrawable reads from.
        TypedArray attributes = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        view.setBackground(attributes.getDrawable(0));
        attributes.recycle();
    }
}
