/*
 * Both methods return new ARGB_8888 bitmaps; the view method also resets the given view's layout
 * params, measured size and position.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws views into bitmaps (map markers) and crops bitmaps to a circle (notification icons).
 */
public class BitmapManagerImpl implements BitmapManager {

    @Override
    public Bitmap getBitmapFromView(Context context, View view) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // AT_MOST with the screen size lets the view size itself to its content, capped at the
        // screen's pixel width and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        // createBitmap rejects a zero width or height, so an empty view gives a 1x1 transparent
        // bitmap instead of throwing.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public Bitmap getRoundedBitmap(Bitmap bitmap) {
        // The square side is the shorter edge: a 120x80 bitmap gives an 80x80 result whose circle
        // of radius 40 shows the source's top-left 80x80 pixels, since the shader is not offset.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap rounded = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return rounded;
    }
}
