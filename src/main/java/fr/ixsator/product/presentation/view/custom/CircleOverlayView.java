/*
 * Draws a translucent layer over its children with a transparent circular hole in it. The layer is
 * rendered once into a bitmap the size of the view, drawn over the children on each draw, and
 * rebuilt after every layout so it follows size changes.
 */
package fr.ixsator.product.presentation.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;

public class CircleOverlayView extends LinearLayout {

    private Bitmap overlayBitmap;

    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void createOverlay() {
        // Uses the current width and height, which is why it is called from dispatchDraw after
        // layout rather than earlier.
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas overlayCanvas = new Canvas(overlayBitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());
        int arrowHeight = new DensityIndependentPixelConverter().toPixels(18);

        Paint transparentPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        transparentPainter.setColor(getResources().getColor(R.color.generated__circle_overlay_view__default_color));
        // Set after setColor because setColor also replaces the alpha; 99 of 255 leaves the
        // children visible underneath.
        transparentPainter.setAlpha(99);
        overlayCanvas.drawRect(outerRectangle, transparentPainter);

        // Clear the area in the circle
        transparentPainter.setColor(0x0000);
        // SRC_OUT keeps the source only where the destination is empty, so a fully transparent
        // source makes every covered pixel transparent.
        transparentPainter.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        float verticalOffset = getResources().getDimensionPixelSize(R.dimen.generated__map_overlay_vertical_offset);
        // Centered horizontally and raised from the vertical center by arrowHeight plus the
        // offset; e.g. a 1080 by 1920 view with those two summing to 100 px puts the center at
        // (540, 860). Integer division drops the half pixel for odd sizes.
        overlayCanvas.drawCircle(this.getWidth()/2, this.getHeight()/2 - (
                arrowHeight +
                        verticalOffset),
                getResources().getDimensionPixelSize(R.dimen.map_overlay_radius),
                transparentPainter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the overlay covers them.
        super.dispatchDraw(canvas);

        if (overlayBitmap == null) {
            createOverlay();
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Mark the overlay bitmap as invalid
        overlayBitmap = null;
    }
}
