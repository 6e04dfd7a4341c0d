/*
 * Resolves a transport mode string to resources by building names at runtime: "generated__mode_" +
 * mode + size suffix for the icon and "generated__" + mode + "_mode_color" for the color. Both
 * resolved ids are cached for the life of the instance. The apply methods set the mode icon on an
 * ImageView, and either give a companion view a white oval tinted with the mode color or recolor
 * its existing background. When the web-service color flag is on and a non-empty line color is
 * passed without forceDefault, the parsed line color replaces the mode color.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransportModeDrawableBuilderImpl implements TransportModeDrawableBuilder {
    private static final String TAG = TransportModeDrawableBuilderImpl.class.getCanonicalName();

    /**
     * The color cache is keyed by mode string and the drawable id cache by mode and size suffix;
     * both live as long as this instance.
     */
    private final Map<String, Integer> modeColorCache;
    private final Map<String, Integer> drawableIdCache;
    /**
     * This is read once from a boolean resource in the constructor, and every color choice below
     * depends on it.
     */
    private final boolean useWebServiceColors;

    private final DrawableProvider drawableProvider;
    private final DrawablePainter drawablePainter;
    private final ColorProvider colorProvider;
    private final Context context;

    @Inject
    public TransportModeDrawableBuilderImpl(DrawableProvider drawableProvider,
                                            DrawablePainter drawablePainter,
                                            ColorProvider colorProvider,
                                            Context context) {
        this.drawableProvider = drawableProvider;
        this.drawablePainter = drawablePainter;
        this.colorProvider = colorProvider;
        this.context = context;
        this.modeColorCache = new HashMap<>();
        this.drawableIdCache = new HashMap<>();
        this.useWebServiceColors = context.getResources().getBoolean(R.bool.can_use_line_color_from_web_service);
    }

    /**
     * Returns null instead of throwing when the oval resource is missing; applyModeImage passes
     * that null to setBackground, which clears the background.
     */
    private Drawable createTintedDrawable(int color) {
        try {
            Drawable drawable = drawableProvider.getDrawable(R.drawable.basic_white_oval);
            drawablePainter.tintDrawableWithColor(drawable, color, PorterDuff.Mode.MULTIPLY);
            return drawable;
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    private void applyModeImage(ImageView imageView, View background, String mode, String iconSuffix, int color) {
        Drawable drawable = createTintedDrawable(color);
        imageView.setImageResource(getModeDrawableId(mode, iconSuffix));
        imageView.setContentDescription(mode + (".")); //i don't know why we add "."
        if (background != null) {
            background.setBackground(drawable);
        }
    }

    /**
     * lineColor must be non-null whenever the flag is on, because isEmpty is then called on it. An
     * empty string selects the mode color.
     */
    private boolean useLineColor(String lineColor, boolean forceDefault) {
        return useWebServiceColors && !lineColor.isEmpty() && !forceDefault;
    }

    @Override
    public int getModeDrawableId(String mode, String sizeSuffix) {
        int drawableId;
        // The key is the plain concatenation, so "bus" with "_48dp" gives the key "bus_48dp" and
        // looks up the drawable "generated__mode_bus_48dp".
        String cacheKey = mode + sizeSuffix;
        if (drawableIdCache.containsKey(cacheKey)) {
            drawableId = drawableIdCache.get(cacheKey);
        } else {
            drawableId = context.getResources().getIdentifier(
                    "generated__mode_" + mode + sizeSuffix,
                    "drawable",
                    context.getPackageName()
            );
            // A failed lookup returns 0 and is cached as well, so a missing name is not searched
            // for again.
            drawableIdCache.put(cacheKey, drawableId);
        }
        return drawableId;
    }

    @Override
    public Drawable createModeDrawable(String mode) {
        try {
            int color = getModeColor(mode);
            Drawable drawable = drawableProvider.getDrawable(R.drawable.basic_white_oval);
            drawablePainter.tintDrawableWithColor(drawable, color, PorterDuff.Mode.MULTIPLY);
            return drawable;
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void applyModeBackground(View backgroundView, String mode, String lineColor, boolean forceDefault) {
        // color is a resource id: colorProvider.getColor resolves it when no line color applies,
        // and parseColor converts the line color string otherwise.
        int color = getModeColor(mode);
        int backgroundColor = useLineColor(lineColor, forceDefault)
                ? colorProvider.parseColor(lineColor)
                : colorProvider.getColor(color);

        // A missing or flat-color background is replaced by a plain color. Any other drawable
        // keeps its shape and is recolored with MULTIPLY, so its white areas take on the color.
        if (backgroundView.getBackground() == null || backgroundView.getBackground() instanceof ColorDrawable) {
            backgroundView.setBackgroundColor(backgroundColor);
        } else {
            if (useWebServiceColors) {
                drawablePainter.applyColorFilter(backgroundView.getBackground(), backgroundColor, PorterDuff.Mode.MULTIPLY);
            } else {
                // With web-service colors off, the painter receives the mode's color resource id
                // directly.
                drawablePainter.tintDrawableWithColor(backgroundView.getBackground(), color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    @Override
    public void applyModeIcon(ImageView imageView, View background, String mode) {
        applyModeIconWithSuffix(imageView, background, mode, "_48dp");
    }

    @Override
    public void applyModeIconWithBackgroundColor(ImageView imageView, View background, String mode, int backgroundColor) {
        // Unlike applyModeIcon, this tints the oval with the caller's color instead of the mode
        // color.
        applyModeImage(imageView, background, mode, "_48dp", backgroundColor);
    }

    @Override
    public void applyModeIconWithSuffix(ImageView imageView, View background, String mode, String suffix) {
        Drawable drawable = createModeDrawable(mode);
        imageView.setImageResource(getModeDrawableId(mode, suffix));
        imageView.setContentDescription(mode + (".")); //i don't know why we add "."
        if (background != null) {
            background.setBackground(drawable);
        }
    }

    @Override
    public void applyModeColorFilter(ImageView imageView, String mode, String lineColor, boolean forceDefault) {
        int color = getModeColor(mode);
        int backgroundColor = useLineColor(lineColor, forceDefault)
                ? colorProvider.parseColor(lineColor)
                : colorProvider.getColor(color);

        imageView.setColorFilter(backgroundColor);
    }

    @Override
    public int getModeColor(String mode) {
        int color;
        if (modeColorCache.containsKey(mode)) {
            color = modeColorCache.get(mode);
        } else {
            color = context.getResources().getIdentifier(
                    "generated__" + mode + "_mode_color",
                    "color",
                    context.getPackageName()
            );
            // An identifier of 0 means no color resource has that name, so an unknown mode such as
            // "tram" without "generated__tram_mode_color" falls back to black. The fallback is
            // cached under that mode.
            if (color == 0) {
                color = R.color.black;
            }
            modeColorCache.put(mode, color);
        }
        return color;
    }

    @Override
    public void applyModeBackgroundReplace(View backgroundView, String mode, String lineColor, boolean forceDefault) {
        int color = getModeColor(mode);
        int backgroundColor = useLineColor(lineColor, forceDefault)
                ? colorProvider.parseColor(lineColor)
                : colorProvider.getColor(color);


        if (backgroundView.getBackground() == null || backgroundView.getBackground() instanceof ColorDrawable) {
            backgroundView.setBackgroundColor(backgroundColor);
        } else {
            if (useWebServiceColors) {
                drawablePainter.applyColorFilter(backgroundView.getBackground(), backgroundColor, PorterDuff.Mode.SRC);
            } else {
                drawablePainter.tintDrawableWithColor(backgroundView.getBackground(), color, PorterDuff.Mode.SRC);
            }
        }
    }

    @Override
    public void applySelectedStyle(ImageView imageView, View background, String mode) {
        int drawableId = getModeDrawableId(mode, "_48dp");
        Drawable drawable = drawableProvider.getDrawable(R.drawable.basic_white_ring_black);
        imageView.setImageResource(drawableId);
        imageView.setContentDescription(mode + (".")); //i don't know why we add "."
        drawablePainter.tintDrawableWithColor(imageView.getDrawable(), R.color.generated__transport_mode_drawable_builder_impl__drawable__tint_color, PorterDuff.Mode.MULTIPLY);
        background.setBackground(drawable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // All four state entries map to the same color, so whichever listed state matches, the
            // icon gets that single tint.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_checked},
                    new int[]{android.R.attr.state_pressed}
            };
            int states_colors[] = {
                    context.getResources().getColor(R.color.generated__transport_mode_drawable_builder_impl__drawable_tab__tint_color),
                    context.getResources().getColor(R.color.generated__transport_mode_drawable_builder_impl__drawable_tab__tint_color),
                    context.getResources().getColor(R.color.generated__transport_mode_drawable_builder_impl__drawable_tab__tint_color),
                    context.getResources().getColor(R.color.generated__transport_mode_drawable_builder_impl__drawable_tab__tint_color)
            };
            ColorStateList colorList = new ColorStateList(states, states_colors);
            imageView.setImageTintList(colorList);
        }
    }
}
