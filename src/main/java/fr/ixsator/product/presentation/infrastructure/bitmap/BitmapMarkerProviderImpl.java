/*
 * Images come from three helpers: DrawableProvider loads drawables or ready bitmaps by resource
 * id, DrawablePainter tints a drawable, and TransportModeDrawableBuilder turns a mode string into
 * an icon id or a colour. Methods needing a tint or a size change load a Drawable, tint it and
 * rasterise it through draw(); the others return DrawableProvider's bitmap as is. Many public
 * methods forward to another, so changing one changes several markers.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

/**
 * Draws the map's marker bitmaps from the app's drawables: places by their category's marker, stops and vehicles by
 * their transport mode (icon and colour), itinerary points by their own icon, structuring lines as a disc of the line's
 * colour with its number, traffic disruptions by their type's map icon.
 */
public class BitmapMarkerProviderImpl implements BitmapMarkerProvider {

    /**
     * Passed with the mode to getModeDrawableId to pick the mode's icon drawable.
     */
    private static final String MODE_ICON_SUFFIX = "_24dp";
    /**
     * Selected markers are 1.5 times the drawable's intrinsic size, e.g. 36 px becomes 54 px.
     */
    private static final float SELECTED_SCALE = 1.5f;

    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final DrawablePainter drawablePainter;
    private final DrawableProvider drawableProvider;

    public BitmapMarkerProviderImpl(TransportModeDrawableBuilder transportModeDrawableBuilder,
                                    DrawablePainter drawablePainter, DrawableProvider drawableProvider) {
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.drawablePainter = drawablePainter;
        this.drawableProvider = drawableProvider;
    }

    @Override
    public Bitmap createLineBitmap(Line line) {
        // A fixed 48x48 pixel bitmap whatever the screen density; a line colour that
        // Color.parseColor cannot read makes this call throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The disc takes the line's colour; its number is the short name.
        paint.setColor(Color.parseColor(line.getColor()));
        // Radius 24 at (24, 24) makes the disc touch all four edges.
        canvas.drawCircle(24, 24, 24, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centre alignment makes x = 24 the middle of the text and y = 31 its baseline; a short
        // name wider than 48 px is cut at the edges, not shrunk.
        canvas.drawText(line.getShortName(), 24, 31, paint);
        return bitmap;
    }

    @Override
    public Bitmap getCategoryMarker(CategoryType categoryType) {
        return drawableProvider.getBitmap(getCategoryMarkerResource(categoryType));
    }

    @Override
    public Bitmap getColoredMarker(int color) {
        // SRC_IN keeps the drawable's shape and replaces its colours with the given one.
        Drawable marker = drawableProvider.getDrawable(R.drawable.generated__ic_stop_18dp);
        drawablePainter.applyColorFilter(marker, color, PorterDuff.Mode.SRC_IN);
        return draw(marker, 1f);
    }

    @Override
    public Bitmap getDefaultMarker() {
        // The default marker is whatever CategoryIcon.fromCategoryType gives for a null category.
        return getCategoryMarker(null);
    }

    @Override
    public Bitmap getDefaultMarkerBitmap() {
        // Alias of getDefaultMarker; getItineraryMarker, getMarker, getTransportModeMarkerBitmap,
        // getCategoryMarkerBitmap and getCategoryBitmap forward the same way.
        return getDefaultMarker();
    }

    @Override
    public Bitmap getItineraryBitmap(MapItineraryType mapItineraryType) {
        return drawableProvider.getBitmap(mapItineraryType.getIconResourceId());
    }

    @Override
    public Bitmap getItineraryMarker(MapItineraryType mapItineraryType) {
        return getItineraryBitmap(mapItineraryType);
    }

    @Override
    public Bitmap getMarker(MapItineraryType mapItineraryType) {
        return getItineraryBitmap(mapItineraryType);
    }

    @Override
    public Bitmap getSelectedMarkerBitmap() {
        // The default category marker, tinted with the accent colour and drawn at the selected
        // scale.
        Drawable marker = drawableProvider.getDrawable(CategoryIcon.DEFAULT.getMarkerIconResId());
        drawablePainter.tintAccent(marker, true);
        return draw(marker, SELECTED_SCALE);
    }

    @Override
    public Bitmap getTransportModeMarker(String mode) {
        int drawableId = transportModeDrawableBuilder.getModeDrawableId(mode, MODE_ICON_SUFFIX);
        // A zero id falls back to the default category marker instead of loading resource 0.
        return drawableId == 0 ? getDefaultMarker() : drawableProvider.getBitmap(drawableId);
    }

    @Override
    public Bitmap getTransportModeMarkerBitmap(String mode) {
        return getTransportModeMarker(mode);
    }

    @Override
    public Bitmap getCategoryMarkerBitmap(CategoryType categoryType) {
        return getCategoryMarker(categoryType);
    }

    @Override
    public Bitmap getCategoryBitmap(CategoryType categoryType) {
        return getCategoryMarker(categoryType);
    }

    @Override
    public Bitmap getSelectedCategoryBitmap(CategoryType categoryType) {
        // Same resource as getCategoryMarker but drawn through draw(), so it is enlarged; the
        // unselected one is DrawableProvider's bitmap unscaled.
        return draw(drawableProvider.getDrawable(getCategoryMarkerResource(categoryType)), SELECTED_SCALE);
    }

    @Override
    public Bitmap getDisruptionBitmap(TrafficDisruptionSpecificTypeIcon trafficDisruptionSpecificTypeIcon) {
        return drawableProvider.getBitmap(trafficDisruptionSpecificTypeIcon.getMapIconResId());
    }

    @Override
    public Bitmap getDefaultBitmap() {
        // Returns the selected, accent-tinted marker, not getDefaultMarker's image.
        return getSelectedMarkerBitmap();
    }

    @Override
    public Bitmap createPinBitmap() {
        return drawableProvider.getBitmap(R.drawable.pin);
    }

    @Override
    public int getCategoryMarkerResource(CategoryType categoryType) {
        return CategoryIcon.fromCategoryType(categoryType).getMarkerIconResId();
    }

    @Override
    public Bitmap getStopBitmap(String mode) {
        return stop(mode, 1f);
    }

    @Override
    public Bitmap getSelectedStopBitmap(TransportModeType transportModeType) {
        // The enum's code takes the same path as getStopBitmap's mode string, so both tint by the
        // same mode colour.
        return stop(transportModeType.getCode(), SELECTED_SCALE);
    }

    private Bitmap stop(String mode, float scale) {
        Drawable stop = drawableProvider.getDrawable(R.drawable.generated__ic_stop_18dp);
        drawablePainter.tintDrawableWithColor(stop, transportModeDrawableBuilder.getModeColor(mode), PorterDuff.Mode.SRC_IN);
        return draw(stop, scale);
    }

    private static Bitmap draw(Drawable drawable, float scale) {
        // Sizes are rounded and kept at least 1: 25 px at 1.5 gives 38, and a drawable without
        // intrinsic size (-1) gives 1 instead of failing createBitmap.
        int width = Math.max(1, Math.round(drawable.getIntrinsicWidth() * scale));
        int height = Math.max(1, Math.round(drawable.getIntrinsicHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Without these bounds the drawable would draw into whatever bounds it had rather than
        // filling the scaled bitmap; they stay set on the drawable afterwards.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
