/*
 * Builds a map marker for a selected stop as four views centered in one RelativeLayout: a
 * half-transparent halo, a ring, a white dot and the pin bitmap. All sizes derive from the pin
 * bitmap's larger side plus fixed dp amounts, so loadPinIcon runs first and the three create
 * methods read the pin's width. The halo's size also becomes the marker's own size. setPinColor
 * later recolors the pin in place.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import fr.ixsator.android_v2.oisemobilite.R;

public class MapStopPointSelected extends RelativeLayout {

    private final Context context;

    private View haloBackground, ringBackground, dotBackground;
    private ImageView pinIcon;

    /**
     * These dp amounts are converted to pixels once for the screen density; at density 2, for
     * example, 18 dp becomes 36 px.
     */
    private final float pinSizePx, ringPaddingPx, ringWidthPx;

    private int iconRes;
    /**
     * Both constructors set this to true. The other branch of each size formula adds room for ring
     * padding and ring width.
     */
    private boolean compact;

    public MapStopPointSelected(Context context) {
        super(context);
        this.context = context;
        iconRes = R.drawable.generated__ic_stop_18dp;
        compact = true;
        pinSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        ringPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        ringWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        setupViews();
    }

    public MapStopPointSelected(Context context, int iconRes) {
        super(context);
        this.context = context;
        this.iconRes = iconRes;
        compact = true;
        pinSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        ringPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        ringWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        setupViews();
    }

    private void setupViews() {
        loadPinIcon(iconRes);

        int boundSize = createHaloView();
        createRingView();
        createDotView();

        setLayoutParams(new ViewGroup.LayoutParams(boundSize, boundSize));

        // Child index sets the drawing order, so the pin at index 3 paints over the others;
        // setPinColor relies on that index.
        addView(haloBackground, 0);
        addView(ringBackground, 1);
        addView(dotBackground, 2);
        addView(pinIcon, 3);
    }

    private void sizeAndTint(float boundSize, View v, Integer drawable) {
        RelativeLayout.LayoutParams boundParams = new RelativeLayout.LayoutParams((int) boundSize, (int) boundSize);
        boundParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        v.setLayoutParams(boundParams);
        if (drawable != null) {
            // If the drawable resource is missing, the error is logged and the view keeps its size
            // but gets no background.
            try {
                v.setBackground(context.getResources().getDrawable(drawable));
            } catch (Exception e) {
                Log.e("MapStopPointSelected", "drawable basic_secondary_color_overlay_with_transparency does not exist (NotFoundException)", e);
            }
        }
    }

    private void loadPinIcon(int iconRes) {
        pinIcon = new ImageView(context);
        Bitmap pinBitmap = BitmapFactory.decodeResource(getResources(), iconRes);
        ViewGroup.LayoutParams pinParams;
        // The icon is a square whose side is the bitmap's larger dimension, so a 30x36 px bitmap
        // gives a 36x36 px icon.
        int pinSize = pinBitmap.getHeight() >= pinBitmap.getWidth() ? pinBitmap.getHeight() : pinBitmap.getWidth();

        pinParams = new RelativeLayout.LayoutParams(pinSize, pinSize);
        ((RelativeLayout.LayoutParams) pinParams).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        pinIcon.setLayoutParams(pinParams);
        pinIcon.setImageBitmap(pinBitmap);
    }

    private int createHaloView() {
        // In compact mode with a 36 px pin at density 2, the halo is 36 + 36 = 72 px.
        float boundSize = compact ? pinIcon.getLayoutParams().width + pinSizePx : pinIcon.getLayoutParams().width + pinSizePx + ringPaddingPx + ringWidthPx;
        haloBackground = new View(getContext());
        haloBackground.setAlpha(0.5f);
        sizeAndTint(boundSize, haloBackground, R.drawable.basic_secondary_color_overlay_with_transparency);
        return (int) boundSize;
    }

    private void createRingView() {
        float boundSize = compact ? pinIcon.getLayoutParams().width : pinIcon.getLayoutParams().width + ringPaddingPx + ringWidthPx;
        ringBackground = new View(getContext());
        sizeAndTint(boundSize, ringBackground, R.drawable.basic_secondary_color_overlay_with_transparency);
    }

    private void createDotView() {
        // In compact mode the dot is the pin size minus the ring width, for example 36 - 4 = 32 px
        // at density 2. This leaves a 2 px band of ring around the dot.
        float boundSize = compact ? pinIcon.getLayoutParams().width - ringWidthPx : pinIcon.getLayoutParams().width + ringWidthPx;
        dotBackground = new View(getContext());
        sizeAndTint(boundSize, dotBackground, R.drawable.basic_white_oval);
    }

    public void setPinColor(int colorId) {
        removeViewAt(3);
        // colorId is a color resource id and is resolved here. SRC_ATOP keeps the pin's shape and
        // paints its opaque pixels with that color.
        pinIcon.setColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        addView(pinIcon,3);
    }
}
